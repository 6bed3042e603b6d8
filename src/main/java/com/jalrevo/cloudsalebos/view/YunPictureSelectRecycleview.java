/*
 * Shows YunPictureBean.DataDTO entries through YunPictureSelectAdapter, either as a four-column
 * grid or as a single vertical list, with swipeable rows. One of the two init methods must run
 * first because they create the adapter. listems mirrors the data set through setData, insertData
 * and clearData, and getSelect searches it for the first selected entry, so entries passed only to
 * an init method are not searched.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.jalrevo.cloudsalebos.adapter.YunPictureSelectAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.YunPictureBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;

import java.util.ArrayList;
import java.util.List;

public class YunPictureSelectRecycleview extends RecyclerView {

    private YunPictureSelectAdapter adapter;
    private List<YunPictureBean.DataDTO> listems;
    private SureCancelCallBack listener;

    public YunPictureSelectRecycleview(Context context) {
        super(context);
    }

    public YunPictureSelectRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YunPictureSelectRecycleview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    /**
     * Grid layout with fixed SPACE spacing; the touch listener and decoration are added on every
     * call, so calling this twice stacks them.
     */
    public void initView(Context context, List<YunPictureBean.DataDTO> data, SureCancelCallBack listener) {
        this.listener = listener;
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(true);
        setLayoutManager(new GridLayoutManager(context, 4, OrientationHelper.VERTICAL, false));
        adapter = new YunPictureSelectAdapter(context, data, listener);
        setAdapter(adapter);
        addItemDecoration(ItemDecorationEnum.SPACE);
        //条目侧滑
        addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        adapter.notifyDataSetChanged();
    }


    /**
     * Same setup as initView but with a single-column LinearLayoutManager and a caller-chosen
     * decoration.
     */
    public void initViewV2(BaseActivity context, List<YunPictureBean.DataDTO> data, ItemDecorationEnum decorationEnum, SureCancelCallBack listener) {
        this.listener = listener;
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(true);
        setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        adapter = new YunPictureSelectAdapter(context, data, listener);
        setAdapter(adapter);
        addItemDecoration(decorationEnum);

        //条目侧滑
        addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        adapter.notifyDataSetChanged();
    }

    /**
     * The fresh ArrayList is replaced right away, so listems becomes the caller's list and later
     * insertData calls append into it.
     */
    public void setData(List<YunPictureBean.DataDTO> data) {
        listems = new ArrayList<>();
        listems = data;
        adapter.setData(data);
    }


    public void clearData() {
        listems = new ArrayList<>();
        adapter.setData(listems);
    }

    /**
     * Returns the first entry whose select flag is set, scanning in list order; null when nothing
     * is selected, when listems is empty, or when no data has been set since an init call.
     */
    public YunPictureBean.DataDTO getSelect() {
        if (listems != null && listems.size() > 0) {
            for (YunPictureBean.DataDTO bean : listems) {
                if (bean.isSelect()) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Appends to the current listems, creating it when still null, then gives the whole list to
     * the adapter.
     */
    public void insertData(List<YunPictureBean.DataDTO> data) {
        if (listems == null) {
            listems = new ArrayList<>();
        }
        listems.addAll(data);
        adapter.setData(listems);
    }


    /**
     * SPACE here passes 9 as the spacing argument, against 10 in TasteTypeRecycleview; index -1
     * below appends after existing decorations.
     */
    public void addItemDecoration(ItemDecorationEnum decorationEnum) {
        ItemDecoration itemDecoration = null;
        switch (decorationEnum) {
            case LINE:
                itemDecoration = new LineItemDecoratior(getContext(), OrientationHelper.VERTICAL);
                break;
            case SPACE:
                itemDecoration = new SpacesItemDecoration(9, OrientationHelper.VERTICAL);
                break;
        }

        addItemDecoration(itemDecoration, -1);
    }

    /**
     * Delegates to the adapter, which exists only after an init method.
     */
    public int getItemCount() {
        return adapter.getItemCount();
    }


}
