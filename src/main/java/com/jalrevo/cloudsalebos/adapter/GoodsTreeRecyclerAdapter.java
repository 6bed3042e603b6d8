package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * The product category tree of the drop-down popups: an expand icon and the name a row, a click
 * expands the node and tells the screen which category was picked.
 */
public class GoodsTreeRecyclerAdapter extends TreeRecyclerAdapter {

    public GoodsTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                                    int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NodeHolder(View.inflate(mContext, R.layout.layout_product_node, null));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        NodeHolder nodeHolder = (NodeHolder) holder;
        // An icon of -1 is a leaf: its space is kept so the names stay aligned.
        if (node.getIcon() == -1) {
            nodeHolder.iv_icon.setVisibility(View.INVISIBLE);
        } else {
            nodeHolder.iv_icon.setVisibility(View.VISIBLE);
            nodeHolder.iv_icon.setImageDrawable(ContextCompat.getDrawable(mContext, node.getIcon()));
        }
        nodeHolder.tv_node_value.setText(node.getName());
    }

    static class NodeHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_node_value;

        NodeHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_node_value = (TextView) itemView.findViewById(R.id.tv_node_value);
        }
    }
}
