/*
 * Lets the user drag the four corners of a quadrilateral drawn over the view. Corners are kept in
 * a 1920x1080 space and scaled to the view's size when drawing and touching. Touch down picks the
 * nearest corner, each move places it clamped to that space, and release saves all eight values
 * with savePoint and calls YoyoChildUtils.onInitLocalPoint.
 */
package cn.calmebex.yoyolib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import cn.calmebex.yoyolib.libs.utils.YoyoChildUtils
import cn.calmebex.yoyolib.utils.getPoint
import cn.calmebex.yoyolib.utils.savePoint

/**
 * 识别区域：在预览上画出四个角点（保存时以1920x1080为坐标系），拖动角点后保存新的区域
 */
class DotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** 左上、右上、右下、左下，1920x1080坐标 */
    private val points = FloatArray(8)
    /**
     * Index 0 to 3 of the corner being dragged, or -1 when none is.
     */
    private var dragging = -1

    private val linePaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
    }
    private val dotPaint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
    }

    init {
        val saved = getPoint()
        // Saved values are used only when there are exactly eight; otherwise every corner starts
        // at 0,0.
        if (saved.size == 8) {
            saved.forEachIndexed { index, value -> points[index] = value.toFloat() }
        }
    }

    /**
     * Example: x 960 on a 640 px wide view maps to 320.
     */
    private fun toViewX(x: Float) = x / BASE_WIDTH * width
    private fun toViewY(y: Float) = y / BASE_HEIGHT * height

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        for (i in 0 until 4) {
            val x = toViewX(points[i * 2])
            val y = toViewY(points[i * 2 + 1])
            // Corners are joined in array order, so that order sets the outline.
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawCircle(x, y, DOT_RADIUS, dotPaint)
        }
        path.close()
        canvas.drawPath(path, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout a zero size would break the scaling, so touches are ignored.
        if (width == 0 || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Always picks a corner, however far away, because the nearest of the four is
                // taken with no distance limit.
                dragging = (0 until 4).minByOrNull {
                    val dx = toViewX(points[it * 2]) - event.x
                    val dy = toViewY(points[it * 2 + 1]) - event.y
                    dx * dx + dy * dy
                } ?: -1
            }
            MotionEvent.ACTION_MOVE -> if (dragging >= 0) {
                // Converts back to 1920x1080 space and clamps, so a corner cannot leave the frame.
                points[dragging * 2] = (event.x / width * BASE_WIDTH).coerceIn(0f, BASE_WIDTH)
                points[dragging * 2 + 1] = (event.y / height * BASE_HEIGHT).coerceIn(0f, BASE_HEIGHT)
                invalidate()
            }
            MotionEvent.ACTION_UP -> if (dragging >= 0) {
                dragging = -1
                // Saved once per drag, on release, rather than on each move.
                savePoint(points[0], points[1], points[2], points[3], points[4], points[5], points[6], points[7])
                YoyoChildUtils.newInstance().onInitLocalPoint()
            }
        }
        return true
    }

    companion object {
        private const val BASE_WIDTH = 1920f
        private const val BASE_HEIGHT = 1080f
        private const val DOT_RADIUS = 12f
    }
}
