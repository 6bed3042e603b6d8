/*
 * Extension helpers for Android views: resource lookups through the view's context,
 * GradientDrawable builders, compound drawables and single-line styling for TextView, visibility
 * and enabled toggles, layout-parameter and margin updates, a larger touch area, bitmap snapshots,
 * debounced clicks and a dp-to-pixel conversion. The shape builders take their default white
 * colour from getResColor and their default radius from the dp property at the end.
 * expandClickArea installs one shared MultiTouchDelegate on a parent or given root and, after a
 * post, registers each view's enlarged rectangle in its map.
 */
package com.vallaria.yoyobase.utils.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.annotation.AttrRes
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.AppCompatEditText
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.vallaria.yoyobase.R
import com.vallaria.yoyobase.utils.ViewGroupUtilsCopy
import java.io.IOException

fun View.getResDrawable(@DrawableRes drawableId: Int): Drawable? {
    return AppCompatResources.getDrawable(context, drawableId)
}

fun View.getResColor(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(context, colorId)
}

fun View.getResString(@StringRes resId: Int): String {
    return context.getResString(resId)
}

fun View.getResColorStateList(@ColorRes resId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(context, resId)
}

/**
 * 获取当前context中的主题样式
 *
 * @param colorAttributeId 主题样式id
 * @return color
 */
fun View.getColorFromTheme(@AttrRes colorAttributeId: Int): Int {
    val typedValue = TypedValue()
    // Only one attribute is requested, so index 0 reads it; if it does not resolve to a colour the
    // default 0 is returned.
    val arr = context.obtainStyledAttributes(typedValue.data, intArrayOf(colorAttributeId))
    val color = arr.getColor(0, 0)
    // The TypedArray must be recycled before returning; the colour is already copied into a local.
    arr.recycle()
    return color
}

/**
 * 设置shape背景
 *
 * @param gShape GradientDrawable.RECTANGLE 类型，默认为矩形
 * @param backgroundColor 背景色，默认为白色
 * @param radius 圆角弧度，默认为4dp
 * @param strokeWidth 边框宽度，为0则不设置边界，默认为0
 * @param strokeColor 边框色，默认为透明色
 * @return GradientDrawable
 */

fun View.shapeBackground(
  gShape: Int= GradientDrawable.RECTANGLE,
  radius: Number = 4.dp,
  color: Int = getResColor(R.color.sdk_yoyo_color_ffffff),
  strokeWidth: Int = 0,
  strokeColor: Int = Color.TRANSPARENT,
  cornerRadius: Float = radius.toFloat(),
  solidColor: Int = color
): GradientDrawable {
  // cornerRadius and solidColor default to radius and color, so either pair can set the value.
  // Example: on a density-2 screen 4.dp is (4*2+0.5).toInt() = 8 px.
  val shape = GradientDrawable()
  shape.shape = gShape
  shape.cornerRadius = cornerRadius
  shape.setColor(solidColor)
  // A stroke is added only for a positive width; with 0 strokeColor is ignored.
  if (strokeWidth > 0) {
    shape.setStroke(strokeWidth, strokeColor)
  }
  return shape
}

/**
 * 设置一组类型的背景
 * @param gShape GradientDrawable.RECTANGLE 类型，默认为矩形
 * @param gOrientation 渐变方向,默认为null
 * @param backgroundColor 背景色，默认为白色
 * @param cornerRadiusArray 设置四个圆角的半径,默认为空
 * @param radius 统一设置四个圆角的半径,默认为10dp
 * @param strokeWidth 边框宽度，为0则不设置边界，默认为0
 * @param strokeColor 边框色，默认为透明色
 * @param colorArray 渐变数组,默认为空
 * @return GradientDrawable
 */
fun View.shapeBackground2(
  gShape: Int = GradientDrawable.RECTANGLE,
  gOrientation: GradientDrawable.Orientation? = null,
  radius: Float = 10.dp.toFloat(),
  cornerRadiusArray: FloatArray = floatArrayOf(),
  backgroundColor: Int = getResColor(R.color.sdk_yoyo_color_ffffff),
  strokeWidth: Int = 0,
  strokeColor: Int = Color.TRANSPARENT,
  colorArray: IntArray = intArrayOf(),
): GradientDrawable {
  val shape = GradientDrawable()
  shape.shape = gShape
  // cornerRadii takes eight values, an x/y pair for each corner; an array with fewer entries is
  // ignored and the uniform radius is used instead.
  if (cornerRadiusArray.size >= 8) {
    shape.cornerRadii = cornerRadiusArray
  } else {
    shape.cornerRadius = radius
  }
  // A gradient is used only when both an orientation and colours are given; in that case
  // backgroundColor and the stroke are not applied.
  if (gOrientation != null && colorArray.isNotEmpty()) {
    shape.orientation = gOrientation
    shape.colors = colorArray
  } else {
    shape.setColor(backgroundColor)
    if (strokeWidth > 0) {
      shape.setStroke(strokeWidth, strokeColor)
    }
  }
  return shape
}

/**
 * 单行显示，限制字数，超出以省略号显示
 */
fun TextView.singleLineStyle(){
  isSingleLine=true
  maxLines=1
  ellipsize = TextUtils.TruncateAt.END
}

fun TextView.setLeftDrawable(@DrawableRes leftDrawable: Int) {
  // A resource id of 0 means no drawable, so each of these calls also clears the other three
  // sides.
  setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)
}

fun TextView.setLeftDrawable(leftDrawable: Drawable?) {
  setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
}

fun TextView.setRightDrawable(@DrawableRes rightDrawable: Int) {
  setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0)
}

fun TextView.setRightDrawable(rightDrawable: Drawable?) {
  setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
}

fun TextView.setTopDrawable(@DrawableRes topDrawable: Int) {
  setCompoundDrawablesWithIntrinsicBounds(0, topDrawable, 0, 0)
}

fun TextView.setTopDrawable(topDrawable: Drawable?) {
  setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null)
}

fun TextView.setBottomDrawable(@DrawableRes bottomDrawable: Int) {
  setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, bottomDrawable)
}

fun TextView.setBottomDrawable(bottomDrawable: Drawable?) {
  setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottomDrawable)
}

fun View.transparentBackground() {
  setBackgroundColor(Color.TRANSPARENT)
}

@Throws(IOException::class)
fun TextView.textTrimAllWhitespace(): String = this.text.toString().trimAllWhitespace()


fun View.hideKeyboard() {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
  imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.visible(){
  visibility=View.VISIBLE
}

fun View.gone(){
  visibility=View.GONE
}

fun View.invisible(){
  visibility=View.INVISIBLE
}

fun View.enabled(){
  isEnabled=true
}

fun View.disabled(){
  isEnabled=false
}
/**
 * 获取子组件
 * @param layout 子组件的资源id
 * @param attachToRoot 是否root
 */
fun ViewGroup.inflate(@LayoutRes layout:Int,attachToRoot:Boolean=false):View{
  return LayoutInflater.from(context).inflate(layout,this,attachToRoot)
}

/**
 * 更新布局参数
 * @param block 修改布局参数的代码块
 */
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
  // With a reified T the cast is checked, so null or layout params of another type throw
  // ClassCastException; reassigning makes the view lay out again.
  val params = layoutParams as T
  block(params)
  layoutParams = params
}

fun View.updateMargin(
  left: Int? = null,
  top: Int? = null,
  right: Int? = null,
  bottom: Int? = null,
) {
  // Views whose params are not MarginLayoutParams are left unchanged, and a null argument keeps
  // that margin. left and right set start and end margins, so they swap sides in right-to-left
  // layouts.
  if (layoutParams as? ViewGroup.MarginLayoutParams != null) {
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
      left?.let { this.marginStart = it }
      right?.let { this.marginEnd = it }
      top?.let { this.topMargin = it }
      bottom?.let { this.bottomMargin = it }
    }
  }
}


@SuppressLint("ClickableViewAccessibility")
fun View.expandClickArea(dx: Int, dy: Int, rootView: View? = null) {

  // Keeps, for each registered view, an enlarged rectangle in the parent's coordinates.
  // ACTION_DOWN picks the target, later events go to the same target, and ACTION_CANCEL drops it.
  class MultiTouchDelegate(rect: Rect? = null, delegateView: View) : TouchDelegate(rect, delegateView) {
    val delegateViewMap = mutableMapOf<View, Rect>()
    private var delegateView: View? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
      val x = event.x.toInt()
      val y = event.y.toInt()
      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> delegateView = findDelegateViewUnder(x, y)
        MotionEvent.ACTION_CANCEL -> delegateView = null
        else -> Unit
      }
      // The event is moved to the target's centre so that it falls inside the target's bounds.
      // With no target, false lets the parent handle the touch as usual.
      return delegateView?.let {
        //事件按代理View的中心点定位
        event.setLocation(it.width / 2f, it.height / 2f)
        it.dispatchTouchEvent(event)
      } ?: false
    }

    private fun findDelegateViewUnder(x: Int, y: Int): View? {
      // If rectangles overlap, the first matching entry in insertion order wins.
      return delegateViewMap.entries.find {
        it.value.contains(x, y)
      }?.key
    }
  }
  //指定了rootView时由rootView代理
  rootView?.run {
    // An existing delegate is kept; if it is not a MultiTouchDelegate, the safe cast below yields
    // null and no rectangle is registered.
    if (touchDelegate == null) {
      touchDelegate = MultiTouchDelegate(delegateView = this@expandClickArea)
    }
    // Posted so the bounds are measured after layout.
    this@expandClickArea.post {
      // rootView must be a ViewGroup or this cast throws.
      val parent = this as ViewGroup
      val rect = Rect()
      ViewGroupUtilsCopy.getDescendantRect(parent, this@expandClickArea, rect)
      // Negative insets grow the rectangle: dx = 10 adds 10 px on both the left and the right.
      rect.inset(-dx, -dy)
      (parent.touchDelegate as? MultiTouchDelegate)?.delegateViewMap?.put(
        this@expandClickArea,
        rect
      )
    }
  } ?: let {
    //自己没有就父类接受
    val parent = parent as? ViewGroup ?: return
    // Without a rootView the direct parent is used, and the call does nothing if the parent is not
    // a ViewGroup.
    if (parent.touchDelegate == null) {
      parent.touchDelegate = MultiTouchDelegate(delegateView = this@expandClickArea)
    }
    post {
      val rect = Rect()
      ViewGroupUtilsCopy.getDescendantRect(parent, this@expandClickArea, rect)
      // getDescendantRect fills rect with this view's bounds in the parent's coordinates before it
      // is enlarged.
      rect.inset(-dx, -dy)
      (parent.touchDelegate as? MultiTouchDelegate)?.delegateViewMap?.put(
        this@expandClickArea,
        rect
      )
    }
  }
}

fun AppCompatEditText.setFocusChange(hintContent:String){
  // The hint is cleared while the field has focus and restored when focus is lost.
  setOnFocusChangeListener { _, hasFocus ->
    hint = if (hasFocus) String.empty() else hintContent
  }
}

fun View.createBitmapFromView(): Bitmap {
  return when {
    // A bitmap-backed ImageView returns its drawable's own bitmap without drawing anything.
    this is ImageView && drawable is BitmapDrawable -> {
      (drawable as BitmapDrawable).bitmap
    }
    else -> {
      clearFocus()
      // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0, for example
      // before layout.
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      bitmap?.apply {
        val canvas = Canvas(this)
        draw(canvas)
        // Detaches the bitmap from the canvas once drawing is done.
        canvas.setBitmap(null)
      }
      bitmap
    }
  }
}

fun View.setOnDebouncedClickListener(time: Long = 200L, action: () -> Unit) {
  // One debouncer is created per listener and reused for every click.
  val debouncer = ClickActionDebouncer(action, time)
  setOnClickListener { debouncer.notifyAction() }
}

/**
 * toInt truncates before scaling, so 1.5.dp equals 1.dp. Adding 0.5 rounds to the nearest pixel:
 * at density 1.5, 3.dp is (4.5+0.5).toInt() = 5.
 */
val Number.dp get() = (toInt() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
