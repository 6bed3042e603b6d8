// Stand-in for TreeRecyclerAdapter of the multilevel tree list library (com.multilevel.treelist),
// which no registry serves: a RecyclerView adapter that links flat nodes into a tree by id and
// parent id, shows the expanded part of it indented by level, and expands or collapses a node on a
// click. Subclasses make and fill the rows.
package com.multilevel.treelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /** Every node in tree order. */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** The nodes shown: those whose ancestors are all expanded. */
    protected List<Node> mNodes = new ArrayList<>();
    private final int defaultExpandLevel;
    private final int iconExpand;
    private final int iconNoExpand;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        addData(datas);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Node node = mNodes.get(position);
        int indent = (int) (node.getLevel() * 30 * mContext.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(indent, 3, 3, 3);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            expandOrCollapse(node);
            if (onTreeNodeClickListener != null) {
                onTreeNodeClickListener.onClick(node, at);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /** Adds the nodes not held yet and links the whole set into a tree again. */
    public void addData(List<Node> datas) {
        List<Node> flat = new ArrayList<>(mAllNodes);
        if (datas != null) {
            for (Node node : datas) {
                if (!flat.contains(node)) {
                    flat.add(node);
                }
            }
        }
        for (Node node : flat) {
            node.setParent(null);
            node.getChildren().clear();
        }
        for (Node node : flat) {
            for (Node other : flat) {
                if (other != node && other.getpId() != null && other.getpId().equals(node.getId())) {
                    node.getChildren().add(other);
                    other.setParent(node);
                }
            }
        }
        mAllNodes.clear();
        for (Node node : flat) {
            if (node.getParent() == null) {
                addInTreeOrder(node);
            }
        }
        for (Node node : mAllNodes) {
            node.setExpand(node.getLevel() < defaultExpandLevel);
        }
        refresh();
    }

    private void addInTreeOrder(Node node) {
        mAllNodes.add(node);
        for (Object child : node.getChildren()) {
            addInTreeOrder((Node) child);
        }
    }

    /** Checks or unchecks a node with all that lies under it. */
    protected void setChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            setChecked((Node) child, checked);
        }
        notifyDataSetChanged();
    }

    private void expandOrCollapse(Node node) {
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            refresh();
        }
    }

    private void refresh() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            node.setIcon(node.isLeaf() ? -1 : (node.isExpand() ? iconExpand : iconNoExpand));
            if (node.isVisible()) {
                mNodes.add(node);
            }
        }
        notifyDataSetChanged();
    }
}
