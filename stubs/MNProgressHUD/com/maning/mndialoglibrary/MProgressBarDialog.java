// Stands in for MNProgressHUD (com.github.maning0303:MNProgressHUD, not served here):
// a dialog with a progress bar (style 0: horizontal, style 1: circle) and a message, updated
// by showProgress(percent, message) until dismissed.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MProgressBarDialog {

    public static final int MProgressBarDialogStyle_Horizontal = 0;
    public static final int MProgressBarDialogStyle_Circle = 1;

    private final Context context;
    private int style = MProgressBarDialogStyle_Horizontal;
    private int backgroundViewColor = 0xB3000000;
    private float cornerRadius = 8f;
    private int progressbarBackgroundColor = Color.GRAY;
    private int progressColor = Color.WHITE;
    private int circleWidth = 4;
    private int circleBackgroundWidth = 4;
    private int textColor = Color.WHITE;

    private Dialog dialog;
    private BarView bar;
    private TextView text;

    private MProgressBarDialog(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final MProgressBarDialog d;

        public Builder(Context context) {
            d = new MProgressBarDialog(context);
        }

        public Builder setStyle(int style) {
            d.style = style;
            return this;
        }

        public Builder setBackgroundViewColor(int color) {
            d.backgroundViewColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            d.cornerRadius = radius;
            return this;
        }

        public Builder setProgressbarBackgroundColor(int color) {
            d.progressbarBackgroundColor = color;
            return this;
        }

        public Builder setProgressColor(int color) {
            d.progressColor = color;
            return this;
        }

        public Builder setCircleProgressBarWidth(int width) {
            d.circleWidth = width;
            return this;
        }

        public Builder setCircleProgressBarBackgroundWidth(int width) {
            d.circleBackgroundWidth = width;
            return this;
        }

        public Builder setTextColor(int color) {
            d.textColor = color;
            return this;
        }

        public MProgressBarDialog build() {
            return d;
        }
    }

    public void showProgress(int progress, String message) {
        if (dialog == null) {
            create();
        }
        bar.progress = Math.max(0, Math.min(100, progress));
        bar.invalidate();
        text.setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window's activity is gone already
            }
        }
    }

    private void create() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setGravity(Gravity.CENTER);
        frame.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundViewColor);
        bg.setCornerRadius(cornerRadius * density);
        frame.setBackground(bg);
        bar = new BarView(context, density);
        boolean circle = style == MProgressBarDialogStyle_Circle;
        frame.addView(bar, new LinearLayout.LayoutParams((int) ((circle ? 48 : 160) * density),
                (int) ((circle ? 48 : 6) * density)));
        text = new TextView(context);
        text.setTextColor(textColor);
        text.setPadding(0, pad / 2, 0, 0);
        frame.addView(text);
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(frame);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private class BarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final float density;
        int progress;

        BarView(Context context, float density) {
            super(context);
            this.density = density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            if (style == MProgressBarDialogStyle_Circle) {
                float stroke = Math.max(circleWidth, circleBackgroundWidth) * density;
                rect.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circleBackgroundWidth * density);
                paint.setColor(progressbarBackgroundColor);
                canvas.drawArc(rect, 0, 360, false, paint);
                paint.setStrokeWidth(circleWidth * density);
                paint.setColor(progressColor);
                canvas.drawArc(rect, -90, 360f * progress / 100, false, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(progressbarBackgroundColor);
                rect.set(0, 0, w, h);
                canvas.drawRoundRect(rect, h / 2, h / 2, paint);
                paint.setColor(progressColor);
                rect.set(0, 0, w * progress / 100, h);
                canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            }
        }
    }
}
