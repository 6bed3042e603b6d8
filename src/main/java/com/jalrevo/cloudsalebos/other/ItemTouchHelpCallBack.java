/*
 * Drives drag-to-reorder for a RecyclerView whose adapter is an ItemTouchAdapter. ItemTouchHelper
 * asks getMovementFlags whether a row may be picked up, calls onSelectedChanged when a drag
 * starts, onMove as the row passes over others, and clearView on release; swiping is disabled.
 * When the adapter's type is 1, positions 0 to 4 stay fixed: they cannot be picked up, and a drop
 * onto any of them lands the row at position 5. Rows are highlighted while dragged and get their
 * alternating stripe back on release.
 */
package com.jalrevo.cloudsalebos.other;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ItemTouchAdapter;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;

public class ItemTouchHelpCallBack<T> extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //获取Adapter
        ItemTouchAdapter mItemTouchAdapter = (ItemTouchAdapter) recyclerView.getAdapter();
        // A null adapter or any type other than 1 skips the lock, so every row can then be
        // dragged.
        if (mItemTouchAdapter != null && (mItemTouchAdapter.getType() == 1)) {
            //前五个位置是系统支付方式
            if (viewHolder.getAdapterPosition() <= 4) {
                ToastUtils.showMessage("系统支付方式不可以拖动");
                return makeMovementFlags(0, 0);
            }
        }
        //拖动标志，此处我们拖动的应该为上下左右，故设置为15，如果为START和END则为48
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper
                .LEFT | ItemTouchHelper.RIGHT;
        //滑动标志，不支持滑动
        int swipeFlags = 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state gets the highlight, so a swipe would too, though swipe flags are zero
        // here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //拖拽时的颜色
            viewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_2F4C4D));

        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Restores the stripe by the row's current position, so a moved row takes the colour of
        // its new slot.
        if (viewHolder.getAdapterPosition() % 2 == 0) {
            viewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
        } else {
            viewHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
        }
        // Resets alpha after the drag so no partial transparency stays on a row.
        viewHolder.itemView.setAlpha(1.0f);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView
            .ViewHolder target) {
        ItemTouchAdapter mItemTouchAdapter = (ItemTouchAdapter) recyclerView.getAdapter();
        if (mItemTouchAdapter == null) {
            return false;
        }
        // Example: with type 1, dragging the row at 7 over position 2 calls onMove(7, 5), so the
        // row stops just after the fixed block.
        if (mItemTouchAdapter.getType() == 1) {
            //目标是系统支付方式的位置时，只移到其后的第一个位置
            if (target.getAdapterPosition() <= 4) {
                if (target.getAdapterPosition() != viewHolder.getAdapterPosition()) {
                    mItemTouchAdapter.onMove(viewHolder.getAdapterPosition(), 5);
                }
                // Returns true even when nothing moved, so the helper treats the drag over a fixed
                // slot as handled.
                return true;
            }
        }
        mItemTouchAdapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }
}
