// Stands in for list-visibility-utils (com.github.danylovolokh:list-visibility-utils, not served here):
// a list item that knows how much of its view shows and reacts to becoming the active one.
package com.volokh.danylo.visibility_utils.items;

import android.view.View;

public interface ListItem {

    int getVisibilityPercents(View view);

    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}
