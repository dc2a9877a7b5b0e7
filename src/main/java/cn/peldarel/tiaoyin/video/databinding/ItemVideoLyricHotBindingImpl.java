/*
 * Shows a SongTag's name in a LinearLayout row, plus the newIcon view when the tag's bolNew value
 * is 1. setSongTag stores the tag and sets bit 0x1, and invalidateAll sets 0x2. executeBindings,
 * run on the requested rebind, reads tagName and bolNew and writes the text and icon visibility
 * whenever either bit is set.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoLyricHotBindingImpl extends ItemVideoLyricHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tagNameText;
    @NonNull
    private final android.widget.ImageView newIcon;

    public ItemVideoLyricHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * All three views are kept in private fields here. The base type gets a field count of 0
     * because nothing observable is tracked.
     */
    private ItemVideoLyricHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagNameText = (android.widget.TextView) bindings[1];
        this.tagNameText.setTag(null);
        this.newIcon = (android.widget.ImageView) bindings[2];
        this.newIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * The tag is registered under the data variable id, not a songTag id, so layouts and callers
     * must use data to set it. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.tiaoyin.video.BR.data == variableId) {
            setSongTag((cn.peldarel.tiaoyin.common.bean.SongTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Notifies under the data property id, matching the id setVariable accepts.
     */
    public void setSongTag(@Nullable cn.peldarel.tiaoyin.common.bean.SongTag SongTag) {
        this.songTag = SongTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.video.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock before values are read, so a set made
     * meanwhile is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songTagTagName = null;
        cn.peldarel.tiaoyin.common.bean.SongTag songTag = this.songTag;
        int newIconVisibility0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null songTag leaves tagName null and bolNew 0, giving an empty name and a
                // hidden icon.
                int songTagSongTagBolNew = 0;

                if (songTag != null) {
                    // read songTag.tagName
                    songTagTagName = songTag.getTagName();
                    // read songTag.bolNew
                    songTagSongTagBolNew = songTag.getBolNew();
                }


                // read songTag.bolNew == 1
                boolean songTagSongTagBolNew1 = (songTagSongTagBolNew) == (1);

                if ((dirtyFlags & 0x3L) != 0) {
                    if(songTagSongTagBolNew1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // newIconVisibility0 starts at 0, which is View.VISIBLE, so only bolNew values
                // other than 1 change it. bolNew 1 shows the icon, while 0 or 2 hide it.
                if (!songTagSongTagBolNew1) {
                    newIconVisibility0 = View.GONE;
                }
        }
        // Both views are rewritten whenever the tag changes or a full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameText, songTagTagName);
            this.newIcon.setVisibility(newIconVisibility0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songTag
        flag 1 (0x2L): null
    flag mapping end*/
}
