// Stands in for MNProgressHUD (com.github.maning0303:MNProgressHUD, not served here):
// one shared, non-cancellable dialog with a spinner and a message; shown and dismissed statically.
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.mndialoglibrary.config.MDialogConfig;

public class MProgressDialog {

    private static Dialog dialog;

    public static void showProgress(Context context, String message, MDialogConfig config) {
        dismissProgress();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (config == null) {
            config = new MDialogConfig();
        }
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setGravity(Gravity.CENTER);
        frame.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(config.backgroundViewColor);
        bg.setCornerRadius(config.cornerRadius * density);
        frame.setBackground(bg);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(config.progressColor));
        frame.addView(spinner, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(config.textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, pad / 2, 0, 0);
            frame.addView(text);
        }
        Dialog d = new Dialog(context);
        d.setCancelable(false);
        d.setContentView(frame);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.show();
        dialog = d;
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismissProgress() {
        Dialog d = dialog;
        dialog = null;
        if (d != null && d.isShowing()) {
            try {
                d.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window's activity is gone already
            }
        }
    }
}
