/*
 * Passes the four bound values down to the included completeLayout binding and binds no view
 * itself. Each setter stores its value, ORs one dirty bit and requests a rebind. executeBindings
 * forwards only the values whose own bit, or the full-invalidate bit 0x20, is set, then runs the
 * child's bindings at once. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * child, so the two bindings refresh, report and observe together.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class FragmentAccompanySingRecordCompleteBindingImpl extends FragmentAccompanySingRecordCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include inside the root (index 0): the layout named here goes into binding slot 1,
        // which becomes completeLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"accompany_sing_record_complete_layout"},
            new int[] {1},
            new int[] {R.layout.accompany_sing_record_complete_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The four plain views are found by id at slots 2 to 5; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.back2, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.re_record, 4);
        sViewsWithIds.put(R.id.next_step, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccompanySingRecordCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccompanySingRecordCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the included binding, whose changes come back
        // through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.peldarel.tiaoyin.gallery.databinding.AccompanySingRecordCompleteLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of completeLayout, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.completeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x30, 0x22, 0x28, 0x24), so a
                // full invalidate forwards all four values, including any that are null.
                mDirtyFlags = 0x20L;
        }
        completeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work outstanding counts as pending even when this binding's own flags are
        // clear.
        if (completeLayout.hasPendingBindings()) {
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
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.songInfo = SongInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel StateViewModel) {
        this.stateViewModel = StateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }
    /**
     * Example: calling setUser and then setTitle before the next frame leaves 0x14.
     * executeBindings then matches 0x24 and 0x30, calling completeLayout.setUser and setLyric, and
     * skips setSong and setStateViewModel.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so both observe LiveData under one owner.
        completeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneCompleteLayout((cn.peldarel.tiaoyin.gallery.databinding.AccompanySingRecordCompleteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneCompleteLayout(cn.peldarel.tiaoyin.gallery.databinding.AccompanySingRecordCompleteLayoutBinding SceneCompleteLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks 0x1 and is reported
        // as handled; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter racing with this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // songInfo
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = this.songInfo;
        // user
        cn.peldarel.tiaoyin.common.bean.User user = this.user;
        // stateViewModel
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = this.stateViewModel;
        // title
        java.lang.String title = this.title;

        if ((dirtyFlags & 0x30L) != 0) {

            // The title goes to the child's lyric variable, not to titleView, which this binding
            // never writes.
            this.completeLayout.setLyric(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.completeLayout.setSong(songInfo);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.completeLayout.setStateViewModel(stateViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.completeLayout.setUser(user);
        }
        // Runs the child's pending bindings now, so the values just forwarded reach its views in
        // this same pass rather than on a later frame.
        executeBindingsOn(completeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completeLayout
        flag 1 (0x2L): songInfo
        flag 2 (0x4L): user
        flag 3 (0x8L): stateViewModel
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
