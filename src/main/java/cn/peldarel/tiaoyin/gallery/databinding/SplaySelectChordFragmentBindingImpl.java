/*
 * Binds a song's lyric text to the layout and configures an included title. setSongInfo stores the
 * song and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. It writes the title's back button and subtitle only on 0x2 and the song text on
 * either bit, then executes the included title binding.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;

public class SplaySelectChordFragmentBindingImpl extends SplaySelectChordFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots; the root in slot 0 includes common_title, whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_title"}, new int[] {2}, new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
        // Pickers, chord container and next button have no binding tags and are found by id in
        // slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.picker_left, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.picker_right, 4);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.chords_container, 5);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.next, 6);
    }
    // views
    @Nullable
    private final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding commonTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView songTitle;
    // value fields
    // dirty flags: 0x1 songInfo, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public SplaySelectChordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array laid out by the static block; the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SplaySelectChordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[4]
            );
        this.commonTitle = (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[2];
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songTitle = (android.widget.TextView) bindings[1];
        this.songTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x2 is part of both masks tested in executeBindings (0x3 and 0x2),
                // so it alone forces every view to be written.
                mDirtyFlags = 0x2L;
        }
        // The title tracks its own flags, so it needs its own invalidate.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else {
            // Unknown ids return false and leave the song untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            // Only the song text depends on bit 0x1; the title setup waits for a full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setSongInfo mark the
            // next pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = mSongInfo;
        java.lang.String songInfoAllLyric = null;

        // Mask 0x3 is songInfo or all; a null song writes null text to the title view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read songInfo.allLyric
                songInfoAllLyric = (songInfo != null) ? songInfo.getAllLyric() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.commonTitle.setIsShowBack(true);
            this.commonTitle.setSubtitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.gallery.R.string.splay_select_chord));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, songInfoAllLyric);
        }
        // Executes the included title last so the back button and subtitle set above are applied
        // in this pass.
        executeBindingsOn(commonTitle);
    }
}
