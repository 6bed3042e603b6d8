/*
 * Shows the product category tree with a check box and label for each node. A box click passes the
 * new state to the base adapter's setChecked and then tells the check listener, which decides what
 * the screen does next. Expanding, collapsing and the node list itself are handled by
 * TreeRecyclerAdapter.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * The product category tree with a check box a row: ticking a category ticks all under it, then
 * the check listener is told, and the screen lists the products of the ticked categories.
 */
public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    private OnTreeNodeCheckListener onTreeNodeCheckListener;

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                                     int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public void setTreeNodeCheckListener(OnTreeNodeCheckListener onTreeNodeCheckListener) {
        this.onTreeNodeCheckListener = onTreeNodeCheckListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout parameters are not applied and the
        // RecyclerView gives the row default ones.
        return new TreeHolder(View.inflate(mContext, R.layout.item_goods_tree_list, null));
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, final int position) {
        final TreeHolder treeHolder = (TreeHolder) holder;
        treeHolder.cb.setChecked(node.isChecked());
        // The box has toggled already when the click arrives, so isChecked() is the new state.
        treeHolder.cb.setOnClickListener(v -> {
            // The base adapter's setChecked is called before the listener, so the listener sees
            // the node state already updated.
            setChecked(node, treeHolder.cb.isChecked());
            if (onTreeNodeCheckListener != null) {
                // The position is the one captured when the row was bound.
                onTreeNodeCheckListener.onClick(node, position);
            }
        });
        // An icon of -1 marks a node with no expand icon. INVISIBLE keeps the icon's space, so
        // labels at the same level stay aligned.
        if (node.getIcon() == -1) {
            treeHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            treeHolder.icon.setVisibility(View.VISIBLE);
            treeHolder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, node.getIcon()));
        }
        treeHolder.label.setText(node.getName());
        // The select mark is driven by the node's select flag, which is separate from the check
        // box state.
        treeHolder.select.setVisibility(node.isSelect() ? View.VISIBLE : View.GONE);
    }

    public interface OnTreeNodeCheckListener {
        void onClick(Node node, int position);
    }

    static class TreeHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        ImageView icon;
        TextView label;
        TextView select;

        TreeHolder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_select_tree);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            label = (TextView) itemView.findViewById(R.id.id_treenode_label);
            select = (TextView) itemView.findViewById(R.id.select);
        }
    }
}
