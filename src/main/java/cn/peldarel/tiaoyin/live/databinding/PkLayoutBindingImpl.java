/*
 * Drives the PK panel from a PKViewModel, a RoomViewModel and an int progress: two included
 * pk_user blocks, a result text, a duration text, a last-seconds label and several visibility
 * switches. Setters and change callbacks raise bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits, derives values only for the inputs that changed, pushes
 * them to the views and both child bindings, then runs the children. The PKViewModel and the
 * room's liveRoom LiveData are observed in local slots 0 and 3, so their notifications also mark
 * bits; bit 0x40 is the full refresh set by invalidateAll.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.bean.live.PKInfo;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.PKViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.PkResultBindings;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

public class PkLayoutBindingImpl extends PkLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1 is the container holding two includes of pk_user; they receive slots 7 and 8,
        // which the constructor passes on as pkUserLayout and pkUserLayout2.
        sIncludes.setIncludes(1, 
            new String[] {"pk_user", "pk_user"},
            new int[] {7, 8},
            new int[] {cn.peldarel.tiaoyin.live.R.layout.pk_user,
                cn.peldarel.tiaoyin.live.R.layout.pk_user});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 9 to 12, after the seven tagged views (0 to
        // 6) and the two includes, giving 13 slots in all.
        sViewsWithIds.put(R.id.pk_time_layout, 9);
        sViewsWithIds.put(R.id.vs, 10);
        sViewsWithIds.put(R.id.pk_progress, 11);
        sViewsWithIds.put(R.id.pk_thumb, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pkViewModel
        flag 1 (0x2L): pkUserLayout
        flag 2 (0x4L): pkUserLayout2
        flag 3 (0x8L): roomViewModel.liveRoom
        flag 4 (0x10L): roomViewModel
        flag 5 (0x20L): progress
        flag 6 (0x40L): null
    flag mapping end*/

    public PkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 pkViewModel, 1 and 2 the included bindings, 3
        // roomViewModel.liveRoom, matching the cases in onFieldChange.
        super(bindingComponent, root, 4

            , (cn.peldarel.tiaoyin.live.view.PKProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.peldarel.tiaoyin.live.databinding.PkUserBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (cn.peldarel.tiaoyin.live.databinding.PkUserBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Marks each include as contained in this binding; its values are set from this binding's
        // executeBindings, which runs it at the end through executeBindingsOn.
        setContainedBinding(this.pkUserLayout);
        setContainedBinding(this.pkUserLayout2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone suffices because every mask tested on the incoming bits
                // (0x58, 0x61, 0x41, 0x60) includes it; the children are invalidated too so their
                // own views are rewritten.
                mDirtyFlags = 0x40L;
        }
        pkUserLayout.invalidateAll();
        pkUserLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings can hold pending work of their own, so this binding reports
        // pending if either child does.
        if (pkUserLayout.hasPendingBindings()) {
            return true;
        }
        if (pkUserLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomViewModel == variableId) {
            setRoomViewModel((cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel) variable);
        }
        else if (BR.pkViewModel == variableId) {
            setPkViewModel((cn.peldarel.tiaoyin.live.viewmodel.PKViewModel) variable);
        }
        else if (BR.progress == variableId) {
            // The value is unboxed to int, so passing null for BR.progress throws
            // NullPointerException.
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.roomViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pkUserLayout.setLifecycleOwner(lifecycleOwner);
        this.pkUserLayout2.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setPkViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.PKViewModel pkViewModel) {
        // Moves the slot 0 listener from the previous view model to the new one, or drops it for
        // null, so onChangePkViewModel fires for the current instance.
        updateRegistration(0, pkViewModel);
        this.pkViewModel = pkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePkViewModel((cn.peldarel.tiaoyin.live.viewmodel.PKViewModel) object, fieldId);
            case 1 :
                return onChangePkUserLayout((cn.peldarel.tiaoyin.live.databinding.PkUserBinding) object, fieldId);
            case 2 :
                return onChangePkUserLayout2((cn.peldarel.tiaoyin.live.databinding.PkUserBinding) object, fieldId);
            case 3 :
                return onChangeRoomViewModelLiveRoom((cn.peldarel.bblib.lifecycle.BBMutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePkViewModel(cn.peldarel.tiaoyin.live.viewmodel.PKViewModel pkViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a notification for a
        // single property returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePkUserLayout(cn.peldarel.tiaoyin.live.databinding.PkUserBinding pkUserLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePkUserLayout2(cn.peldarel.tiaoyin.live.databinding.PkUserBinding pkUserLayout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomViewModelLiveRoom(cn.peldarel.bblib.lifecycle.BBMutableLiveData<LiveRoom> roomViewModelLiveRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 lies within the 0x58 mask only, so a liveRoom change recomputes just
                    // the first block's show flag.
                    mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under lock; the branch bits ORed into the local copy below (0x80
            // and up) exist only for this pass and never reach mDirtyFlags.
            mDirtyFlags = 0;
        }
        RoomViewModel roomViewModel = this.roomViewModel;
        PKViewModel pkViewModel = this.pkViewModel;
        int progress = this.progress;
        LiveData<LiveRoom> roomViewModelLiveRoom = null;
        LiveRoom roomViewModelLiveRoomGetValue = null;
        int roomViewModelLiveRoomBolMic = 0;
        boolean roomViewModelLiveRoomBolMicEqualTo0 = false;
        PKInfo pkViewModelPkInfo = null;
        User pkViewModelPkUser = null;
        User pkViewModelPkInfoYUser = null;
        int pkViewModelPkStatus = 0;
        boolean pkViewModelPkStatusEqualTo3000 = false;
        boolean pkViewModelPkStatusEqualTo4000 = false;
        int pkViewModelPkStatusEqualTo3000ViewVISIBLEViewINVISIBLE = 0;
        boolean progressEqualTo0 = false;
        int progressEqualTo0ViewVISIBLEViewGONE = 0;
        long pkViewModelPkLeftDuration = 0;
        boolean pkViewModelPkLeftDurationLessThan11000 = false;
        boolean pkViewModelPkStatusEqualTo3000PkLeftDurationLessThan11000 = false;
        java.lang.String pkViewModelPkLeftLabel = null;
        java.lang.String pkViewModelPkLeftTime = null;
        java.lang.String pkViewModelPkStatusEqualTo4000PkLeftTimePkDefaultDuration = null;
        java.lang.String durationText = null;
        int durationTextVisibility = 0;
        java.lang.String labelText = null;
        int labelTextVisibility = 0;

        // 0x58 covers a full refresh, a new roomViewModel or a new liveRoom value.
        if ((dirtyFlags & 0x58L) != 0) {



                if (roomViewModel != null) {
                    // read roomViewModel.liveRoom
                    roomViewModelLiveRoom = roomViewModel.getLiveRoom();
                }
            // Re-points slot 3 at the current LiveData, null included, so a replaced roomViewModel
            // stops delivering the old room's changes.
            updateLiveDataRegistration(3, roomViewModelLiveRoom);


                if (roomViewModelLiveRoom != null) {
                    // read roomViewModel.liveRoom.getValue()
                    roomViewModelLiveRoomGetValue = roomViewModelLiveRoom.getValue();
                }


                // Any null in the chain leaves bolMic at 0, so the comparison is true and
                // setShowFlag(true) reaches the first user block.
                if (roomViewModelLiveRoomGetValue != null) {
                    // read roomViewModel.liveRoom.getValue().bolMic
                    roomViewModelLiveRoomBolMic = roomViewModelLiveRoomGetValue.getBolMic();
                }


                // read (roomViewModel.liveRoom.getValue().bolMic) == (0)
                roomViewModelLiveRoomBolMicEqualTo0 = (roomViewModelLiveRoomBolMic) == (0);
        }
        // 0x61 covers a full refresh, a progress change or a PK view model change; the inner 0x41
        // and 0x60 blocks split the view model work from the progress work.
        if ((dirtyFlags & 0x61L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {

                    // A null view model leaves pkStatus 0 and both users null, so the status tests
                    // take their not-3000 and not-4000 branches.
                    if (pkViewModel != null) {
                        // read pkViewModel.pkInfo
                        pkViewModelPkInfo = pkViewModel.getPkInfo();
                        // read pkViewModel.pkUser
                        pkViewModelPkUser = pkViewModel.getPkUser();
                        // read pkViewModel.pkStatus
                        pkViewModelPkStatus = pkViewModel.getPkStatus();
                    }


                    if (pkViewModelPkInfo != null) {
                        // read pkViewModel.pkInfo.YUser
                        pkViewModelPkInfoYUser = pkViewModelPkInfo.getYUser();
                    }


                    // read (pkViewModel.pkStatus) == (3000)
                    pkViewModelPkStatusEqualTo3000 = (pkViewModelPkStatus) == (3000);
                if((dirtyFlags & 0x41L) != 0) {
                    // Chooses the later reads: status 3000 enables pkLeftDuration (0x100) and
                    // pkLeftLabel (0x40000, 0x100000); any other status enables the 4000 test
                    // (0x20000).
                    if(pkViewModelPkStatusEqualTo3000) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (pkViewModel.pkStatus) == (3000) ? View.VISIBLE : View.INVISIBLE
                    pkViewModelPkStatusEqualTo3000ViewVISIBLEViewINVISIBLE = ((pkViewModelPkStatusEqualTo3000) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // read (progress) == (0)
                    progressEqualTo0 = (progress) == (0);
                if((dirtyFlags & 0x60L) != 0) {
                    if(progressEqualTo0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (progress) == (0) ? View.VISIBLE : View.GONE
                    progressEqualTo0ViewVISIBLEViewGONE = ((progressEqualTo0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // pkLeftDuration and pkLeftLabel are read only at status 3000, since those bits come only
        // from that branch.
        if ((dirtyFlags & 0x140100L) != 0) {

            if ((dirtyFlags & 0x100L) != 0) {

                    if (pkViewModel != null) {
                        // read pkViewModel.pkLeftDuration
                        pkViewModelPkLeftDuration = pkViewModel.getPKLeftDuration();
                    }


                    // read (pkViewModel.pkLeftDuration) < (11000L)
                    pkViewModelPkLeftDurationLessThan11000 = (pkViewModelPkLeftDuration) < (11000L);
            }
            if ((dirtyFlags & 0x140000L) != 0) {

                    if (pkViewModel != null) {
                        // read pkViewModel.pkLeftLabel
                        pkViewModelPkLeftLabel = pkViewModel.getPkLeftLabel();
                    }
            }
        }
        // Reached only on the not-3000 branch; status 4000 then enables reading pkLeftTime through
        // bit 0x400.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read (pkViewModel.pkStatus) == (4000)
                pkViewModelPkStatusEqualTo4000 = (pkViewModelPkStatus) == (4000);
            if((dirtyFlags & 0x20000L) != 0) {
                if(pkViewModelPkStatusEqualTo4000) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Outside status 3000 the label gets the null_str resource text, which stays hidden
        // because the label's visibility is then GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                // read (pkViewModel.pkStatus) == (3000) ? ((pkViewModel.pkLeftDuration) < (11000L)) : false
                pkViewModelPkStatusEqualTo3000PkLeftDurationLessThan11000 = ((pkViewModelPkStatusEqualTo3000) ? (pkViewModelPkLeftDurationLessThan11000) : (false));
                // read (pkViewModel.pkStatus) == (3000) ? pkViewModel.pkLeftLabel : @string/null_str
                labelText = ((pkViewModelPkStatusEqualTo3000) ? (pkViewModelPkLeftLabel) : (mboundView4.getResources().getString(R.string.null_str)));
            if((dirtyFlags & 0x41L) != 0) {
                if(pkViewModelPkStatusEqualTo3000PkLeftDurationLessThan11000) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // the label replaces the duration during the last seconds of a running PK
                durationTextVisibility = ((pkViewModelPkStatusEqualTo3000PkLeftDurationLessThan11000) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                labelTextVisibility = ((pkViewModelPkStatusEqualTo3000PkLeftDurationLessThan11000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (pkViewModel != null) {
                    // read pkViewModel.pkLeftTime
                    pkViewModelPkLeftTime = pkViewModel.getPkLeftTime();
                }
        }
        // Example: status 4000 gives pkLeftTime as the duration text, while status 0 or any other
        // non-3000 value gives the pk_default_duration resource.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read (pkViewModel.pkStatus) == (4000) ? pkViewModel.pkLeftTime : @string/pk_default_duration
                pkViewModelPkStatusEqualTo4000PkLeftTimePkDefaultDuration = ((pkViewModelPkStatusEqualTo4000) ? (pkViewModelPkLeftTime) : (mboundView3.getResources().getString(R.string.pk_default_duration)));
        }
        // At status 3000 the duration text is pkLeftLabel too; with 15000 ms left the duration
        // view shows it and the label is GONE, while at 8000 ms the duration view is GONE and the
        // label shows.
        if ((dirtyFlags & 0x41L) != 0) {

                // read (pkViewModel.pkStatus) == (3000) ? pkViewModel.pkLeftLabel : ((pkViewModel.pkStatus) == (4000) ? pkViewModel.pkLeftTime : @string/pk_default_duration)
                durationText = ((pkViewModelPkStatusEqualTo3000) ? (pkViewModelPkLeftLabel) : (pkViewModelPkStatusEqualTo4000PkLeftTimePkDefaultDuration));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on a view model change or a progress change; with a null view model the result
            // text keeps what it last showed.
            if (pkViewModel != null) PkResultBindings.bindPkResultText(this.mboundView2, pkViewModel, progress);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, durationText);
            this.mboundView3.setVisibility(durationTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, labelText);
            this.mboundView4.setVisibility(labelTextVisibility);
            // INVISIBLE rather than GONE outside status 3000, so the frame keeps its space in the
            // layout.
            this.mboundView6.setVisibility(pkViewModelPkStatusEqualTo3000ViewVISIBLEViewINVISIBLE);
            // The first block receives pkViewModel.pkUser and the second pkInfo.YUser; their views
            // are updated when executeBindingsOn runs them below.
            this.pkUserLayout.setUser(pkViewModelPkUser);
            this.pkUserLayout2.setUser(pkViewModelPkInfoYUser);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Visible only when progress is exactly 0; any other value, negative included, hides
            // it.
            this.mboundView5.setVisibility(progressEqualTo0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.pkUserLayout.setShowFlag(roomViewModelLiveRoomBolMicEqualTo0);
        }
        // Runs the children after their setUser and setShowFlag calls above, so each included
        // block shows this pass's values.
        executeBindingsOn(pkUserLayout);
        executeBindingsOn(pkUserLayout2);
    }
}
