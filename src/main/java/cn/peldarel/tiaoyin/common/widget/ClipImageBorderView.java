package cn.peldarel.tiaoyin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame over ClipZoomImageView: a square as wide as the view less the horizontal padding on
 * each side, centred, with the area around it shaded and a white border.
 */
public class ClipImageBorderView extends View {

    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int horizontalPadding;

    public ClipImageBorderView(Context context) {
        super(context);
        shadePaint.setColor(Color.parseColor("#AA000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        int side = width - 2 * horizontalPadding;
        int top = (height - side) / 2;
        canvas.drawRect(0, 0, width, top, shadePaint);
        canvas.drawRect(0, top + side, width, height, shadePaint);
        canvas.drawRect(0, top, horizontalPadding, top + side, shadePaint);
        canvas.drawRect(width - horizontalPadding, top, width, top + side, shadePaint);
        canvas.drawRect(horizontalPadding, top, width - horizontalPadding, top + side, borderPaint);
    }
}
