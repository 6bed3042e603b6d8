// Stand-in for OnTreeNodeClickListener of the multilevel tree list library (com.multilevel.treelist),
// which no registry serves: told of each click on a tree row.
package com.multilevel.treelist;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
