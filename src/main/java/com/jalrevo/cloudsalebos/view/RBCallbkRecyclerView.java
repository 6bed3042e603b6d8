/*
 * Calls the OnReachBottomListener when a downward scroll, dy above 0, leaves the list unable to
 * scroll any further down; scrolling up never calls it.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that reports when a downward scroll reaches its last row, for lists that load
 * their next page then.
 */
public class RBCallbkRecyclerView extends RecyclerView {

    public interface OnReachBottomListener {
        void onReachBottom();
    }

    private OnReachBottomListener onReachBottomListener;

    public RBCallbkRecyclerView(Context context) {
        super(context);
    }

    public RBCallbkRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RBCallbkRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnReachBottomListener(OnReachBottomListener onReachBottomListener) {
        this.onReachBottomListener = onReachBottomListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // canScrollVertically(1) asks whether any content remains below, and the listener is only
        // called when none does.
        if (dy > 0 && !canScrollVertically(1) && onReachBottomListener != null) {
            onReachBottomListener.onReachBottom();
        }
    }
}
