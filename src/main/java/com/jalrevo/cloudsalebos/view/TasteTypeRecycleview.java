/*
 * Shows TasteTypeBean items in a four-column vertical grid through TasteTypeAdapter and keeps its
 * own list reference, listems, for appending. One of the two init methods must run before any
 * other call, since they create the adapter. setData, setFilterData, insertData and clearData each
 * update listems and then push a list to the adapter; setFalseAllData only clears selection flags
 * on the list it is given. Each init call adds another item decoration on top of any already
 * present.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.jalrevo.cloudsalebos.adapter.TasteTypeAdapter;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;

import java.util.ArrayList;
import java.util.List;

public class TasteTypeRecycleview extends RecyclerView {

    private TasteTypeAdapter adapter;
    private List<TasteTypeBean> listems;
    private TasteTypeAdapter.ClickPositionListener listener;

    public TasteTypeRecycleview(Context context) {
        super(context);
    }

    public TasteTypeRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TasteTypeRecycleview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    /**
     * Uses fixed SPACE spacing and disables nested scrolling; the passed list goes to the adapter
     * but is not stored in listems.
     */
    public void initView(Context context, List<TasteTypeBean> data, TasteTypeAdapter.ClickPositionListener listener) {
        this.listener = listener;
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, 4, OrientationHelper.VERTICAL, false));
        adapter = new TasteTypeAdapter(context, data, listener);
        setAdapter(adapter);
        addItemDecoration(ItemDecorationEnum.SPACE);
        setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
    }


    /**
     * Differs from initView only in enabling nested scrolling and letting the caller choose the
     * decoration.
     */
    public void initViewV2(Context context, List<TasteTypeBean> data, ItemDecorationEnum decorationEnum, TasteTypeAdapter.ClickPositionListener listener) {
        this.listener = listener;
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(true);
        setLayoutManager(new GridLayoutManager(context, 4, OrientationHelper.VERTICAL, false));
        adapter = new TasteTypeAdapter(context, data, listener);
        setAdapter(adapter);
        addItemDecoration(decorationEnum);
        setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
    }

    /**
     * The new ArrayList is discarded at once: listems ends up as the caller's list itself, so a
     * later insertData appends into that list.
     */
    public void setData(List<TasteTypeBean> data) {
        listems = new ArrayList<>();
        listems = data;
        adapter.setData(data);
    }

    /**
     * Mutates the given beans in place and shows that list, leaving listems as it was.
     */
    public void setFalseAllData(List<TasteTypeBean> taste) {
        for (int i = 0; i < taste.size(); i++) {
            TasteTypeBean temp = taste.get(i);
            temp.setSelect(false);
        }
        adapter.setData(taste);
    }

    /**
     * Keeps only selected beans in their original order; an input with nothing selected yields an
     * empty list.
     */
    public void setFilterData(List<TasteTypeBean> data) {
        List<TasteTypeBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TasteTypeBean bean = data.get(i);
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        listems = list;
        adapter.setData(list);
    }

    /**
     * Example: after setData with three beans, insertData with two makes listems hold five, and
     * the adapter is given the whole list.
     */
    public void insertData(List<TasteTypeBean> data) {
        if (listems == null) {
            listems = new ArrayList<>();
        }
        listems.addAll(data);
        adapter.setData(listems);
    }

    public void clearData() {
        listems = new ArrayList<>();
        adapter.setData(listems);
    }


    /**
     * LINE uses LineItemDecoratior and SPACE uses SpacesItemDecoration with 10 as its spacing
     * argument; a null enum makes the switch throw NullPointerException.
     */
    public void addItemDecoration(ItemDecorationEnum decorationEnum) {
        ItemDecoration itemDecoration = null;
        switch (decorationEnum) {
            case LINE:
                itemDecoration = new LineItemDecoratior(getContext(), OrientationHelper.VERTICAL);
                break;
            case SPACE:
                itemDecoration = new SpacesItemDecoration(10, OrientationHelper.VERTICAL);
                break;
        }

        // Index -1 appends the decoration after any existing ones.
        addItemDecoration(itemDecoration, -1);
    }

    /**
     * Reports the adapter's count, so initView or initViewV2 must have run.
     */
    public int getItemCount() {
        return adapter.getItemCount();
    }


}
