/*
 * Draws a drawable resource, sized to a square of the given side, in place of a run of text.
 * getDrawable loads the resource once and caches it, and both getSize and draw go through it, so a
 * failed load makes the span take no width and draw nothing. getSize reshapes the line's font
 * metrics around the image height. draw places the image's bottom on the line bottom, lifted by
 * the extra line space, and by the font descent as well when aligned to the baseline.
 */
package cn.peldarel.tiaoyin.common.emoji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Span that draws an emoji drawable in place of the original text.
 */
public class EmojiconSpan extends DynamicDrawableSpan {

    private final int mSize;
    private final Context mContext;
    private final int mResourceId;
    private Drawable mDrawable;
    
    private int lineSpace = 0;

    public EmojiconSpan(Context context, int resourceId, int size) {
        super();
        mContext = context;
        mResourceId = resourceId;
        mSize = size;
    }
    
    public EmojiconSpan(Context context, int resourceId, int size, int space) {
        super();
        mContext = context;
        mResourceId = resourceId;
        mSize = size;
        lineSpace = space;
    }

    @Override
    public Drawable getDrawable() {
        if (mDrawable == null) {
            try {
                // Any exception leaves mDrawable null, so the next call tries the load again.
                mDrawable = mContext.getResources().getDrawable(mResourceId);
                int size = mSize;
                if (mDrawable != null) {
                    mDrawable.setBounds(0, 0, size, size);
                }
            } catch (Exception e) {
                // swallow
            }
        }
        return mDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();

        if(d != null)
        {
            Rect rect = d.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                // keep it the same as paint's fm
                int fontH = pfm.bottom - pfm.top;
                // this part is used to fix item_emoji high display
                int drawH = rect.bottom - rect.top;
                // With drawH 60 and fontH 40, topPos is 30 - 10 = 20 and ascent is -(30 + 10) =
                // -40, so the line spans the image's 60 pixels, centred 10 pixels above the
                // baseline.
                int topPos = drawH /2 - fontH / 4;

                fm.ascent = -( drawH / 2 + fontH / 4);
                fm.top = fm.ascent;
                fm.bottom = topPos;
                fm.descent = topPos;
            }

             // The bounds start at 0, so the right edge equals the width, mSize.
             return rect.right;
        }

        return 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        if (b == null) {
            return;
        }

        canvas.save();
        // Puts the image's bottom on the line bottom, then lifts it by lineSpace.
        int transY = bottom - b.getBounds().bottom;
        transY -= lineSpace;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
