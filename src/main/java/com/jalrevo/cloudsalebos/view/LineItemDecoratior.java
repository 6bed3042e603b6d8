/*
 * Puts a 1 px line in the divider colour after every item of a list, the last one included.
 * getItemOffsets reserves that pixel below each row, or to its right, and onDraw fills it across
 * the row's full width or height.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrevo.cloudsalebos.R;

/**
 * A one-pixel line after each item, in the divider colour: under rows in a vertical list, right of
 * them in a horizontal one.
 */
public class LineItemDecoratior extends RecyclerView.ItemDecoration {

    private static final int LINE = 1;
    private final Paint paint = new Paint();
    private final int orientation;

    public LineItemDecoratior(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(ContextCompat.getColor(context, R.color.color_DDDDDD));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than OrientationHelper.VERTICAL is treated as horizontal.
        if (orientation == OrientationHelper.VERTICAL) {
            outRect.set(0, 0, 0, LINE);
        } else {
            outRect.set(0, 0, LINE, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == OrientationHelper.VERTICAL) {
                // Covers exactly the reserved pixel row below the child, from its left edge to its
                // right edge.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + LINE, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + LINE, child.getBottom(), paint);
            }
        }
    }
}
