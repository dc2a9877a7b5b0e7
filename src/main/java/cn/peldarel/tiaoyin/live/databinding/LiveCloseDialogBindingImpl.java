/*
 * Binds the close dialog layout to a LiveCloseViewModel and a Boolean showing flag, filling in
 * avatar, nickname, live count, new-fan count and the bindWxContent prompt. setShowing raises bit
 * 0x1 and setViewModel bit 0x2 in mDirtyFlags; executeBindings recomputes and writes only the
 * views tied to the raised bits, and bit 0x4 forces every group. needBindWx decides whether the
 * close button or the bind text and detail button are visible. Clicks on the close and detail
 * buttons reach _internalCallbackOnClick, which calls resetStatus or bindWeChat on the model set
 * at click time.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.util.StringUtils;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveCloseViewModel;

import cn.peldarel.tiaoyin.live.BR;

import app.image.BindingAdaptersKt;

public class LiveCloseDialogBindingImpl extends LiveCloseDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only gain_num is found by id rather than by binding tag; mapBindings puts it in slot 12,
     * after the tagged views in slots 0 to 11, and executeBindings never assigns it a value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gain_num, 12);
    }
    // views
    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final ImageView mCloseButton;
    @NonNull
    private final LinearLayout mBottomLayout;
    @NonNull
    private final TextView mNewFansText;
    @NonNull
    private final TextView mNickName;
    @NonNull
    private final TextView mBindWxText;
    @NonNull
    private final TextView mDetailButton;
    @NonNull
    private final LinearLayout mDividerLayout;
    @NonNull
    private final TextView mLiveNumText;
    @NonNull
    private final View mDividerA;
    @NonNull
    private final View mDividerB;

    public LiveCloseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indexes 0 to 11 hold the views cast in the private constructor, and 12 holds
        // gain_num from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveCloseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 and slot 2 go to the base class as gainNum and avatar, so avatar's tag is
        // cleared through that inherited field rather than a private one.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (BBImageView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mCloseButton = (ImageView) bindings[1];
        this.mCloseButton.setTag(null);
        this.mBottomLayout = (LinearLayout) bindings[10];
        this.mBottomLayout.setTag(null);
        this.mNewFansText = (TextView) bindings[11];
        this.mNewFansText.setTag(null);
        this.mNickName = (TextView) bindings[3];
        this.mNickName.setTag(null);
        this.mBindWxText = (TextView) bindings[4];
        this.mBindWxText.setTag(null);
        this.mDetailButton = (TextView) bindings[5];
        this.mDetailButton.setTag(null);
        this.mDividerLayout = (LinearLayout) bindings[6];
        this.mDividerLayout.setTag(null);
        this.mLiveNumText = (TextView) bindings[7];
        this.mLiveNumText.setTag(null);
        this.mDividerA = (View) bindings[8];
        this.mDividerA.setTag(null);
        this.mDividerB = (View) bindings[9];
        this.mDividerB.setTag(null);
        setRootTag(root);
        // listeners
        mCloseListener = new OnClickListener(this, 1);
        mDetailListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so a full rebind also reruns the
                // showing group and the view model group.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches BR.showing and BR.viewModel to their setters; any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (BR.showing == variableId) {
            setShowing((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LiveCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowing(@Nullable Boolean showing) {
        this.mShowing = showing;
        synchronized(this) {
            // Only the showing bit is raised, so the next pass updates just the bottom layout and
            // the three divider views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showing);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LiveCloseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only the view model bit is raised, so the next pass leaves the four showing-driven
            // views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        Boolean showing = mShowing;
        int showingViewGONEViewVISIBLE = 0;
        int viewModelNeedBindWxViewGONEViewVISIBLE = 0;
        String liveNumText = null;
        String newFansNumText = null;
        LiveCloseViewModel viewModel = mViewModel;
        LiveRoom room = null;
        int liveNum = 0;
        UserBase userBase = null;
        boolean viewModelNeedBindWx = false;
        String portraitUrl = null;
        int newFansNum = 0;
        User viewModelCurrentUser = null;
        int viewModelNeedBindWxViewVISIBLEViewGONE = 0;
        String viewModelRoomBindWxContent = null;
        String nickName = null;

        // The showing group runs for bit 0x1 or a full rebind 0x4; safeUnbox turns null into
        // false, so for example showing == null leaves the bottom layout and dividers VISIBLE, and
        // true hides them.
        if ((dirtyFlags & 0x5L) != 0) {
                // read showing.boolean
                boolean showingUnboxed = ViewDataBinding.safeUnbox(showing);
            if((dirtyFlags & 0x5L) != 0) {
                if(showingUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read showing.boolean ? View.GONE : View.VISIBLE
                showingViewGONEViewVISIBLE = ((showingUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // The model group runs for bit 0x2 or a full rebind; with a null model everything keeps
        // its default: needBindWx false, counts 0, strings null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUser
                    viewModelCurrentUser = viewModel.getCurrentUser();
                    // read viewModel.room
                    room = viewModel.getRoom();
                    // read viewModel.needBindWx
                    viewModelNeedBindWx = viewModel.getNeedBindWx();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelNeedBindWx) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // Each step of currentUser.userBase and room is null-checked separately, so a
                // model with a room but no user still shows the counts.
                if (viewModelCurrentUser != null) {
                    // read viewModel.currentUser.userBase
                    userBase = viewModelCurrentUser.getUserBase();
                }


                if (room != null) {
                    // read viewModel.room.liveNum
                    liveNum = room.getLiveNum();
                    // read viewModel.room.newFansNum
                    newFansNum = room.getNewFansNum();
                    // read viewModel.room.bindWxContent
                    viewModelRoomBindWxContent = room.getBindWxContent();
                }


                // read viewModel.needBindWx ? View.VISIBLE : View.GONE
                viewModelNeedBindWxViewVISIBLEViewGONE = ((viewModelNeedBindWx) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.needBindWx ? View.GONE : View.VISIBLE
                viewModelNeedBindWxViewGONEViewVISIBLE = ((viewModelNeedBindWx) ? (View.GONE) : (View.VISIBLE));
                if (userBase != null) {
                    // read viewModel.currentUser.userBase.portraitUrl
                    portraitUrl = userBase.getPortraitUrl();
                    // read viewModel.currentUser.userBase.nickName
                    nickName = userBase.getNickName();
                }


                // read StringUtils.formatCount(viewModel.room.liveNum)
                liveNumText = StringUtils.INSTANCE.formatCount(liveNum);
                // read StringUtils.formatCount(viewModel.room.newFansNum)
                newFansNumText = StringUtils.INSTANCE.formatCount(newFansNum);
        }
        // Every model-derived view is written in one block, even when values are null, so a
        // missing user or room resets text and avatar instead of leaving earlier content.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdaptersKt.setImageUrl(this.avatar, portraitUrl, false, false, null);
                this.mCloseButton.setVisibility(viewModelNeedBindWxViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mNewFansText, newFansNumText);
                TextViewBindingAdapter.setText(this.mNickName, nickName);
                TextViewBindingAdapter.setText(this.mBindWxText, viewModelRoomBindWxContent);
                this.mBindWxText.setVisibility(viewModelNeedBindWxViewVISIBLEViewGONE);
                this.mDetailButton.setVisibility(viewModelNeedBindWxViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mLiveNumText, liveNumText);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once
        // through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mCloseButton.setOnClickListener(mCloseListener);
                this.mDetailButton.setOnClickListener(mDetailListener);
        }
        // The showing flag hides or shows the bottom layout, the divider layout and both dividers
        // together; it does not affect the counts or the avatar.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mBottomLayout.setVisibility(showingViewGONEViewVISIBLE);
                this.mDividerLayout.setVisibility(showingViewGONEViewVISIBLE);
                this.mDividerA.setVisibility(showingViewGONEViewVISIBLE);
                this.mDividerB.setVisibility(showingViewGONEViewVISIBLE);
        }
    }
    private final View.OnClickListener mCloseListener;
    private final View.OnClickListener mDetailListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 calls resetStatus and case 2 calls bindWeChat. Any other id, or a click while no
        // model is set, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LiveCloseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.resetStatus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LiveCloseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.bindWeChat();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 showing, 0x2 view model, 0x4 full rebind
    private  long mDirtyFlags = -1L;
}
