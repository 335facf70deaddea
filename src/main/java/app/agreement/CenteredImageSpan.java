/*
 * Draws an inline image centred vertically on the text line rather than sitting on the baseline.
 */
package app.agreement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable mDrawable) {
        super(mDrawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable mDrawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y=100, ascent -30 and descent 10 give a text middle of
        // (10+100+100-30)/2 = 90; a 40-high drawable moves to 70, spanning 70..110, the same range
        // as the text.
        int transY = (fm.descent + y + y + fm.ascent)/2 - mDrawable.getBounds().bottom / 2;//计算y方向的位移
        canvas.translate(x, transY);
        mDrawable.draw(canvas);
        canvas.restore();
    }
}
