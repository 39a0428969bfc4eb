// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions), which the
// registry does not serve.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions that were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that were denied; never is true when one was denied for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
