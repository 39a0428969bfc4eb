// Stand-in for MultipleStatusView (com.classic.common:multiple-status-view), which the registry does not
// serve: a layout that shows either its content children or a loading or empty view it builds itself.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private TextView emptyView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        showContent();
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, centered());
        }
        show(loadingView);
    }

    /** Tapping the empty view calls the retry listener. */
    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            emptyView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            });
            addView(emptyView, centered());
        }
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    /** Shows status, or the content children when status is null. */
    private void show(View status) {
        for (View view : contentViews) {
            view.setVisibility(status == null ? VISIBLE : GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(status == loadingView ? VISIBLE : GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(status == emptyView ? VISIBLE : GONE);
        }
    }

    private static LayoutParams centered() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }
}
