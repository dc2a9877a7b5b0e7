// Stands in for RoundView's RoundConstraintLayout (net.csdn.roundview, not served here): a
// ConstraintLayout whose library version draws a rounded background from its rv_* attributes. The
// layouts here set none of those attributes, so it lays out as a plain ConstraintLayout.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundConstraintLayout extends ConstraintLayout {
    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
