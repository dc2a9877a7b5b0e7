/*
 * A zoomable PhotoView that can overlay a fixed selection frame and cut the framed region out as a
 * bitmap. onLayout sizes the frame from the view bounds and topOffset, and onDraw dims the area
 * outside the frame and outlines it while selecting is on. getSelectedImage redraws the view into
 * a frame-sized bitmap with the overlay switched off.
 */
package cn.peldarel.tiaoyin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import cn.peldarel.tiaoyin.profile.R;

import app.util.BitmapUtil;

import uk.co.senab.photoview.PhotoView;

public class RectSelectImageView extends PhotoView {
    private Rect mSelectRect = null;//选择框
    private Paint mPaint = null;
    private boolean mIsSelecting = false;//是否正在进行选择操作
    /**
     * The fraction of spare vertical space (height minus width) placed above the frame: 0 puts the
     * frame at the top, 0.5 centres it and 1 puts it at the bottom.
     */
    private float topOffset = 0.5f;
    private Paint mMaskPaint = null;//阴影

    public RectSelectImageView(Context context) {
        super(context);
        initWithPaint();
    }

    public RectSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithPaint();
    }

    public RectSelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithPaint();
    }

    private void initWithPaint() {
        mSelectRect = new Rect();
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mMaskPaint = new Paint();
        mMaskPaint.setColor(Color.BLACK);
        mMaskPaint.setAlpha(89);
        this.setScaleType(ScaleType.CENTER_CROP);
    }

    public Bitmap getSelectedImage() {
        // This is valid only after layout: before then the rect is empty, and createBitmap throws
        // for a zero width or height.
        Bitmap selectedBitmap = Bitmap.createBitmap(mSelectRect.width(),
                mSelectRect.height(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(selectedBitmap);
        canvas.translate(-mSelectRect.left, -mSelectRect.top);//将选择框外的图像截取
        boolean isOldSelecting = mIsSelecting;//暂存状态值
        // Turning selecting off keeps the mask and white outline out of the captured pixels.
        mIsSelecting = false;
        draw(canvas);
        mIsSelecting = isOldSelecting;
        // If either side is under 600 px, the bitmap is scaled up until its shorter side is 600.
        if (selectedBitmap.getWidth() < 600 || selectedBitmap.getHeight() < 600) {
            return BitmapUtil.scale(selectedBitmap, 600);
        } else {
            return selectedBitmap;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsSelecting) {
            // Four bands cover the area outside the frame without overlapping it: full-width
            // strips above and below, and side strips level with the frame. The 1 px white outline
            // is drawn last.
            canvas.drawRect(0, 0, this.getWidth(), mSelectRect.top, mMaskPaint);
            canvas.drawRect(0, mSelectRect.top, mSelectRect.left, mSelectRect.bottom, mMaskPaint);
            canvas.drawRect(mSelectRect.right, mSelectRect.top, this.getWidth(), mSelectRect.bottom, mMaskPaint);
            canvas.drawRect(0, mSelectRect.bottom, this.getWidth(), this.getHeight(), mMaskPaint);
            canvas.drawRect(mSelectRect, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int selectGap = getResources().getDimensionPixelSize(R.dimen.default_gap_10);
        int selectPanelWidth = right - left;
        int selectPanelHeight = bottom - top;

        mSelectRect.left = selectGap;
        mSelectRect.right = selectPanelWidth - selectGap;
        // For example, a 1080x1920 view with a 30 px gap gives left 30, right 1050, top
        // (1920-1080)*0.5 = 420 and bottom 1500. If the view is wider than it is tall, top goes
        // negative.
        mSelectRect.top = (int) ((selectPanelHeight - selectPanelWidth) * topOffset);
        mSelectRect.bottom = mSelectRect.top + selectPanelWidth;
    }

    public void setIsSelecting(boolean isSelecting) {
        mIsSelecting = isSelecting;
        invalidate();
    }

    public Rect getFillRect() {
        // This returns the live Rect, so a caller's edits affect drawing and cropping until the
        // next layout overwrites them.
        return mSelectRect;
    }

    public void setTopOffset(float topOffset) {
        this.topOffset = topOffset;
        // requestLayout makes onLayout recompute the frame with the new offset.
        requestLayout();
    }

}
