/*
 * Image view for cropping that shows a RotateBitmap fitted and centred in the view and draws one
 * or more HighlightView crop frames on top of it. center builds baseMatrix from the bitmap's
 * rotation followed by a fit-to-view transform and applies it as the image matrix. HighlightViews
 * are set up with that matrix through unrotatedMatrix. Touch drags are sent to the first focused
 * frame as screen-pixel deltas.
 */
package com.vallaria.ui.view.icrop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 显示待裁剪图片（居中完整显示）与其上的裁剪框，拖动移动裁剪框
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Public and mutable; add also triggers a redraw, while changing the list directly does not.
     */
    val highlightViews = ArrayList<HighlightView>()

    private var rotateBitmap: RotateBitmap? = null
    /**
     * The rotation followed by the centre-fit transform, from image coordinates to view
     * coordinates; it is rebuilt by each center call.
     */
    private val baseMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f

    init {
        scaleType = ScaleType.MATRIX
    }

    /** 相对完整显示的缩放，裁剪时不缩放 */
    val scale: Float
        get() = 1f

    /** 图片坐标到屏幕坐标的矩阵 */
    val unrotatedMatrix: Matrix
        get() = Matrix(baseMatrix)

    /**
     * The bitmap is set before center, so a false resetSupp keeps the previous matrix.
     */
    fun setImageRotateBitmapResetBase(bitmap: RotateBitmap, resetSupp: Boolean) {
        rotateBitmap = bitmap
        setImageBitmap(bitmap.bitmap)
        if (resetSupp) {
            center()
        }
    }

    /**
     * 按当前视图大小把图片居中完整显示
     */
    fun center() {
        val bitmap = rotateBitmap ?: return
        // Before the first layout the size is 0, so centring waits for onLayout.
        if (width == 0 || height == 0 || bitmap.width == 0 || bitmap.height == 0) return
        baseMatrix.reset()
        // The rotation is applied first and the fit second, so the fit uses the rotated size: a
        // 400x300 bitmap in an 800x800 view is scaled by 2 to 800x600 and moved down 100.
        baseMatrix.set(bitmap.getRotateMatrix())
        baseMatrix.postConcat(Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        })
        imageMatrix = baseMatrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Centring again on a size change keeps the image fitted; frames set up with the old
        // matrix are not updated here.
        if (changed) center()
    }

    fun add(highlightView: HighlightView) {
        highlightViews.add(highlightView)
        invalidate()
    }

    fun clear() {
        highlightViews.clear()
        // The bitmap is only released from the view, not recycled.
        rotateBitmap = null
        setImageBitmap(null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Frames are drawn after the image, so they sit on top of it.
        highlightViews.forEach { it.draw(canvas) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the first focused frame receives drags; without one, the event goes to the default
        // handling.
        val target = highlightViews.firstOrNull { it.hasFocus() } ?: return super.onTouchEvent(event)
        when (event.action) {
            // The down position is recorded so the first move gives a delta from where the finger
            // touched.
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                target.move(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
        }
        // All events are consumed while a frame has focus, so the gesture keeps coming here.
        return true
    }
}
