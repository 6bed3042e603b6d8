/*
 * Darkens the whole view except a circle at its centre, and outlines that circle in white. onDraw
 * builds one path from the view's rectangle plus the circle, using the even-odd fill rule, so the
 * area covered twice stays unfilled. The radius is 0.4 of the shorter side, e.g. 120 px for a 300
 * by 400 view.
 */
package com.jalrevo.cloudsalebos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame over the face camera's preview: the view is dimmed except for a circle in its middle,
 * where the face is to be placed, and the circle is outlined.
 */
public class FaceDetectRoundView extends View {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Black at alpha 0x99, 153 of 255, so the preview stays visible under the dimming.
        maskPaint.setColor(0x99000000);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        // The path is reused on every draw and must be cleared, or the shapes of earlier frames
        // would pile up.
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        canvas.drawCircle(cx, cy, radius, circlePaint);
    }
}
