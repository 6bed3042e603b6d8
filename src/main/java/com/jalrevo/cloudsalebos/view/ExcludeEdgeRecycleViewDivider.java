/*
 * Draws a coloured divider between the consecutive rows of a linear list and reserves room for it.
 * getItemOffsets adds dividerHeight below each row, or to its right when the orientation is not
 * vertical, and onDraw paints a rectangle into that room. Both skip the adapter's last position.
 * margin shortens the line at both ends, so a row from x 0 to 300 with margin 16 gets a line from
 * 16 to 284.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines between the rows of a list, none after the last row. margin insets each line at
 * both ends.
 */
public class ExcludeEdgeRecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final int margin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExcludeEdgeRecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, int margin) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.margin = margin;
        paint.setColor(dividerColor);
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares the adapter position with the adapter's item count, so only the final data item
        // is skipped, not the last child on screen.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The rectangle starts at the row's bottom edge and fills exactly the gap that
                // getItemOffsets left below it.
                c.drawRect(child.getLeft() + margin, child.getBottom(), child.getRight() - margin,
                        child.getBottom() + dividerHeight, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop() + margin, child.getRight() + dividerHeight,
                        child.getBottom() - margin, paint);
            }
        }
    }
}
