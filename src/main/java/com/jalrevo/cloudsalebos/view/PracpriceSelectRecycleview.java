/*
 * Lists, in a vertical RecyclerView, the tastes of a cart line that are marked selected. initView
 * sets up the layout manager and the adapter and must run before setData. setData filters the
 * given beans by isSelect and hands only those to the adapter.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.jalrevo.cloudsalebos.adapter.PracpriceSelectAdapter;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tastes chosen for a cart line, in a vertical list: of the beans it is given it shows the
 * selected ones.
 */
public class PracpriceSelectRecycleview extends RecyclerView {

    private PracpriceSelectAdapter adapter;

    public PracpriceSelectRecycleview(Context context) {
        super(context);
    }

    public PracpriceSelectRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PracpriceSelectRecycleview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initView(Context context, List<TasteTypeBean> data, PracpriceSelectAdapter.ClickPositionListener listener) {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with data exactly as given; only setData applies the selection
        // filter.
        adapter = new PracpriceSelectAdapter(context, data, listener);
        setAdapter(adapter);
    }

    public void setData(List<TasteTypeBean> data) {
        // Filtered into a new list, so the caller's list is left unchanged; no selected beans
        // shows no rows, and a null list throws.
        List<TasteTypeBean> selected = new ArrayList<>();
        for (TasteTypeBean bean : data) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        adapter.setData(selected);
    }
}
