/*
 * Renders nodes of a multilevel tree, each row with an optional check box, an icon, a label and a
 * select text shown when the node's select flag is set. isShowCheck decides whether the check box
 * appears and how the label reads: with check boxes it is the node name, without them every node
 * except id "0" gets its id in parentheses first. Ticking a box passes the node and the box's new
 * state to the base class's setChecked, then calls the check listener with the node and its
 * position.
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

/**
 * <p>描述：供应商适配器</p>
 */
public class VendorTypeAdapter extends TreeRecyclerAdapter {

    /**
     * True by default, so check boxes show until setShowCheck(false) is called.
     */
    private boolean isShowCheck = true;

    public VendorTypeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    public VendorTypeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public void setShowCheck(boolean showCheck) {
        this.isShowCheck = showCheck;
    }

    /**
     * Must be set before any box can be tapped while isShowCheck is true, since the click handler
     * calls it without a null check.
     */
    public void setTreeNodeCheckListener(OnTreeNodeCheckListener onTreeNodeCheckListener) {
        this.onTreeNodeCheckListener = onTreeNodeCheckListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHoder(View.inflate(mContext, R.layout.item_vendor_tree_list, null));
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, final int position) {

        final MyHoder viewHolder = (MyHoder) holder;
        if (isShowCheck) {
            viewHolder.cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box has already toggled on click, so isChecked() is the new state passed
                    // on.
                    setChecked(node, viewHolder.cb.isChecked());
                    onTreeNodeCheckListener.onClick(node, position);
                }
            });
            viewHolder.cb.setVisibility(View.VISIBLE);

            // Both branches set the box, so a recycled holder does not keep the previous node's
            // state.
            if (node.isChecked()) {
                viewHolder.cb.setChecked(true);

            } else {
                viewHolder.cb.setChecked(false);
            }
        } else {
            viewHolder.cb.setVisibility(View.GONE);
        }
        // An icon of -1 hides the image with INVISIBLE, which keeps its space in the row.
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, node.getIcon()));
        }
        // The cast needs a String id. A node with id "0" always shows its bare name; id "12" named
        // "Foods" shows "(12) Foods" when check boxes are hidden.
        if ("0".equals((String) node.getId())) {
            viewHolder.label.setText(node.getName());
        } else {
            if (isShowCheck) {
                viewHolder.label.setText(node.getName());
            } else {
                viewHolder.label.setText("(" + node.getId() + ") " + node.getName());
            }

        }
        // Both branches set visibility, so a recycled row does not keep the select text.
        if (node.isSelect()) {
            LogUtils.e("当前的下标 = " + position);
            viewHolder.select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.select.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up its four views by id once, when the holder is created.
     */
    class MyHoder extends RecyclerView.ViewHolder {
        public CheckBox cb;
        public TextView label;
        public ImageView icon;
        public TextView select;//这个是我们输入的供应商名字显示在树结构下面

        public MyHoder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_select_tree);
            label = (TextView) itemView.findViewById(R.id.id_treenode_label);
            select = (TextView) itemView.findViewById(R.id.select);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    private OnTreeNodeCheckListener onTreeNodeCheckListener;

    /**
     * Receives the tapped node and the position it was bound at.
     */
    public interface OnTreeNodeCheckListener {
        void onClick(Node node, int position);
    }
}
