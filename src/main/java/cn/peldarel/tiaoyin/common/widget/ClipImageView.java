/*
 * Shows a bitmap behind a fixed square crop frame, lets the user drag and pinch it, then cuts the
 * framed part out of the bitmap. setImageBitmap records the bitmap size and runs initPaints, which
 * builds the matrices and paints and posts centerImage so the first fit happens after layout.
 * onLayout places the allowed square (clipWidth by clipHeight) at the view centre, and
 * onTouchEvent keeps the image covering that square while it translates or scales imageMatrix.
 * onDraw paints the frame and two shaded bands and records offsetX/offsetY, which clip() uses to
 * map the frame back into bitmap pixels through the inverted image matrix.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import image.ImageLoader2;
import cn.peldarel.tiaoyin.common.R;

public class ClipImageView extends AppCompatImageView {

    /**
     * 当前图像为拖动模式
     */
    private final int MODE_DRAG = 1;
    /**
     * 当前图像为缩放模式
     */
    private final int MODE_ZOOM = 2;
    /**
     * Set when one of two fingers lifts; the next move only resets the drag start instead of
     * moving the image.
     */
    private final int MODE_PENDING = 3;
    private final int MODE_NONE = 0;
    /**
     * Side of the square the image must keep covering, in pixels; initSize sets it to the smaller
     * screen dimension.
     */
    private int clipWidth, clipHeight;
    private int mode = 0;
    private float lastDistance;
    private PointF midPoint;
    private PointF lastPoint;
    /**
     * Top-left corner of that square in view coordinates, recomputed on every layout.
     */
    private float boundLeft, boundTop;
    private float centerX, centerY;
    private Matrix imageMatrix;
    private Matrix savedMatrix;
    private int bitmapWidth, bitmapHeight;
    private Rect leftRect, rightRect, centerRect;
    private RectF centerRectF;
    private Xfermode xfermode;
    /**
     * Border stroke width, and also the inset applied on each side of the frame in clip(); it
     * stays 0 when the one-argument constructor is used.
     */
    private int gap;
    private Paint borderPaint = new Paint();
    private Paint leftShadePaint = new Paint();
    private Paint rightShadePaint = new Paint();
    /**
     * Once clip() sets this, onDraw stops drawing the frame and the shades.
     */
    private boolean capturing;
    /**
     * Distance from the view edges to the drawn square, computed in onDraw and read by clip().
     */
    private int offsetX;
    private int offsetY;

    private String imageUrl;

    public ClipImageView(Context context) {
        super(context);
        initSize();
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSize();
        initGap();
    }

    private void initGap() {
        gap = getResources().getDimensionPixelOffset(R.dimen.default_gap_4);
    }

    /**
     * 初始化矩阵与画笔
     */
    private void initPaints() {
        lastPoint = new PointF();
        midPoint = new PointF();
        imageMatrix = new Matrix();
        savedMatrix = new Matrix();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        borderPaint.setColor(Color.parseColor("#FFFFFF"));// 边框颜色
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(gap);
        borderPaint.setStyle(Paint.Style.STROKE); // 只画外边框，不填充中间区域

        leftShadePaint.setColor(Color.parseColor("#4D000000"));
        leftShadePaint.setAntiAlias(true);
        leftShadePaint.setStyle(Paint.Style.FILL); // 实心画笔
        rightShadePaint.setColor(Color.parseColor("#4D000000"));
        rightShadePaint.setAntiAlias(true);
        rightShadePaint.setStyle(Paint.Style.FILL); // 实心画笔

        // The image matrix only takes effect on screen with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);

        // Posted so that centerImage reads getWidth/getHeight after layout instead of zero sizes.
        post(new Runnable() {
            @Override
            public void run() {
                centerImage();
            }
        });
    }

    /**
     * Distance between the first two pointers; callers use it only while at least two are down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        return dm.widthPixels;
    }

    private void initSize() {
        int width = getScreenWidth(getContext());
        int height = getScreenHeight(getContext());
        // Uses the shorter side so the square fits on screen in either orientation, e.g. 1080x1920
        // gives 1080.
        if (width > height) {
            clipWidth = height;
            clipHeight = height;
        } else {
            clipWidth = width;
            clipHeight = width;
        }
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Fits the bitmap to the view, then enlarges it if needed so it still covers the clip square,
     * and centres it. Example: a 2000x1000 bitmap in a 1080x1920 view with a 1080 clip side first
     * scales by 0.54. That gives a height of 540, under 1080, so the scale becomes 1.08. The
     * offsets are then dx = (1080-2160)/2 = -540 and dy = (1920-1080)/2 = 420.
     */
    protected void centerImage() {
        float vHeight = this.bitmapHeight;
        float vWidth = this.bitmapWidth;

        float w = getWidth();
        float h = getHeight();

        float scale;

        if (vWidth >= vHeight) {
            scale = w / vWidth;
            if (vHeight * scale < clipHeight) { // 高度小于边框
                scale = clipHeight / vHeight;
            }
        } else {
            // A portrait bitmap fits the view width when it is no taller than the view, otherwise
            // the view height.
            if (vHeight <= h)
                scale = w / vWidth;
            else {
                scale = h / vHeight;
            }
            if (vWidth * scale < clipWidth) {
                scale = clipWidth / vWidth;
            }
        }

        float dx = (w - vWidth * scale) / 2;
        float dy = (h - vHeight * scale) / 2;

        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);

        setImageMatrix(imageMatrix);
    }

    /**
     * Maps the drawn frame, inset by gap on every side, into bitmap coordinates and copies that
     * region. For a 1080x1920 view, offsetX is 0 and offsetY is 420, so the view rectangle runs
     * from (gap, 420+gap) to (1080-gap, 1500-gap) before mapping.
     */
    public Bitmap clip() {
        capturing = true;
        int x = offsetX + gap;
        int y = offsetY + gap;
        // Used as the right and bottom edges of the RectF, not as sizes.
        int width = getWidth() - gap - offsetX;
        int height = getHeight() - gap - offsetY;

        Matrix matrix = getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        Matrix m = new Matrix();
        m.setValues(values);
        // m is a fresh matrix built from the copied values, so inverting it in place leaves the
        // view's matrix untouched. The inverse takes view coordinates back to bitmap pixels.
        m.invert(m);
        RectF viewRect = new RectF(x, y, width, height);
        RectF bitmapRect = new RectF();
        m.mapRect(bitmapRect, viewRect);

        // The drawable must be a BitmapDrawable; the mapped rectangle is truncated to ints for the
        // crop.
        return Bitmap.createBitmap(((BitmapDrawable) getDrawable())
                .getBitmap(), (int) (bitmapRect.left), (int) (bitmapRect.top),
                (int) (bitmapRect.width()), (int) (bitmapRect.height()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (capturing) {
            return;
        }

        // The frame geometry is built on the first draw with a non-empty size and reused after
        // that.
        if (centerRectF == null || centerRectF.isEmpty()) {
            int width = Math.min(getWidth(), getHeight());
            offsetX = (getWidth() - width) / 2;
            offsetY = (getHeight() - width) / 2;
            // In landscape the shaded bands lie left and right of the square; in portrait leftRect
            // is the band above it and rightRect the band below.
            if (getWidth() > getHeight()) {
                leftRect = new Rect(0, 0, offsetX, width);
                rightRect = new Rect(offsetX + width, 0, getWidth(), getHeight());
            } else {
                leftRect = new Rect(0, 0, width, offsetY);
                rightRect = new Rect(0, offsetY + width, getWidth(), getHeight());
            }

            centerRect = new Rect(offsetX, offsetY, offsetX + width, offsetY + width);
            centerRectF = new RectF(centerRect);
        }

        canvas.drawRect(centerRect, borderPaint);
        canvas.save();
        canvas.drawRect(leftRect, leftShadePaint);
        canvas.save();
        canvas.drawRect(rightRect, rightShadePaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        centerX = getWidth() / 2.0F;
        centerY = getHeight() / 2.0F;
        boundLeft = centerX - clipWidth / 2.0F;
        boundTop = centerY - clipHeight / 2.0F;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // imageMatrix, lastPoint and midPoint exist only after a bitmap has gone through
        // setImageBitmap.
        if (imageMatrix == null) {
            return super.onTouchEvent(event);
        }

        float vLeft = 0, vRight = 0, vTop = 0, vBottom = 0;

        float[] values = new float[9];
        // Reads the current on-screen image box from the matrix: translation at indices 2 and 5,
        // scale at 0 and 4.
        imageMatrix.getValues(values);
        float x = values[2];
        float y = values[5];
        vLeft = x;
        vTop = y;
        vRight = vLeft + bitmapWidth * values[0];
        vBottom = vTop + bitmapHeight * values[4];

        switch (event.getAction() & 0xFF) {

            // 主点按下
            case MotionEvent.ACTION_DOWN:
                mode = MODE_DRAG;
                lastPoint.set(event.getX(), event.getY());
                break;

            // 副点按下
            case MotionEvent.ACTION_POINTER_DOWN:
                // The 10px minimum keeps lastDistance, the later divisor, away from zero.
                if (spacing(event) > 10f) {
                    mode = MODE_ZOOM;// 2个点被按下时才是放大模式
                    midPoint(midPoint, event);// 中点
                    lastDistance = spacing(event);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                mode = MODE_PENDING;
                break;

            // 主点抬起
            case MotionEvent.ACTION_UP:
                mode = MODE_NONE;
                break;

            case MotionEvent.ACTION_MOVE:
                float newDistance = 0;

                if (mode == MODE_DRAG) {
                    float dx = event.getX() - lastPoint.x;
                    float dy = event.getY() - lastPoint.y;

                    // A step on an axis is dropped when it would pull an image edge inside the
                    // clip square. For example, with vLeft at boundLeft-5, a 10px move right would
                    // open a gap, so dx becomes 0.
                    if (vLeft + dx > boundLeft) {
                        dx = 0;
                    }
                    if (vRight + dx < boundLeft + clipWidth) {
                        dx = 0;
                    }
                    if (vTop + dy > boundTop) {
                        dy = 0;
                    }
                    if (vBottom + dy < boundTop + clipHeight) {
                        dy = 0;
                    }

                    imageMatrix.postTranslate(dx, dy);
                    lastPoint.set(event.getX(), event.getY());
                }
                // 副点抬起后的首次移动：切回拖动模式并重置起点
                else if (mode == MODE_PENDING) {
                    mode = MODE_DRAG;
                    // The remaining finger is elsewhere than lastPoint, so restarting from here
                    // avoids a jump on the next drag move.
                    lastPoint.set(event.getX(), event.getY());
                }
                // 处理缩放事件
                else if ((newDistance = spacing(event)) > 10f) {

                    // Ratio against the previous move's spacing, so each move applies only the
                    // incremental change; lastDistance is updated after a scale is accepted.
                    float scale = newDistance / (lastDistance); // 计算缩放比例

                    // When an edge already touches or lies inside the square on an axis, the pivot
                    // on that axis is replaced by 0 or by the image's right or bottom edge instead
                    // of the finger midpoint.
                    if (vLeft >= boundLeft)
                        midPoint.x = 0;
                    if (vRight <= boundLeft + clipWidth)
                        midPoint.x = vRight;
                    if (vTop >= boundTop)
                        midPoint.y = 0;
                    if (vBottom <= boundTop + clipHeight)
                        midPoint.y = vBottom;

                    // The scale is first tried on a copy. If any resulting edge would fall inside
                    // the square, the event is consumed without changing imageMatrix or
                    // lastDistance.
                    savedMatrix.set(imageMatrix);
                    savedMatrix.postScale(scale, scale,
                            midPoint.x, midPoint.y);

                    values = new float[9];
                    savedMatrix.getValues(values);

                    x = values[2];
                    y = values[5];
                    vLeft = x;
                    vTop = y;
                    vRight = vLeft + bitmapWidth * values[0];
                    vBottom = vTop + bitmapHeight * values[4];

                    if (vLeft > boundLeft
                            || vRight < boundLeft + clipWidth) {
                        return true;
                    }
                    if (vTop > boundTop
                            || vBottom < boundTop + clipHeight) {
                        return true;
                    }

                    imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    lastDistance = spacing(event);
                }
                break;
        }
        // Pushes the matrix to the view after every handled event.
        setImageMatrix(imageMatrix);
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is ignored, leaving the previous image and state in place.
        if (bm == null)
            return;

        // The size is recorded before super and initPaints run, because the centerImage that
        // initPaints posts reads it.
        bitmapHeight = bm.getHeight();
        bitmapWidth = bm.getWidth();

        super.setImageBitmap(bm);

        // Runs for every new bitmap, so the matrices are recreated and the image re-centred,
        // discarding earlier drag and zoom.
        initPaints();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // Loading is handed to ImageLoader2 with this view as the target, which is expected to
        // arrive through setImageBitmap.
        ImageLoader2.INSTANCE.displayAsBitmap(imageUrl,this,1080,1920,true);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
