/*
 * Crop frame kept in image coordinates that is mapped through the view's display matrix for
 * drawing. setup copies the matrix and image bounds and must run before move or draw give useful
 * results. move turns screen deltas into image units, clamps the frame inside the image and
 * redraws the owning view. getScaledCropRect scales the frame back to the full-size source when
 * the shown bitmap was subsampled.
 */
package com.vallaria.ui.view.icrop

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

/**
 * 图片上的裁剪框：以图片坐标保存，按显示矩阵绘制，可拖动
 */
class HighlightView(private val viewContext: View) {

    /**
     * A copy of the caller's matrix, so later changes to the view's matrix do not move the frame.
     */
    private var matrix = Matrix()
    private var imageRect = RectF()
    /**
     * setup stores the caller's RectF itself rather than a copy, so move also changes the caller's
     * rect.
     */
    private var cropRect = RectF()
    private var maintainAspectRatio = false
    private var hasFocus = false

    /** 屏幕上的裁剪框 */
    var drawRect = Rect()
        private set

    private val outlinePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
        isAntiAlias = true
    }
    /**
     * Semi-transparent grey used to dim everything outside the frame.
     */
    private val outsidePaint = Paint().apply { color = Color.argb(125, 50, 50, 50) }

    fun setup(m: Matrix?, imageRect: Rect, cropRect: RectF, maintainAspectRatio: Boolean) {
        // Passing a null matrix gives an identity copy.
        matrix = Matrix(m)
        this.imageRect = RectF(imageRect)
        this.cropRect = cropRect
        this.maintainAspectRatio = maintainAspectRatio
        drawRect = computeLayout()
    }

    fun setFocus(focus: Boolean) {
        hasFocus = focus
    }

    fun hasFocus(): Boolean = hasFocus

    /**
     * 按屏幕位移移动裁剪框，不超出图片
     */
    fun move(dx: Float, dy: Float) {
        val values = FloatArray(9)
        matrix.getValues(values)
        // Only the x scale is used to convert both axes, which holds for the uniform scale of a
        // centre fit; a zero value falls back to 1 to avoid dividing by zero.
        val scale = values[Matrix.MSCALE_X].takeIf { it != 0f } ?: 1f
        // With a scale of 2, a 10-pixel drag moves the frame 5 image units.
        cropRect.offset(dx / scale, dy / scale)
        // This pushes the frame back inside the image: if its left edge is at -3 against an image
        // left of 0, the first term gives +3 and the frame moves back to 0.
        cropRect.offset(
            maxOf(0f, imageRect.left - cropRect.left) - maxOf(0f, cropRect.right - imageRect.right),
            maxOf(0f, imageRect.top - cropRect.top) - maxOf(0f, cropRect.bottom - imageRect.bottom)
        )
        drawRect = computeLayout()
        viewContext.invalidate()
    }

    /**
     * 原图上的裁剪区域（显示用的图是按 sampleSize 缩小解码的）
     */
    fun getScaledCropRect(sampleSize: Int): Rect = Rect(
        (cropRect.left * sampleSize).toInt(), (cropRect.top * sampleSize).toInt(),
        (cropRect.right * sampleSize).toInt(), (cropRect.bottom * sampleSize).toInt()
    )

    fun draw(canvas: Canvas) {
        canvas.save()
        val path = Rect()
        viewContext.getDrawingRect(path)
        // 框外变暗
        canvas.drawRect(path.left.toFloat(), path.top.toFloat(), path.right.toFloat(), drawRect.top.toFloat(), outsidePaint)
        canvas.drawRect(path.left.toFloat(), drawRect.bottom.toFloat(), path.right.toFloat(), path.bottom.toFloat(), outsidePaint)
        canvas.drawRect(path.left.toFloat(), drawRect.top.toFloat(), drawRect.left.toFloat(), drawRect.bottom.toFloat(), outsidePaint)
        canvas.drawRect(drawRect.right.toFloat(), drawRect.top.toFloat(), path.right.toFloat(), drawRect.bottom.toFloat(), outsidePaint)
        // The colour is reset on every draw, so focus changes show at the next invalidate.
        outlinePaint.color = if (hasFocus) Color.WHITE else Color.GRAY
        canvas.drawRect(drawRect, outlinePaint)
        canvas.restore()
    }

    private fun computeLayout(): Rect {
        val r = RectF(cropRect)
        matrix.mapRect(r)
        // Each edge is rounded to the nearest pixel, so 10.5 becomes 11.
        return Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom))
    }
}
