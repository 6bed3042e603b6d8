/*
 * Spins the image about its vertical axis by animating rotationY from 0 to 360 degrees once a
 * second, linearly and without end, after startAnimation is called. The animator is built on the
 * first call and reused afterwards.
 */
package com.jalrevo.cloudsalebos.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * The loading icon of the waiting dialogs: it keeps turning about its vertical axis once started.
 */
public class FlippingImageView extends AppCompatImageView {

    private ObjectAnimator animator;

    public FlippingImageView(Context context) {
        super(context);
    }

    public FlippingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlippingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotationY", 0f, 360f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the endless animation once the view leaves the window; a
        // later startAnimation restarts it from 0.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
