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

    public int getVisibilityPercents(List<? extends ListItem> listItems) {
        return listItems.get(getIndex()).getVisibilityPercents(getView());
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
