/*
 * Binds a WhisperData item to a user row showing a portrait, nickname, sex icon, time, an optional
 * send position, a follow button and a stick-top marker. Two inputs drive it: showStickTop (bit
 * 0x1) and data (bit 0x2), with bit 0x4 for a full invalidate, and each setter ORs its bit and
 * requests a rebind. executeBindings takes the bits and walks the null-guarded chain from data to
 * user, then to userBase and userFollow. It works out each visibility and writes the views,
 * reading isSelf and bolStickTop only on the branches that need them.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class RecWhisperUserBindingImpl extends RecWhisperUserBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only line1 is found by id, in slot 8 of the 9 slots that
        // mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.line1, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 is showStickTop, 0x2 is data and 0x4 is a full invalidate; -1L keeps every bit set
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public RecWhisperUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecWhisperUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the binding tag that mapBindings matched on that view.
        this.follow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.time.setTag(null);
        this.up.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 lies inside both the 0x6 and 0x7 masks, so a
                // full invalidate rebuilds every view.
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
        // highlighted is checked first and returns true on its own path, and the cast to Boolean
        // accepts null.
        if (cn.peldarel.tiaoyin.whisper.BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
            return true;
        }
        boolean variableSet = true;
            if (BR.showStickTop == variableId) {
                // The cast to primitive boolean unboxes the value, so a null showStickTop throws
                // NullPointerException.
                setShowStickTop((boolean) variable);
            }
            else if (BR.data == variableId) {
                setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setShowStickTop(boolean ShowStickTop) {
        this.mShowStickTop = ShowStickTop;
        synchronized(this) {
            // 0x1 lies only in mask 0x7, so a stick-top change on its own updates just the up
            // marker and leaves the data-driven views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showStickTop);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7, so a new item refreshes every view, the up marker
            // included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean highlighted) {
        // Stores the value only, setting no dirty bit and requesting no rebind.
        this.mHighlighted = highlighted;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setter called during the pass marks a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showStickTop = mShowStickTop;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.UserFollow dataUserUserFollow = null;
        java.lang.String dataTimeRecStr = null;
        java.lang.String dataSendPosition = null;
        java.lang.String userUserBaseNickName = null;
        java.lang.String userUserBasePortraitUrl = null;
        android.graphics.drawable.Drawable dataUserSexDrawable = null;
        boolean dataSendPositionEmpty = false;
        int dataUserSex = 0;
        int userFollowHasFollow = 0;
        int dataUserIsSelf = 0;
        int dataBolStickTop = 0;
        boolean dataUserSexIs1 = false;
        boolean dataUserSexIs0 = false;
        boolean userFollowHasFollowIs1 = false;
        boolean dataUserIsSelfIs1 = false;
        boolean dataBolStickTopIs1 = false;
        boolean followHidden = false;
        boolean upShown = false;
        int dataSendPositionVisible = 0;
        int dataUserSexVisible = 0;
        int followVisible = 0;
        int upVisible = 0;

        // A true showStickTop sets 0x10000 so that a later block reads data.bolStickTop; when it
        // is false that value is never read, since upShown is false either way.
        if ((dirtyFlags & 0x7L) != 0) {
                if(showStickTop) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Each level from data to user to userBase or userFollow is null-checked, and a
                // missing level leaves its values at their defaults: sex 0, hasFollow 0 and null
                // strings.
                if(data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.sendPosition
                    dataSendPosition = data.getSendPosition();
                    // read data.timeRecStr
                    dataTimeRecStr = data.getTimeRecStr();
                }

                if(dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                    // read data.user.userFollow
                    dataUserUserFollow = dataUser.getUserFollow();
                }

                // read TextUtils.isEmpty(data.sendPosition)
                dataSendPositionEmpty = android.text.TextUtils.isEmpty(dataSendPosition);
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataSendPositionEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if(dataUserUserBase != null) {
                    // read data.user.userBase.sex
                    dataUserSex = dataUserUserBase.getSex();
                    // read data.user.userBase.nickName
                    userUserBaseNickName = dataUserUserBase.getNickName();
                    // read data.user.userBase.portraitUrl
                    userUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                }

                if(dataUserUserFollow != null) {
                    // read data.user.userFollow.hasFollow
                    userFollowHasFollow = dataUserUserFollow.getHasFollow();
                }

                // read TextUtils.isEmpty(data.sendPosition) ? (8) : (0)
                dataSendPositionVisible = ((dataSendPositionEmpty) ? (8) : (0));
                // read data.user.userBase.sex == 1
                dataUserSexIs1 = (dataUserSex) == (1);
                // read data.user.userBase.sex == 0
                dataUserSexIs0 = (dataUserSex) == (0);
                // read data.user.userFollow.hasFollow == 1
                userFollowHasFollowIs1 = (userFollowHasFollow) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataUserSexIs1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Sex example: 1 gives the btn_me_nan drawable with the icon VISIBLE, 2 gives
                // btn_me_nv with the icon VISIBLE, and 0 (also the default when userBase is
                // missing) gives btn_me_nv but hides the icon with GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataUserSexIs0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A hasFollow of 1 sets 0x1000 and anything else sets 0x800; only 0x800 makes the
                // next block read user.isSelf(), because followHidden is already true when
                // hasFollow is 1.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userFollowHasFollowIs1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (data.user.userBase.sex == 1) ? @drawable/btn_me_nan : @drawable/btn_me_nv
                dataUserSexDrawable = ((dataUserSexIs1) ? (getDrawableFromResource(mboundView3, R.drawable.btn_me_nan)) : (getDrawableFromResource(mboundView3, R.drawable.btn_me_nv)));
                // read (data.user.userBase.sex == 0) ? (8) : (0)
                dataUserSexVisible = ((dataUserSexIs0) ? (8) : (0));
        }
        // This is reached only when hasFollow is not 1, and with a null user isSelf stays 0.
        if ((dirtyFlags & 0x800L) != 0) {

                if(dataUser != null) {
                    // read data.user.isSelf()
                    dataUserIsSelf = dataUser.isSelf();
                }
                // read data.user.isSelf() == 1
                dataUserIsSelfIs1 = (dataUserIsSelf) == (1);
        }
        // This is reached only when showStickTop is true; with a null item bolStickTop stays 0 and
        // the marker stays hidden.
        if ((dirtyFlags & 0x10000L) != 0) {

                if(data != null) {
                    // read data.bolStickTop
                    dataBolStickTop = data.getBolStickTop();
                }
                // read data.bolStickTop == 1
                dataBolStickTopIs1 = (dataBolStickTop) == (1);
        }
        // Follow button example: hasFollow 1 hides it, hasFollow 0 with isSelf 1 also hides it,
        // and both 0 shows it (VISIBLE, 0), which is also the result for a null user.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (data.user.userFollow.hasFollow == 1) ? (true) : (data.user.isSelf() == 1)
                followHidden = ((userFollowHasFollowIs1) ? (true) : (dataUserIsSelfIs1));
                if((dirtyFlags & 0x6L) != 0) {
                    if(followHidden) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (followHidden) ? (8) : (0)
                followVisible = ((followHidden) ? (8) : (0));
        }
        // upShown needs both showStickTop and bolStickTop == 1, so true with 1 shows the marker,
        // while false, or any other bolStickTop, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (showStickTop) ? (data.bolStickTop == 1) : (false)
                upShown = ((showStickTop) ? (dataBolStickTopIs1) : (false));
                if((dirtyFlags & 0x7L) != 0) {
                    if(upShown) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read (upShown) ? (0) : (8)
                upVisible = ((upShown) ? (0) : (8));
        }

        // Data-driven views are written only when data or a full invalidate is pending (mask 0x6).
        if ((dirtyFlags & 0x6L) != 0) {

                this.follow.setVisibility(followVisible);
                // The drawable was resolved through getDrawableFromResource against mboundView3,
                // so it comes from that view's resources.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, dataUserSexDrawable);
                this.mboundView3.setVisibility(dataUserSexVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSendPosition);
                this.mboundView5.setVisibility(dataSendPositionVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userUserBaseNickName);
                // imageUrl receives the portrait URL exactly as read, which is null when any level
                // of the user chain is missing.
                cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.portrait, userUserBasePortraitUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTimeRecStr);
        }
        // The up marker uses the wider 0x7 mask because it depends on showStickTop as well as on
        // data.
        if ((dirtyFlags & 0x7L) != 0) {

                this.up.setVisibility(upVisible);
        }
    }
}
