/*
 * Pairs a bitmap with a rotation in degrees and reports the size and matrix as they are after
 * rotating.
 */
package com.vallaria.ui.view.icrop

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * 位图及其旋转角度；宽高按旋转后计算
 */
class RotateBitmap(var bitmap: Bitmap?, var rotation: Int) {

    /**
     * Any odd multiple of 90 swaps the axes: 90 and 270 do, 180 does not, and -90 gives -1, which
     * also does.
     */
    private val isOrientationChanged: Boolean
        get() = rotation / 90 % 2 != 0

    /**
     * A 100x50 bitmap at 90 degrees reports a width of 50; a null bitmap reports 0.
     */
    val width: Int
        get() = if (isOrientationChanged) bitmap?.height ?: 0 else bitmap?.width ?: 0

    val height: Int
        get() = if (isOrientationChanged) bitmap?.width ?: 0 else bitmap?.height ?: 0

    /**
     * 绕位图中心旋转，再平移回左上角
     */
    fun getRotateMatrix(): Matrix {
        val matrix = Matrix()
        val source = bitmap ?: return matrix
        if (rotation != 0) {
            // For 100x50 at 90 degrees, the centre moves from (50,25) to the origin, is rotated,
            // then moves to (25,50), so the result starts at (0,0).
            matrix.preTranslate(-source.width / 2f, -source.height / 2f)
            matrix.postRotate(rotation.toFloat())
            matrix.postTranslate(width / 2f, height / 2f)
        }
        return matrix
    }

    fun recycle() {
        // The bitmap is set to null after recycling, so width and height report 0 and the matrix
        // becomes the identity.
        bitmap?.recycle()
        bitmap = null
    }
}
