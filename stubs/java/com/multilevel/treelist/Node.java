// Stand-in for Node of the multilevel tree list library (com.multilevel.treelist), which no registry
// serves: one row of a collapsible tree, linked to its parent and children by id and parent id.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<B> {

    private Object id;
    private Object pId;
    private String name;
    private B bean;
    private Node parent;
    private List<Node> children = new ArrayList<>();
    private boolean isExpand;
    private boolean isChecked;
    private boolean isSelect;
    private int icon = -1;

    public Node() {
    }

    public Node(Object id, Object pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public B getBean() {
        return bean;
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    /** Depth in the tree: 0 for a node without parent. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    boolean isExpand() {
        return isExpand;
    }

    void setExpand(boolean expand) {
        isExpand = expand;
    }

    /** Shown only when every ancestor is expanded. */
    boolean isVisible() {
        return parent == null || (parent.isExpand() && parent.isVisible());
    }

    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
