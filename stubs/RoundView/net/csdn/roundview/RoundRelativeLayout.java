// Stands in for RoundView's RoundRelativeLayout (net.csdn.roundview, not served here): a
// RelativeLayout whose library version draws a rounded background from its rv_* attributes. The
// layouts here set none of those attributes, so it lays out as a plain RelativeLayout.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
