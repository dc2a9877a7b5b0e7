/*
 * Draws an inline image vertically centred on the text line. getSize reports the image's width
 * plus margins and, when line metrics are requested, sets the ascent and descent so the image's
 * height sits around the text's midline. draw then translates the canvas so the image's own centre
 * lands on that same midline. Both methods read the drawable's current bounds, so those bounds
 * decide both the size and the placement.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    /**
     * Horizontal shift applied before drawing; it is also counted in the width that getSize
     * returns.
     */
    private int leftMargin = 0;
    private int verticalOffset = 0;
    private int rightMargin = 0;
    private int padding = 0;


    public CenteredImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }


    public CenteredImageSpan(Drawable drawable) {
        //设置drawable的布局方式
        super(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        //获取paint的文本metrics
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        //计算几何结构
        //fmPaint.descent:字符基线和最低点(非图像)的距离（内容高）
        //fmPaint.ascent:字符基线和最高点(非图像)的距离（内容高）
        int fontheight = fmPaint.descent - fmPaint.ascent;
        // Text midline in canvas coordinates is the baseline y plus the average of ascent and
        // descent. Example: y=100, ascent -40 and descent 10 give a height of 50 and centerY =
        // 100+10-25 = 85. A 30px-high drawable then gets transY = 85-15 = 70.
        int centerY = y + fmPaint.descent - fontheight / 2;//内容高下降距离
        int transY = centerY - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;//根据drawable的高字度来计算需要移动的距离
        canvas.translate(x + leftMargin, transY + verticalOffset);
        //移动画布，将其画在居中位置
        drawable.draw(canvas);
        // Undoes the translation so later spans and text draw at their own positions.
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        //取出drawable的范围
        Rect r = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int drawableHeight = r.bottom - r.top;//获得drawable要设置的高度
            // Midline relative to the baseline, negative above it. With ascent -40 and descent 10
            // this is -15, so a 30px drawable sets ascent/top to -30 and descent/bottom to 0.
            int textCenter = fmPaint.ascent + (fmPaint.descent - fmPaint.ascent) / 2;//文字中线相对基线的位置
            int halfHeight = drawableHeight / 2;

            fm.top = fm.ascent = textCenter - halfHeight;
            fm.descent = fm.bottom = textCenter + halfHeight;
        }
        // Horizontal advance is the drawable's right bound (its width when left is 0) plus both
        // margins.
        return r.right + leftMargin + rightMargin;
    }
}
