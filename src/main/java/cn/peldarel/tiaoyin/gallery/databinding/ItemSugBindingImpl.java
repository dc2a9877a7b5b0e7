/*
 * Renders a Sug's name in a single text view through SearchHighlightAdapter.setSearchKeyWordText,
 * passing the current keyword with it. setData sets dirty bit 0x1, setKeyword sets 0x2 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings clears the bits under the
 * lock and calls the adapter when any of them is set, so a change to either input redraws the
 * whole text.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import search.highlight.SearchHighlightAdapter;

import cn.peldarel.tiaoyin.common.bean.Sug;
import cn.peldarel.tiaoyin.gallery.BR;

public class ItemSugBindingImpl extends ItemSugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;

    public ItemSugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gives slot 0 to the root layout and slot 1 to the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bits but stays within the 0x7 mask, so the next
                // pass still runs the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data and BR.keyword are accepted, and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((Sug) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Sug Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * A keyword change alone sets bit 0x2, which re-runs the adapter with the existing name.
     */
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sug data = mData;
        String keyword = mKeyword;
        String dataName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // A null Sug leaves the name null, and the adapter is still called with that
                    // null and the keyword.
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
        }

        // Mask 0x7 covers the data, keyword and invalidate bits, so any pending change hands the
        // adapter both current values.
        if ((dirtyFlags & 0x7L) != 0) {
            SearchHighlightAdapter.setSearchKeyWordText(this.nameView, dataName, keyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
