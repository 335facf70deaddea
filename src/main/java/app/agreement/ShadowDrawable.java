/*
 * Paints a filled rounded rectangle or circle with a soft shadow around it. setBounds shrinks the
 * shape's rectangle by shadowRadius on each side and shifts it against the shadow offset, so the
 * shadow fits inside the drawable. draw paints the shape twice: first with shadowPaint, which
 * carries the shadow layer, then with a fill paint of one color or a horizontal gradient.
 * applyShadow installs a rounded-rectangle instance as a view background.
 */
package app.agreement;

import android.support.v4.view.ViewCompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowDrawable extends Drawable {

    /**
     * 阴影形状：1 为圆角矩形，其余为圆形
     */
    public int shape;

    /**
     * 绘制区域
     */
    public RectF bounds;

    /**
     * 圆角半径
     */
    public int cornerRadius;

    /**
     * 阴影半径
     */
    public int shadowRadius;

    /**
     * 偏移数值
     */
    public int shadowDx;

    public int shadowDy;

    /**
     * 填充的颜色
     */
    public int colors[];

    /**
     * 阴影画笔
     */
    public Paint shadowPaint;

    public ShadowDrawable(int shape,
                           int fillColors[],
                           int cornerRadius,
                           int shadowColor,
                           int shadowRadius,
                           int shadowDx,
                           int shadowDy, ShadowOptions shadowOptions) {
        this.shape = shape;
        this.colors = fillColors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        shadowPaint = new Paint();
        shadowPaint.setColor(0);
        shadowPaint.setAntiAlias(true);
        // 设置画笔屏幕范围内外的渲染方式，使得shape或者图片内外都绘制阴影，造成柔和效果的假象。
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Example: bounds (0, 0, 200, 100) with shadowRadius 10, dx 0 and dy 4 give (10, 6, 190,
        // 86). The shape sits 4 px higher, leaving room for the shadow shifted 4 px down.
        bounds = new RectF(left + shadowRadius - shadowDx,
                top + shadowRadius - shadowDy,
                right - shadowRadius - shadowDx,
                bottom - shadowRadius - shadowDy);
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh fill paint is built on every draw. One color gives a solid fill, and several
        // give a left-to-right gradient across the shape. With colors null, the paint keeps its
        // default color.
        Paint mPaint = new Paint();
        if (colors != null) {
            if (colors.length == 1) {
                mPaint.setColor(colors[0]);
            } else {
                mPaint.setShader(new LinearGradient(this.bounds.left, this.bounds.height() / 2,
                        this.bounds.right, this.bounds.height() / 2, this.colors, null, Shader.TileMode.CLAMP));
            }
        }
        mPaint.setAntiAlias(true);

        // The shadow is drawn before the fill so the fill covers it inside the shape. Any value
        // other than 1 draws a circle centered in bounds, with a diameter equal to the shorter
        // side.
        if (shape == 1) {
            // 绘制阴影
            canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, mPaint);
        } else {
            // 绘制阴影
            canvas.drawCircle(this.bounds.centerX(),
                    this.bounds.centerY(),
                    Math.min(this.bounds.width(), this.bounds.height()) / 2,
                    shadowPaint);
            canvas.drawCircle(this.bounds.centerX(),
                    this.bounds.centerY(),
                    Math.min(this.bounds.width(), this.bounds.height()) / 2,
                    mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shadow paint takes alpha and the color filter; the fill paint made in draw
        // ignores both.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * 以圆角矩形阴影作为view背景
     *
     * @param view         需要设置阴影的view
     * @param fillColors   view背景色
     * @param cornerRadius 圆角半径
     * @param shadowColor  阴影色
     * @param shadowRadius 阴影半径
     * @param shadowDx     x轴偏移量
     * @param shadowDy     y轴偏移量
     */
    public static void applyShadow(View view, int fillColors,
                                   int cornerRadius, int shadowColor,
                                   int shadowRadius, int shadowDx,
                                   int shadowDy) {
        Color.parseColor("#4d000000");
        // One fill color in a one-element array makes draw use a solid color, not a gradient.
        int colors[] = {0};
        colors[0] = fillColors;
        ShadowDrawable shadowDrawable = new ShadowDrawable(1, colors, cornerRadius,
                shadowColor, shadowRadius, shadowDx, shadowDy, null);
        // Software layer so the paint's shadow layer is rendered on shapes, which
        // hardware-accelerated drawing may not do.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }


}
