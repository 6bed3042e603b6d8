/*
 * Keeps its own list of category nodes and binds each row to one node. The tick state lives on the
 * Node objects, not in the adapter, so anything else holding the same nodes sees the same ticks.
 * Tapping the row toggles the tick, redraws that row and then tells the listener. Tapping the box
 * only copies the box's new state into the node. setData swaps in a copy of the given nodes,
 * addData appends, and chageBox sets all of them at once.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories on the right of the category screen (the picked node and its children): number,
 * code, name and a check box a row. The ticks are kept on the nodes and read back by getSelectList
 * for adding, changing and deleting.
 */
public class GoodsTypeListAdapter extends RecyclerView.Adapter<GoodsTypeListAdapter.TypeHolder> {

    private BaseActivity activity;
    private List<Node> list = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;

    public GoodsTypeListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TypeHolder(LayoutInflater.from(activity).inflate(R.layout.item_goods_type_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        final Node node = list.get(position);
        // Numbers count from 1, so position 0 shows "1".
        holder.tv_num.setText(position + 1 + "");
        // The code column shows the node's id.
        holder.tv_bar_code.setText(String.valueOf(node.getId()));
        holder.tv_name.setText(node.getName());
        // The box is set from the node on every bind, so a recycled row never keeps the previous
        // row's tick.
        holder.cb_check.setChecked(node.isChecked());
        // The box has already toggled itself when this click runs, so its new state is copied into
        // the node and no redraw is needed.
        holder.cb_check.setOnClickListener(v -> node.setChecked(holder.cb_check.isChecked()));
        holder.itemView.setOnClickListener(v -> {
            node.setChecked(!node.isChecked());
            // The position is read when the click happens rather than taken from the bind, so the
            // right row redraws even after rows above it have moved.
            notifyItemChanged(holder.getAdapterPosition());
            if (mOnClickItemListener != null) {
                mOnClickItemListener.clickItem(node);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Shows a copy of nodes, so a caller may pass the list that getData returned. */
    public void setData(List<Node> nodes) {
        list = new ArrayList<>(nodes);
        notifyDataSetChanged();
    }

    public void addData(List<Node> nodes) {
        // Appends to the adapter's own list, which is either the initial empty list or the copy
        // made by setData, so the caller's list is not changed.
        list.addAll(nodes);
        notifyDataSetChanged();
    }

    public List<Node> getData() {
        // Returns the live list, not a copy, and editing it without a notify leaves the rows
        // stale.
        return list;
    }

    /** Ticks or unticks every row (the "all" box). */
    public void chageBox(boolean checked) {
        for (Node node : list) {
            node.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public List<Node> getSelectList() {
        // Collects the ticked nodes in row order. With nothing ticked the result is an empty list,
        // never null.
        List<Node> select = new ArrayList<>();
        for (Node node : list) {
            if (node.isChecked()) {
                select.add(node);
            }
        }
        return select;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(Node bean);
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_num;
        TextView tv_bar_code;
        TextView tv_name;

        TypeHolder(View itemView) {
            super(itemView);
            cb_check = (CheckBox) itemView.findViewById(R.id.cb_check);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_bar_code = (TextView) itemView.findViewById(R.id.tv_bar_code);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
