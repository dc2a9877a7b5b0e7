/*
 * Converts dp to pixels using the app context's display density, rounded to nearest: 10dp at
 * density 2.75 gives 28.
 */
package cn.peldarel.tiaoyin.common.util;

import app.context.AppContext;

public class DensityUtil {
    public static int dpToPx(float dp) {
        final float scale = AppContext.INSTANCE.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
