/*
 * Image span that centres its drawable on the middle of the surrounding font. getSize widens the
 * span by the left and right padding and rewrites the line's font metrics so the drawable fits
 * around that middle. draw then translates the canvas to the same centre, shifted by the left and
 * top padding. setPading should be called before layout, since getSize reads it.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import android.text.style.ImageSpan;

public class CenterVerticalImageSpan extends ImageSpan {

    private int mLeft = 0;
    private int mTop = 0;
    private int mRight = 0;
    private int mBottom = 0;

    public CenterVerticalImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    public CenterVerticalImageSpan(Drawable d) {
        super(d, ALIGN_BASELINE);
    }

    public void setPading(int l, int t, int r, int b) {
        mLeft = l;
        mTop = t;
        mRight = r;
        mBottom = b;
    }

    @Override
    public int getSize(
            Paint paint, CharSequence text,
            int start, int end,
            Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // With ascent -20 and descent 5, fontHeight is 25 and centerY is -8. A 30-pixel-tall
            // drawable then sets ascent and top to -23 and descent and bottom to 7.
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }

        // The width is the drawable's right bound plus horizontal padding. Vertical padding never
        // changes it.
        return rect.right + mLeft + mRight;
    }

    @Override
    public void draw(
            Canvas canvas, CharSequence text,
            int start, int end,
            float x, int top, int y,
            int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int fontHeight = fm.descent - fm.ascent;
        // Here y is the baseline, and baseline plus descent minus half the font height is the
        // font's middle. For example, baseline 100, descent 5 and height 25 give a middle of 93.
        // Subtracting half of a 30-pixel drawable gives a top edge of 78, and then mTop moves it
        // down.
        y = y + fm.descent - fontHeight / 2 - (b.getBounds().bottom - b.getBounds().top) / 2 + mTop;
        x += mLeft;

        canvas.translate(x, y);
        b.draw(canvas);
        canvas.restore();
    }
}
