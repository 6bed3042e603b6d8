package com.jalrevo.cloudsalebos.view;

import android.graphics.Rect;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of space pixels around each item: below it in a vertical list, after it in a horizontal
 * one, and half a gap on each side across the list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;

    public SpacesItemDecoration(int space, int orientation) {
        this.space = space;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == OrientationHelper.VERTICAL) {
            outRect.set(space / 2, 0, space / 2, space);
        } else {
            outRect.set(0, space / 2, space, space / 2);
        }
    }
}
