/*
 * Shows two action-button labels in a four-column grid through ReceiveBtnAdapter2, which also
 * receives the width given to initView. initView must run before every other method, since it
 * creates the adapter and the empty showData list; setData then fills the list from Feature. The
 * relabel methods use fixed positions 7 and 4 and return early when the list is too short, so with
 * the two labels in Feature they leave the list unchanged.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter2;
import com.jalrevo.cloudsalebos.utils.RtlGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ReceiveMoneyBtnRecycleView2 extends RecyclerView {


    private String[] Feature = {
            "\u6574\u5355\u6298\u8ba9",
            "\u6309\u5355\u9000\u8d27",
    };
    private List<String> showData;
    private ReceiveBtnAdapter2 receiveBtnAdapter;

    public ReceiveMoneyBtnRecycleView2(Context context) {
        super(context);
    }

    public ReceiveMoneyBtnRecycleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveMoneyBtnRecycleView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    public void initView(Context context,int width, ReceiveBtnAdapter2.Onclick onclick) {
        setOverScrollMode(View.OVER_SCROLL_NEVER);//滚动到内容边界后，再次拖动不会有反弹的动画
        setNestedScrollingEnabled(false);
        setLayoutManager(new RtlGridLayoutManager(context, 4, OrientationHelper.VERTICAL, false));

        showData = new ArrayList<>();
        receiveBtnAdapter = new ReceiveBtnAdapter2(context, width, showData, onclick);
        setAdapter(receiveBtnAdapter);
        receiveBtnAdapter.notifyDataSetChanged();
    }


    /**
     * Rebuilds the list from Feature on each call and passes the new list to the adapter, because
     * the adapter was built over the earlier empty list.
     */
    public void setData() {
        showData = new ArrayList<>();
        for (int i = 0; i < Feature.length; i++) {
            showData.add(Feature[i]);
        }
        receiveBtnAdapter.setData(showData);
        receiveBtnAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the position of an exact label match, or -1 when the label is absent, including
     * before setData has run.
     */
    public int indexOf(String feature) {
        return showData.indexOf(feature);
    }

    public void setReturnUI(boolean isreturn) {
        // The guard needs at least eight entries; with Feature's two labels, size 2 fails it and
        // the method returns before notifying the adapter.
        if (showData.size() <= 7) return;
        if (isreturn) {
            showData.set(7, "\u53d6\u6d88\u9000\u8d27");
        } else {
            showData.set(7, "\u9000\u8d27");
        }
        receiveBtnAdapter.notifyDataSetChanged();
    }

    public void setPendingOrderUI(int Size) {
        if (showData.size() <= 4) return;
        if (Size > 0) {
            showData.set(4, "\u6302\u5355\u53d6\u5355(" + Size + ")");
        } else {
            showData.set(4, "\u6302\u5355\u53d6\u5355");
        }
        receiveBtnAdapter.notifyDataSetChanged();
    }

}
