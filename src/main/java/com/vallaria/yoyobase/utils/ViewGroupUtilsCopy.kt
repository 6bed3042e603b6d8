/*
 * Maps a descendant's bounds, starting from its width by height at the origin, into an ancestor
 * ViewGroup's coordinates.
 */
package com.vallaria.yoyobase.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object ViewGroupUtilsCopy {
    /**
     * 取后代View在祖先坐标系中的矩形
     */
    fun getDescendantRect(parent: ViewGroup, descendant: View, out: Rect) {
        out.set(0, 0, descendant.width, descendant.height)
        parent.offsetDescendantRectToMyCoords(descendant, out)
    }
}
