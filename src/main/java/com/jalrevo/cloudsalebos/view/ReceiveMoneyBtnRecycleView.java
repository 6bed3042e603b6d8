/*
 * Shows a fixed set of eleven action-button labels through ReceiveBtnAdapter and lets callers
 * relabel two of them. initView must run first, because it installs the layout and an adapter over
 * an empty list. setData then fills that list from Feature. setReturnUI and setPendingOrderUI
 * write into fixed positions of the list, so they depend on setData having run; on the still-empty
 * list the set call throws IndexOutOfBoundsException.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReceiveMoneyBtnRecycleView extends RecyclerView {

    /**
     * Order matters: setReturnUI relies on the label at index 7 and setPendingOrderUI on index 4,
     * so inserting or removing entries before them shifts which button gets relabelled.
     */
    private String[] Feature = {
            "\u4fee\u6539\u6570\u91cf", "\u5220\u9664\u884c",
            "\u6539\u4ef7\u6253\u6298", "\u6574\u5355\u6253\u6298",
            "\u6302\u5355\u53d6\u5355", "\u8d60\u9001",
            "\u8425\u4e1a\u5458", "\u9000\u8d27",
            "\u6e05\u7a7a", "\u4f1a\u5458\u6d88\u8d39",
            "\u66f4\u591a"
    };
    private List<String> showData;
    private ReceiveBtnAdapter receiveBtnAdapter;

    public ReceiveMoneyBtnRecycleView(Context context) {
        super(context);
    }

    public ReceiveMoneyBtnRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveMoneyBtnRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    public void initView(Context context, ReceiveBtnAdapter.Onclick onclick) {
        setOverScrollMode(View.OVER_SCROLL_NEVER);//滚动到内容边界后，再次拖动不会有反弹的动画
        setNestedScrollingEnabled(false);
        // one row holding every button
        setLayoutManager(new GridLayoutManager(context, Feature.length, OrientationHelper.HORIZONTAL, false));
        showData = new ArrayList<>();
        // The adapter starts with the empty showData; setData later replaces the field with a new
        // list and hands that list over explicitly.
        receiveBtnAdapter = new ReceiveBtnAdapter(context, true, showData, onclick);
        setAdapter(receiveBtnAdapter);
        receiveBtnAdapter.notifyDataSetChanged();
    }


    /**
     * Builds a fresh list on each call, so any relabelling done earlier by setReturnUI or
     * setPendingOrderUI is reset to the original Feature text.
     */
    public void setData() {
        showData = new ArrayList<>();
        for (int i = 0; i < Feature.length; i++) {
            showData.add(Feature[i]);
        }
        receiveBtnAdapter.setData(showData);
        receiveBtnAdapter.notifyDataSetChanged();
    }

    public void setReturnUI(boolean isreturn) {
        if (isreturn) {
            showData.set(7, "\u53d6\u6d88\u9000\u8d27");
        } else {
            showData.set(7, "\u9000\u8d27");
        }
        receiveBtnAdapter.notifyDataSetChanged();
    }

    /**
     * Example: Size 3 sets index 4 to the base label followed by "(3)"; Size 0 or a negative value
     * restores the plain label.
     */
    public void setPendingOrderUI(int Size) {
        if (Size > 0) {
            showData.set(4, "\u6302\u5355\u53d6\u5355(" + Size + ")");
        } else {
            showData.set(4, "\u6302\u5355\u53d6\u5355");
        }
        receiveBtnAdapter.notifyDataSetChanged();
    }

}
