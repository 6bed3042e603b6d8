package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid laid out from right to left, so its first cell sits at the right edge.
 */
public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
