/*
 * Binds the gift dialog's header: an entry image that opens a page when tapped, a first-buy wheel
 * image driven by app configuration, and an included gift-to-user panel with its divider. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits and updates only the views whose inputs changed. Bits 0x2 to 0x100 track
 * the eight variables, 0x1 tracks the included binding and 0x200 marks a full refresh. The room,
 * jump URL and jump flag are never put on views; the click callback reads them at tap time.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.databinding.LayoutGiftToUserBinding;
import cn.peldarel.tiaoyin.gift.view.GiftTabLayout;


import image.ImageLoader2;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.gift.BR;

public class GiftDialogLayoutBindingImpl extends GiftDialogLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the container, 3 constraintRoot, 4 the divider, 5 the included
        // gift-to-user binding, and 6 to 8 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The layout_gift_to_user include sits inside the view at slot 3, and its binding goes
        // into slot 5, which the constructor casts to LayoutGiftToUserBinding.
        sIncludes.setIncludes(3,
            new String[] {"layout_gift_to_user"},
            new int[] {5},
            new int[] {cn.peldarel.tiaoyin.common.R.layout.layout_gift_to_user});
        // These views carry ids but no expressions; their slots are only handed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.smallGift, 6);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.tv_cost, 7);
        sViewsWithIds.put(cn.peldarel.tiaoyin.gift.R.id.table, 8);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public GiftDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, matched
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (BBImageView) bindings[2]
            , (LayoutGiftToUserBinding) bindings[5]
            , (FrameLayout) bindings[6]
            , (GiftTabLayout) bindings[8]
            , (BBImageView) bindings[1]
            , (TextView) bindings[7]
            );
        // Views are untagged so the tags used while mapping the tree do not stay on them.
        this.firstBuyWheelImage.setTag(null);
        // Makes this binding the parent of the include.
        setContainedBinding(this.giftToUser);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[3];
        this.constraintRoot.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.entryImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first pass under bit 0x200 can attach the
        // listener to entryImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is inside every mask tested in executeBindings, so a full refresh rebinds
                // every view; it also replaces the all-ones start value of the field during
                // construction.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        giftToUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (giftToUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false; a value of the wrong type for a known id
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.roomData == variableId) {
            setRoomData((LiveRoom) variable);
        }
        else if (BR.entryVisible == variableId) {
            setEntryVisible((Boolean) variable);
        }
        else if (BR.hideFirstBuyWheel == variableId) {
            setHideFirstBuyWheel((Boolean) variable);
        }
        else if (BR.entryImageUrl == variableId) {
            setEntryImageUrl((String) variable);
        }
        else if (BR.giftToUserNum == variableId) {
            setGiftToUserNum((Integer) variable);
        }
        else if (BR.jumpUrl == variableId) {
            setJumpUrl((String) variable);
        }
        else if (BR.jumpFlag == variableId) {
            setJumpFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomData(@Nullable LiveRoom roomData) {
        this.mRoomData = roomData;
        synchronized(this) {
            // No mask in executeBindings contains 0x4; the room is read only by the click
            // callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roomData);
        super.requestRebind();
    }
    @Override
    public void setJumpFlag(@Nullable Boolean jumpFlag) {
        this.mJumpFlag = jumpFlag;
        synchronized(this) {
            // 0x100 is likewise read by nothing in executeBindings; the click callback uses the
            // latest value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.jumpFlag);
        super.requestRebind();
    }
    @Override
    public void setEntryVisible(@Nullable Boolean entryVisible) {
        // A null value is unboxed as false during binding, which makes the entry image INVISIBLE.
        this.mEntryVisible = entryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entryVisible);
        super.requestRebind();
    }
    @Override
    public void setHideFirstBuyWheel(@Nullable Boolean hideFirstBuyWheel) {
        // A null value counts as not hidden, so the wheel then depends only on the configured URL.
        this.mHideFirstBuyWheel = hideFirstBuyWheel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideFirstBuyWheel);
        super.requestRebind();
    }
    @Override
    public void setEntryImageUrl(@Nullable String entryImageUrl) {
        this.mEntryImageUrl = entryImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.entryImageUrl);
        super.requestRebind();
    }
    @Override
    public void setGiftToUserNum(@Nullable Integer giftToUserNum) {
        this.mGiftToUserNum = giftToUserNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.giftToUserNum);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setJumpUrl(@Nullable String jumpUrl) {
        this.mJumpUrl = jumpUrl;
        synchronized(this) {
            // 0x80 is only consumed at click time, like the room and jump flag.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.jumpUrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the include so its LiveData is observed under one lifecycle.
        giftToUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGiftToUser((LayoutGiftToUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGiftToUser(LayoutGiftToUserBinding layoutGiftToUser, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets 0x1; no view update reads that
        // bit, and the include's own pass runs at the end of executeBindings either way.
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter called while views are being
            // bound marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works on a single consistent set of values.
        User user = mUser;
        Boolean entryVisible = mEntryVisible;
        Boolean hideFirstBuyWheel = mHideFirstBuyWheel;
        String entryImageUrl = mEntryImageUrl;
        Integer giftToUserNum = mGiftToUserNum;
        int userVisibility = 0;
        int entryVisibility = 0;
        int firstBuyWheelVisibility = 0;
        String firstBuyWheelImageUrl = null;

        if ((dirtyFlags & 0x202L) != 0) {
            boolean userNull = user == null;
            if (userNull) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // A null user hides the included panel and the divider with GONE, so they take no
            // space.
            userVisibility = userNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            boolean visible = safeUnbox(entryVisible);
            if (visible) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // null or false gives INVISIBLE rather than GONE, so the entry image keeps its space
            // in the layout.
            entryVisibility = visible ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The URL is looked up from the session's resume data on each such pass; a missing
            // SysResumeData or AppConf gives null, which hides the wheel. Example:
            // hideFirstBuyWheel null with a non-empty URL gives VISIBLE; hideFirstBuyWheel true
            // gives GONE whatever the URL.
            SysResumeData sysResumeData = app.session.SysDataManager.INSTANCE.getSysResumeData();
            boolean hide = safeUnbox(hideFirstBuyWheel);
            AppConf appConf = sysResumeData != null ? sysResumeData.getAppConf() : null;
            firstBuyWheelImageUrl = appConf != null ? appConf.getFirstBuyWheelImageUrl() : null;
            // shown only when not hidden and a wheel image is configured
            boolean showFirstBuyWheel = !hide & !TextUtils.isEmpty(firstBuyWheelImageUrl);
            if (showFirstBuyWheel) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            firstBuyWheelVisibility = showFirstBuyWheel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.firstBuyWheelImage.setVisibility(firstBuyWheelVisibility);
        }
        // Only invalidateAll sets 0x200, so the wheel image URL and the entry click listener are
        // applied on a full refresh; setHideFirstBuyWheel alone changes only the wheel's
        // visibility.
        if ((dirtyFlags & 0x200L) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.firstBuyWheelImage, firstBuyWheelImageUrl, false, false, null);
            this.entryImage.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.giftToUser.getRoot().setVisibility(userVisibility);
            // The user is passed down even when null.
            this.giftToUser.setUser(user);
            this.divider.setVisibility(userVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The count is forwarded as is, null included.
            this.giftToUser.setNum(giftToUserNum);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.entryImage.setVisibility(entryVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Unlike the wheel image, the entry image URL is reapplied whenever setEntryImageUrl
            // sets 0x20.
            app.image.BindingAdaptersKt.setImageUrl(this.entryImage, entryImageUrl, false, false, null);
        }
        // Runs the include's pending bindings after this layout's views, on every pass.
        executeBindingsOn(giftToUser);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LiveRoom roomData = this.mRoomData;
        String jumpUrl = this.mJumpUrl;
        Boolean jumpFlag = this.mJumpFlag;

        // sourceId is not checked; mCallback1 is the only callback built, with id 1. The three
        // values are whatever the setters last stored, null included.
        WebViewLauncher.openUrlWithOptions(getRoot().getContext(), jumpUrl, jumpFlag, roomData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
