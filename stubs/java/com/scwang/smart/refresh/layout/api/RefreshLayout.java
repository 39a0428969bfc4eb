// Stand-in for SmartRefreshLayout's RefreshLayout interface. The library's builds on Maven Central
// (io.github.scwang90:refresh-layout-kernel 2.0.5-2.1.0) are compiled against the old
// android.support.v4 classes, which no registry reachable here serves.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);
}
