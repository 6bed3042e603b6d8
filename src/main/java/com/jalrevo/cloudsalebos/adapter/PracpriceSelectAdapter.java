/*
 * Shows only the selected tastes of a list and lets each be removed with its delete icon. setData
 * filters the given list into selectList. A delete clears the taste's select flag, drops it from
 * selectList, redraws and then hands the listener a copy of what is left. The beans are the
 * caller's own objects, so the cleared flag is also seen in the caller's list.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tastes chosen for a line in the practice dialog, each with its added price and a delete
 * mark. Only the selected tastes of the list are shown; deleting one unselects it and hands the
 * tastes still chosen to the listener.
 */
public class PracpriceSelectAdapter extends RecyclerView.Adapter<PracpriceSelectAdapter.PracpriceViewHolder> {

    private final Context context;
    /**
     * Holds the same bean objects as the list given to setData, not copies; only its order and
     * membership are private.
     */
    private List<TasteTypeBean> selectList = new ArrayList<>();
    private final ClickPositionListener listener;

    public PracpriceSelectAdapter(Context context, List<TasteTypeBean> infoList, ClickPositionListener listener) {
        this.context = context;
        this.listener = listener;
        // The constructor filters through setData, so a null list just gives an empty adapter.
        setData(infoList);
    }

    @Override
    public PracpriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PracpriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pracprice_select_list, parent, false));
    }

    @Override
    public void onBindViewHolder(PracpriceViewHolder holder, int position) {
        TasteTypeBean bean = selectList.get(position);
        holder.tv_prac_name.setText(bean.getName());
        // The price is shown by string concatenation, with no formatting or scale applied.
        holder.tv_prac_price.setText(bean.getPrice() + "");
        holder.iv_delete.setOnClickListener(v -> {
            // The flag is cleared on the shared bean, so a later setData with the caller's list
            // leaves this taste out as well.
            bean.setSelect(false);
            selectList.remove(bean);
            // A full refresh is used rather than notifyItemRemoved, so every row is rebound and
            // its delete click captures the right bean again.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener gets a new list, so changes it makes do not alter selectList. For
                // example, with A and C selected and B not, deleting A sends [C].
                listener.clickBean(new ArrayList<>(selectList));
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectList.size();
    }

    /** Shows the selected tastes of infoList. */
    public void setData(List<TasteTypeBean> infoList) {
        // Null entries and unselected tastes are skipped. A null list leaves the adapter empty
        // rather than failing.
        selectList = new ArrayList<>();
        if (infoList != null) {
            for (TasteTypeBean bean : infoList) {
                if (bean != null && bean.isSelect()) {
                    selectList.add(bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface ClickPositionListener {
        void clickBean(List<TasteTypeBean> infoList);
    }

    static class PracpriceViewHolder extends RecyclerView.ViewHolder {
        TextView tv_prac_name;
        TextView tv_prac_price;
        ImageView iv_delete;

        PracpriceViewHolder(View view) {
            super(view);
            tv_prac_name = (TextView) view.findViewById(R.id.tv_prac_name);
            tv_prac_price = (TextView) view.findViewById(R.id.tv_prac_price);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }
}
