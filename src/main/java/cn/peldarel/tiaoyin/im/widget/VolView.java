/*
 * ImageView meter that shows only the bottom part of its image, in 11 steps, according to a volume
 * that setVol() smooths over successive calls.
 */
package cn.peldarel.tiaoyin.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VolView extends ImageView {
    private float vol = 0;
    private Rect clipBounds = new Rect();

    public VolView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        int w = getWidth();
        clipBounds.left = 0;
        clipBounds.right = w;
        clipBounds.bottom = getHeight();
        // map the volume to one of 11 levels, clipping the image from the top
        int flag = (int) (vol * 11 / 100);
        flag = flag < 1 ? 1 : flag;
        flag = flag >11 ? 11 : flag;
        // flag*h is divided after multiplying: with h of 110 and vol of 50, flag is 5 and top is
        // 60, showing the bottom 50 px; the clamps keep at least one step visible.
        clipBounds.top = h - flag * h/ 11;



        canvas.clipRect(clipBounds);
        super.onDraw(canvas);
    }

    public void setVol(int vol){
        // Exponential smoothing: starting from 0, three inputs of 100 give 30, 51 and then 65.7;
        // the value updates even while the view is hidden, but only a visible view is redrawn.
        this.vol = 0.7f * this.vol + 0.3f * vol;
        if(getVisibility() ==VISIBLE) {
            invalidate();
        }
    }

    public VolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public VolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
