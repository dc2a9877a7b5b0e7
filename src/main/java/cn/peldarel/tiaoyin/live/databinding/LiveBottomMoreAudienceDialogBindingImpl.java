/*
 * Binds an audience "more" dialog layout to a count and two view models. It turns their values
 * into the text and visibility of a count badge and the visibility of the first and third action
 * views, and sends clicks on three action views back to view-model methods. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and refreshes only the views whose mask matches. The
 * live-bottom view model and the one-yuan-call LiveData are observed through local fields 1 and 0,
 * so their whole-object changes re-enter the same dirty-bit path without a setter call.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.common.bean.live.OneYuanCall;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

import cn.peldarel.tiaoyin.live.BR;

public class LiveBottomMoreAudienceDialogBindingImpl extends LiveBottomMoreAudienceDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // chat_view is found by id and lands in slot 5 of the bindings array, which the
        // constructor hands to the superclass constructor.
        sViewsWithIds.put(cn.peldarel.tiaoyin.live.R.id.chat_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstActionText;
    @NonNull
    private final android.widget.TextView secondActionText;
    @NonNull
    private final android.widget.TextView thirdActionText;
    @NonNull
    private final android.widget.TextView countText;
    // click listeners
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;

    /**
     * Bit 0x1 marks the one-yuan-call LiveData, 0x2 the live-bottom view model, 0x4 the count, 0x8
     * the more view model and 0x10 a full rebind; the -1 start value is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public LiveBottomMoreAudienceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveBottomMoreAudienceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the one-yuan-call LiveData and
        // slot 1 for the live-bottom view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionText = (android.widget.TextView) bindings[1];
        this.firstActionText.setTag(null);
        this.secondActionText = (android.widget.TextView) bindings[2];
        this.secondActionText.setTag(null);
        this.thirdActionText = (android.widget.TextView) bindings[3];
        this.thirdActionText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the cases _internalCallbackOnClick switches on; the listeners
        // go onto the first, second and third action views only in a pass where bit 0x10 is set.
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every mask in executeBindings
                // includes 0x10, e.g. 0x10 & 0x14 is non-zero, so the count section also runs.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the matching setter; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.liveBottomViewModel == variableId) {
            setLiveBottomViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) variable);
        }
        else if (BR.bottomMoreViewModel == variableId) {
            setMoreViewModel((cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // The count is not observed, so it reaches the badge only through this setter's 0x4 bit.
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setLiveBottomViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel LiveBottomViewModel) {
        // Registering in local field 1 makes the view model's change notices call onFieldChange; a
        // null argument drops the earlier registration.
        updateRegistration(1, LiveBottomViewModel);
        this.liveBottomViewModel = LiveBottomViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveBottomViewModel);
        super.requestRebind();
    }
    @Override
    public void setMoreViewModel(@Nullable cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel MoreViewModel) {
        // Not registered, so changes inside the more view model show only after this setter or
        // invalidateAll runs again; only the LiveData reached through it is observed, from
        // executeBindings.
        this.moreViewModel = MoreViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomMoreViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value tells the base class whether the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOneYuanCall((cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.OneYuanCall>) object, fieldId);
            case 1 :
                return onChangeLiveBottomViewModel((cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOneYuanCall(cn.peldarel.bblib.lifecycle.BBMutableLiveData<cn.peldarel.tiaoyin.common.bean.live.OneYuanCall> OneYuanCall, int fieldId) {
        // Only a BR._all notice marks bit 0x1; any other field id returns false and leaves the
        // views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBottomViewModel(cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel LiveBottomViewModel, int fieldId) {
        // A single-property notice is ignored here, so the pending-flag visibility is redone only
        // on a whole-object change or a new setter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets bits in
            // the cleared field and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel liveBottomViewModel = this.liveBottomViewModel;
        cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel moreViewModel = this.moreViewModel;
        LiveData<OneYuanCall> roomViewModelOneYuanCall = null;
        OneYuanCall oneYuanCall = null;
        RoomViewModel moreViewModelRoomViewModel = null;
        int countValue = 0;
        boolean countIsZero = false;
        java.lang.String countString = null;
        int countVisibility = 0;
        boolean liveBottomViewModelRTZ = false;
        int liveBottomViewModelRTZVisibility = 0;
        boolean oneYuanCallOpen = false;
        int oneYuanCallVisibility = 0;

        if ((dirtyFlags & 0x14L) != 0) {

                // A null count stays 0, e.g. null gives text "0" and GONE, while 7 gives "7" and
                // VISIBLE.
                if (count != null) {
                    // read count.unbox()
                    countValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
                }


                // read count.unbox() == 0
                countIsZero = countValue == 0;
            // Records the chosen branch, 0x40 for zero and 0x20 otherwise, in the local copy only.
            if((dirtyFlags & 0x14L) != 0) {
                if(countIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read count.unbox() == 0 ? View.GONE : View.VISIBLE
                countVisibility = ((countIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read String.valueOf(count.unbox())
                countString = java.lang.String.valueOf(countValue);
        }
        // A null live-bottom view model leaves the flag false, which hides the first action view.
        if ((dirtyFlags & 0x12L) != 0) {

                if (liveBottomViewModel != null) {
                    // read liveBottomViewModel.getPendingFlag()
                    liveBottomViewModelRTZ = liveBottomViewModel.getPendingFlag();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(liveBottomViewModelRTZ) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read liveBottomViewModel.getPendingFlag() ? View.VISIBLE : View.GONE
                liveBottomViewModelRTZVisibility = ((liveBottomViewModelRTZ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (moreViewModel != null) {
                    // read moreViewModel.getRoomViewModel()
                    moreViewModelRoomViewModel = moreViewModel.getRoomViewModel();
                }


                if (moreViewModelRoomViewModel != null) {
                    // read moreViewModel.getRoomViewModel().getOneYuanCall()
                    roomViewModelOneYuanCall = moreViewModelRoomViewModel.getOneYuanCall();
                }


                // Re-points local field 0 at the current LiveData on each pass, so swapping the
                // more view model or its room view model moves the observation; null removes it.
                updateLiveDataRegistration(0, roomViewModelOneYuanCall);


                if (roomViewModelOneYuanCall != null) {
                    // read moreViewModel.getRoomViewModel().getOneYuanCall().getValue()
                    oneYuanCall = roomViewModelOneYuanCall.getValue();
                }


                // read moreViewModel.getRoomViewModel().getOneYuanCall().getValue().getBolOpen() == 1
                oneYuanCallOpen = ((oneYuanCall != null) ? oneYuanCall.getBolOpen() : 0) == 1;
            if((dirtyFlags & 0x19L) != 0) {
                if(oneYuanCallOpen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (moreViewModel.getRoomViewModel().getOneYuanCall().getValue().getBolOpen() == 1) ? View.VISIBLE : View.GONE
                oneYuanCallVisibility = ((oneYuanCallOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstActionText.setOnClickListener(clickListener1);
            this.secondActionText.setOnClickListener(clickListener2);
            this.thirdActionText.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.firstActionText.setVisibility(liveBottomViewModelRTZVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.thirdActionText.setVisibility(oneYuanCallVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countString);
            this.countText.setVisibility(countVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moreViewModel
        cn.peldarel.tiaoyin.live.viewmodel.BottomMoreViewModel moreViewModel = this.moreViewModel;
        // liveBottomViewModel
        cn.peldarel.tiaoyin.live.viewmodel.LiveBottomViewModel liveBottomViewModel1 = this.liveBottomViewModel;

        // A null view model makes the click do nothing, and ids other than 1 to 3 match no case.
        switch(sourceId) {
            case 1: {
                // liveBottomViewModel.showGallarexDialog(context)
                if (liveBottomViewModel1 != null) {

                    liveBottomViewModel1.showGallarexDialog(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // moreViewModel.requestExit()
                if (moreViewModel != null) {

                    moreViewModel.requestExit();
                }
                break;
            }
            case 3: {
                // moreViewModel.openOneYuanCall()
                if (moreViewModel != null) {

                    moreViewModel.openOneYuanCall();
                }
                break;
            }
        }
    }
}
