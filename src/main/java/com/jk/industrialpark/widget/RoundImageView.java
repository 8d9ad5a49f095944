/*
 * ImageView that clips its image to a rounded rectangle; each of the four corners takes the given
 * radius or stays square. init fills the eight-value radii array and turns clipping on. onDraw
 * rebuilds the path from the current view size each time.
 */
package com.jk.industrialpark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可指定圆角的 ImageView：init(半径, 左上, 右上, 左下, 右下)，未调用 init 时不裁剪。
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float[] radii = new float[8];
    /**
     * Once init has been called this stays true; init with every corner false still clips, but to
     * a plain rectangle.
     */
    private boolean rounded;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置圆角
     *
     * @param radius      圆角半径（px）
     * @param leftTop     左上角是否圆角
     * @param rightTop    右上角是否圆角
     * @param leftBottom  左下角是否圆角
     * @param rightBottom 右下角是否圆角
     */
    public void init(int radius, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // Path 的 radii 顺序：左上、右上、右下、左下，每角 x、y 两个值
        setCorner(0, leftTop ? radius : 0);
        // Example: init(20, true, false, false, true) leaves radii as {20,20, 0,0, 20,20, 0,0}.
        setCorner(1, rightTop ? radius : 0);
        setCorner(2, rightBottom ? radius : 0);
        setCorner(3, leftBottom ? radius : 0);
        rounded = true;
        invalidate();
    }

    private void setCorner(int index, float r) {
        // The x and y radii are equal, so each corner is a circular arc rather than an elliptical
        // one.
        radii[index * 2] = r;
        radii[index * 2 + 1] = r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rounded) {
            path.reset();
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
