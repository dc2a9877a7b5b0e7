/*
 * Binds a StateViewModel to the record segment panel: the root frame shows only while the state is
 * idle, and the image tab layout's visibility and APM flag come from the app config in
 * SysDataManager. setState marks bit 0x1 and invalidateAll sets bit 0x2, each requesting a rebind.
 * executeBindings recomputes root visibility on either bit but reads the app config only on 0x2,
 * so a config change reaches the tabs only after invalidateAll.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdaptersKt;
import app.session.SysDataManager;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public class IncludeSongRecordSegmentBindingImpl extends IncludeSongRecordSegmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // property dirty flags
    private long mDirtyFlags = -1L;

    public IncludeSongRecordSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root frame, 1 the image tab layout; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeSongRecordSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.widget.ImgTabLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgTabLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            // Only BR.state is accepted; other ids return false, and a value of another type fails
            // the cast.
            setState((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable StateViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 refreshes only the root visibility; the tab layout keeps its config-derived
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateViewModel state = mState;
        AppConf conf = null;
        boolean useApm = false;
        boolean superiorSinger = false;
        int tabLayoutVisibility = 0;
        boolean stateIsIdle = false;
        int rootVisibility = 0;

        // A null state counts as not idle, so the root goes INVISIBLE and keeps its space.
        if ((dirtyFlags & 0x3L) != 0) {

                if (state != null) {
                    stateIsIdle = state.isIdle();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(stateIsIdle) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                rootVisibility = stateIsIdle ? View.VISIBLE : View.INVISIBLE;
        }
        // A missing data or config object gives 0, so useApm and superiorSinger both end up false.
        if ((dirtyFlags & 0x2L) != 0) {
                SysDataManager manager = SysDataManager.INSTANCE;
                SysResumeData data = manager.getSysResumeData();
                AppConf appConf = data != null ? data.getAppConf() : null;
                int bolUseApm = appConf != null ? appConf.getBolUseApm() : 0;
                if (data != null) {
                    conf = data.getAppConf();
                }
                useApm = bolUseApm == 1;
                superiorSinger = (conf != null ? conf.getBolSuperiorSinger() : 0) == 1;
                if(superiorSinger) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                // When superiorSinger is true, tabLayoutVisibility stays 0, which equals
                // View.VISIBLE; otherwise the tabs are GONE.
                if (!superiorSinger) {
                    tabLayoutVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgTabLayout.setVisibility(tabLayoutVisibility);
            // Applies useApm to the tab layout through setShowApm, on the same config pass as its
            // visibility.
            ViewBindingAdaptersKt.setShowApm(this.imgTabLayout, useApm);
        }
    }
}
