/*
 * Builds a popup holding a function list whose rows take the height of the first function button,
 * and shows it over the bottom bar. Picking an item dismisses the popup and passes the item's text
 * to onclick. It then reports the item's index and text to the OnFinishListener, if one is set.
 * The popup is focusable and outside-touchable with a transparent background, so a touch outside
 * it closes it.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter2;
import com.jalrevo.cloudsalebos.databinding.LayoutMoreCommonBinding;

/**
 * The cashier's "more" functions (整单折让, 按单退货) in a popup that opens above the bottom bar,
 * lined up with the function buttons and with their row height.
 */
public class MoreCommonWindow {

    public interface OnFinishListener {
        void onFinish(int index, String result);
    }

    private PopupWindow popupWindow;
    private ReceiveMoneyBtnRecycleView2 recycleView;
    private OnFinishListener onFinishListener;

    public MoreCommonWindow(Context context, int width, ViewGroup functionView, ReceiveBtnAdapter2.Onclick onclick) {
        // The height is read when the window is built: with no button the rows fall back to
        // WRAP_CONTENT, and a button not yet laid out reports 0.
        int itemHeight = functionView.getChildCount() > 0 ? functionView.getChildAt(0).getHeight()
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutMoreCommonBinding binding = LayoutMoreCommonBinding.inflate(LayoutInflater.from(context));
        recycleView = binding.functionRecyclerView;
        recycleView.initView(context, itemHeight, str -> {
            // popupWindow is assigned below, but this runs only on a click, after the constructor
            // has finished.
            popupWindow.dismiss();
            onclick.onClickitem(str);
            if (onFinishListener != null) {
                onFinishListener.onFinish(recycleView.indexOf(str), str);
            }
        });
        recycleView.setData();
        popupWindow = new PopupWindow(binding.getRoot(), width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * Opens at the left edge of the function buttons, its bottom on the top of the bottom bar.
     */
    public void show(View line, View functionView, View bottomView) {
        int[] function = new int[2];
        functionView.getLocationOnScreen(function);
        int[] bottom = new int[2];
        bottomView.getLocationOnScreen(bottom);
        // With Gravity.BOTTOM the y offset counts up from the bottom. A root view 800 px high with
        // the bar's top at 720 gives 80, putting the popup's bottom on the bar.
        int fromBottom = line.getRootView().getHeight() - bottom[1];
        popupWindow.showAtLocation(line, Gravity.START | Gravity.BOTTOM, function[0], fromBottom);
    }
}
