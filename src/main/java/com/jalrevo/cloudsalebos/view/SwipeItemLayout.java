/*
 * Lets a RecyclerView row slide left to uncover the menu beneath it, by shifting the content's
 * translationX between minus the menu width and zero. On a press, the listener picks the
 * SwipeItemLayout under the finger and closes any other open row. A mostly horizontal move past
 * the touch slop claims the gesture, and the content then follows the finger. On release the row
 * settles and is remembered as open when shifted.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可侧滑的列表条目：第一个子 View 是菜单，最后一个子 View 是内容，向左滑动内容露出菜单。
 * 列表加上 OnSwipeItemTouchListener 后，手指下的条目是 SwipeItemLayout 时才可侧滑。
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int menuWidth() {
        // With fewer than two children there is no separate menu, so the row cannot slide.
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private float offset() {
        return getChildCount() < 2 ? 0 : content().getTranslationX();
    }

    private void moveTo(float offset) {
        if (getChildCount() >= 2) {
            // Clamps between fully open and closed: with a 200 px menu, -260 becomes -200 and +30
            // becomes 0.
            content().setTranslationX(Math.max(-menuWidth(), Math.min(0, offset)));
        }
    }

    /** 松手时：露出过半则完全打开，否则关上 */
    private void settle() {
        // With a 200 px menu, a release at -120 passes -100 and opens to -200, while -80 closes to
        // 0.
        moveTo(offset() < -menuWidth() / 2f ? -menuWidth() : 0);
    }

    /**
     * 列表的触摸监听：横向拖动手指下的条目，按下别的位置时关上已打开的条目
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout target;
        private SwipeItemLayout opened;
        private float downX, downY, downOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    target = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (opened != null && opened != target) {
                        opened.moveTo(0);
                        opened = null;
                    }
                    // The drag starts from the row's current offset, so an open row can be dragged
                    // shut.
                    downOffset = target == null ? 0 : target.offset();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // A mostly vertical move never claims the gesture, which leaves it to the
                    // list's scrolling.
                    if (target != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (target == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    target.moveTo(downOffset + e.getX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    target.settle();
                    // After settle the offset is either minus the menu width or 0, so only a fully
                    // opened row is remembered.
                    opened = target.offset() < 0 ? target : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
