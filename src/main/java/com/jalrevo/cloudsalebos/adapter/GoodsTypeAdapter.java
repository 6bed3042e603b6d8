/*
 * Renders the nodes of a multilevel tree list as rows with a checkbox, an optional icon, a label
 * and a selection marker; TreeRecyclerAdapter supplies the node for each row. A checkbox click
 * stores the new state on the node and reports it to an optional OnTreeNodeCheckListener.
 * isShowNameId decides whether labels include the node id.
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
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

public class GoodsTypeAdapter extends TreeRecyclerAdapter {

    /**
     * When true, labels are prefixed with the node id, except for nodes whose id is "0".
     */
    private boolean isShowNameid = true;
    public void setTreeNodeCheckListener(OnTreeNodeCheckListener onTreeNodeCheckListener) {
        this.onTreeNodeCheckListener = onTreeNodeCheckListener;
    }
    private OnTreeNodeCheckListener onTreeNodeCheckListener;

    public GoodsTypeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                    int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public GoodsTypeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);

    }

    public void isShowNameId(boolean b) {
        this.isShowNameid = b;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item's root element are not
        // applied.
        return new MyHoder(View.inflate(mContext, R.layout.item_goods_tree_list, null));
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {
        final MyHoder hoder = (MyHoder) holder;

        // The checked state is set on every bind because holders are reused for different nodes.
        if (node.isChecked()) {
            hoder.cb.setChecked(true);
        } else
            hoder.cb.setChecked(false);
        hoder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself on click, so its new state is copied
                // into the node. getAdapterPosition gives the row's current position rather than
                // the one it had at bind time.
                node.setChecked(((CheckBox) v).isChecked());
                if (onTreeNodeCheckListener != null) {
                    onTreeNodeCheckListener.onClick(node, hoder.getAdapterPosition());
                }
            }
        });
        // An icon of -1 hides the image but keeps its space, so labels stay aligned across rows.
        if (node.getIcon() == -1) {
            hoder.icon.setVisibility(View.INVISIBLE);
        } else {
            hoder.icon.setVisibility(View.VISIBLE);
            hoder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, node.getIcon()));
        }

        if (isShowNameid) {

            if ("0".equals((String) node.getId())) {
                hoder.label.setText(node.getName());
            } else {
                // For example, id "12" and name "Drinks" give "(12) Drinks".
                hoder.label.setText("(" + node.getId() + ") " + node.getName());
            }

        } else {
            hoder.label.setText(node.getName());
        }


        // The selection marker comes from node.isSelect() and is separate from the checkbox state.
        if (node.isSelect()) {
            LogUtils.e("当前的下标 = " + position);
            hoder.select.setVisibility(View.VISIBLE);
        } else {
            hoder.select.setVisibility(View.GONE);
        }
    }

    class MyHoder extends RecyclerView.ViewHolder {
        public CheckBox cb;
        public TextView label;
        public TextView select;
        public ImageView icon;

        public MyHoder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_select_tree);
            label = (TextView) itemView.findViewById(R.id.id_treenode_label);
            select = (TextView) itemView.findViewById(R.id.select);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    public interface OnTreeNodeCheckListener {
        void onClick(Node node, int position);
    }

}
