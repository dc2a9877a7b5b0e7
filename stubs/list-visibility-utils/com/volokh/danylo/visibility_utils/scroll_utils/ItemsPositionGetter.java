// Stands in for list-visibility-utils (com.github.danylovolokh:list-visibility-utils, not served here):
// the visible child views of a list and their adapter positions.
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

public interface ItemsPositionGetter {

    View getChildAt(int position);

    int indexOfChild(View view);

    int getChildCount();

    int getLastVisiblePosition();

    int getFirstVisiblePosition();
}
