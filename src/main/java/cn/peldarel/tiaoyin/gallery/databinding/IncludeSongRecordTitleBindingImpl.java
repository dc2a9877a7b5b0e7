/*
 * Binds a song-recording title bar made of a back icon, a more icon, a title text and an included
 * timer layout, using an int timer and a StateViewModel. The dirty bits are 0x1 (included timer
 * binding changed), 0x2 (timer), 0x4 (view model) and 0x8 (full invalidate). executeBindings picks
 * at most one of the back icon, more icon and timer to show, based on the record state's ordinal
 * and getEnabled. It sets the title's visibility from the app configuration's superior-singer
 * flag, passes the timer value into the child binding, and finally runs the child's pending
 * bindings so both update in the same pass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

import cn.peldarel.tiaoyin.gallery.BR;

public class IncludeSongRecordTitleBindingImpl extends IncludeSongRecordTitleBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The table is sized to all 9 binding slots. setIncludes marks the include_cantata_timer
        // layout as slot 5, nested inside the LinearLayout at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(2, 
            new String[] {"include_cantata_timer"},
            new int[] {5},
            new int[] {R.layout.include_cantata_timer});
        // The title, back1 and record_more views carry ids but no binding expressions, so
        // mapBindings finds them by id and places them in slots 6 to 8.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.back1, 7);
        viewsWithIds.put(R.id.record_more, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;

    public IncludeSongRecordTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private IncludeSongRecordTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included timer binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        // Registers the timer binding as a contained child of this binding, so it is rebound
        // together with this one.
        setContainedBinding(this.timerBinding);
        this.moreIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate also invalidates the child, so the timer layout is redrawn as
                // well.
                mDirtyFlags = 0x8L;
        }
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work counts as pending, so callers waiting on hasPendingBindings also wait for the
        // timer layout.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The timer arrives as an Integer and is unboxed for setTimer(int); a null value throws
        // NullPointerException.
        if (BR.timer == variableId) {
            setTimer((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimer(int Timer) {
        this.timer = Timer;
        synchronized(this) {
            // Bit 0x2 only drives the setTime call at the end of executeBindings; it does not
            // change any visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable StateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included timer binding observes the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included timer binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTimerChanged((cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTimerChanged(cn.peldarel.tiaoyin.gallery.databinding.IncludeCantataTimerBinding TimerObj, int fieldId) {
        // Only a change reported as BR._all marks the child as dirty; changes to a specific
        // property return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int timer = this.timer;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel viewModel = this.viewModel;
        boolean viewModelStateEQ1 = false;
        boolean viewModelStateEQ0 = false;
        boolean viewModelStateEQ3 = false;
        int superiorSingerVisibility = 0;
        boolean viewModelActive = false;
        int stateOneIconVisibility = 0;
        int stateThreeIconVisibility = 0;
        int cantataTimerVisibility = 0;

        // Mask 0xc covers a view-model change and a full invalidate. A null view model leaves the
        // ordinal at 0, so it is treated as state 0, but getEnabled is never called and stays
        // false, so all three state views end up GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            int viewModelState = 0;

                if (viewModel != null) {
                    // read viewModel.getRecordState().ordinal() (0 NONE, 1 COUNTDOWN, 3 RECORDED)
                    viewModelState = viewModel.getRecordState().ordinal();
                }

                // read viewModel.getRecordState().ordinal()==1
                viewModelStateEQ1 = viewModelState == 1;
                // read viewModel.getRecordState().ordinal()==0
                viewModelStateEQ0 = viewModelState == 0;
                // read viewModel.getRecordState().ordinal()==3
                viewModelStateEQ3 = viewModelState == 3;
            // The branch bits 0x20 (state 1), 0x800 (state 3) and 0x8000 (state 0) are combined
            // into mask 0x8820 below to decide whether getEnabled must be read.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelStateEQ1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelStateEQ0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelStateEQ3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The configuration is read only on a full invalidate (0x8), so later changes to
        // SysResumeData appear only after invalidateAll. A missing configuration counts as
        // bolSuperiorSinger 0.
        if ((dirtyFlags & 0x8L) != 0) {

                SysResumeData sysResumeData = app.session.SysDataManager.INSTANCE.getSysResumeData();
                AppConf appConf;
                if (sysResumeData != null) {
                    appConf = sysResumeData.getAppConf();
                }
                else {
                    appConf = null;
                }
                // read appConf.bolSuperiorSinger == 1
                boolean superiorSinger = (appConf != null ? appConf.getBolSuperiorSinger() : 0) == 1;
            if((dirtyFlags & 0x8L) != 0) {
                if(superiorSinger) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read superiorSinger ? View.VISIBLE : View.INVISIBLE
                superiorSingerVisibility = superiorSinger ? View.VISIBLE : View.INVISIBLE;
        }
        // getEnabled is read only when the state is 0, 1 or 3. For example, in state 2 all three
        // state views become GONE without calling it.
        if ((dirtyFlags & 0x8820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelActive = viewModel.getEnabled();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // At most one of these three can be true, because each needs a different state and
                // all need isActive. Example: state 3 and active leaves only backIcon
                // visible.
                boolean showStateOne = viewModelStateEQ1 ? viewModelActive : false;
                boolean showStateThree = viewModelStateEQ3 ? viewModelActive : false;
                boolean showTimer = viewModelStateEQ0 ? viewModelActive : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(showStateOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(showStateThree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(showTimer) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // GONE removes the hidden views from the layout, unlike the title below, which
                // becomes INVISIBLE and keeps its space.
                stateOneIconVisibility = showStateOne ? View.VISIBLE : View.GONE;
                stateThreeIconVisibility = showStateThree ? View.VISIBLE : View.GONE;
                cantataTimerVisibility = showTimer ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The back icon follows state 3, the timer root follows state 0 and the more icon
            // follows state 1, each only while the view model is enabled.
            this.backIcon.setVisibility(stateThreeIconVisibility);
            this.timerBinding.getRoot().setVisibility(cantataTimerVisibility);
            this.moreIcon.setVisibility(stateOneIconVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setVisibility(superiorSingerVisibility);
        }
        // Mask 0xa covers a timer change or a full invalidate; the value is pushed into the child
        // binding, which renders it itself.
        if ((dirtyFlags & 0xaL) != 0) {

            this.timerBinding.setTime(timer);
        }
        // This runs the child's pending bindings immediately, so a child marked dirty on its own
        // is also updated in this pass.
        executeBindingsOn(timerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
