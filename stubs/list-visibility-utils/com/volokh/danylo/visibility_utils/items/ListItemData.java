// Stands in for list-visibility-utils (com.github.danylovolokh:list-visibility-utils, not served here):
// an item's adapter position and its view, as the visibility calculators track them.
package com.volokh.danylo.visibility_utils.items;

import android.view.View;

import java.util.List;

public class ListItemData {

    private Integer mIndexInAdapter;
    private View mView;
    private boolean mIsMostVisibleItemChanged;

    public int getIndex() {
        return mIndexInAdapter;
    }

    public View getView() {
        return mView;
    }

    public ListItemData fillWithData(int indexInAdapter, View view) {
        mIndexInAdapter = indexInAdapter;
        mView = view;
        return this;
    }

    public boolean isAvailable() {
        return mIndexInAdapter != null && mView != null;
    }

    /** How much of the item shows, in percent: none when no item of the list shows (no view, or index -1). */
    public int getVisibilityPercents(List<? extends ListItem> listItems) {
        return isAvailable() && getIndex() >= 0 ? listItems.get(getIndex()).getVisibilityPercents(getView()) : 0;
    }

    public void setMostVisibleItemChanged(boolean isDataChanged) {
        mIsMostVisibleItemChanged = isDataChanged;
    }

    public boolean isMostVisibleItemChanged() {
        return mIsMostVisibleItemChanged;
    }

    @Override
    public String toString() {
        return "ListItemData{mIndexInAdapter=" + mIndexInAdapter + ", mView=" + mView
                + ", mIsMostVisibleItemChanged=" + mIsMostVisibleItemChanged + '}';
    }
}
