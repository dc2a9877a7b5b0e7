// Stands in for GuideView (com.binioter:guideview, kept by the app under bblib; not served here):
// a view placed beside the highlighted target.
package cn.peldarel.bblib.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    /** Which side of the target the view stands on (ANCHOR_*). */
    int getAnchor();

    /** How the view lines up along that side (FIT_*). */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
