// Stands in for LayoutManagerGroup (com.github.mcxtzhang:LayoutManagerGroup, not served here): how
// a card stack looks: how many cards show, and how much each card below shrinks and drops.
package com.mcxtzhang.layoutmanager.swipecard;

import android.content.Context;
import android.util.TypedValue;

public class CardConfig {

    public static int MAX_SHOW_COUNT;
    public static float SCALE_GAP;
    public static int TRANS_Y_GAP;

    public static void initConfig(Context context) {
        MAX_SHOW_COUNT = 6;
        SCALE_GAP = 0.05f;
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }
}
