package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.viewholder.SelecMemberTypeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down lists of the popups: one line of text a row (the tv_member_type view of the row
 * layout); a click hands the row's item to the listener L that the subclass declares.
 */
abstract class PopupTextAdapter<T, L> extends RecyclerView.Adapter<SelecMemberTypeViewHolder> {

    private final Context context;
    private final int layoutId;
    protected List<T> list;
    private L mOnItemClickListener;

    PopupTextAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    /** The text the row shows for item. */
    String getText(T item) {
        return String.valueOf(item);
    }

    /** Tells listener that item was clicked. */
    abstract void onItemClick(L listener, T item, int position);

    @Override
    public SelecMemberTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelecMemberTypeViewHolder(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SelecMemberTypeViewHolder holder, int position) {
        final T item = list.get(position);
        holder.tv_member_type.setText(item == null ? "" : getText(item));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                onItemClick(mOnItemClickListener, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** Replaces the rows; the list given to the constructor is left alone. */
    public void setData(List<T> data) {
        list = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return list;
    }

    public void setOnItemClickListener(L onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
