/*
 * Renders a WhisperData and a selected flag into a user row: portrait, nickname, gender icon, send
 * position, time, follow icon and a stick-top label. setSelected sets bit 0x1, setData sets 0x2,
 * and invalidateAll sets 0x4. executeBindings walks data.user.userBase and userFollow with null
 * checks, and records branch bits from 0x8 upward so a value inside a ternary is read only when
 * its branch is taken. Views fed only by data update under mask 0x6. stickTopText depends on both
 * inputs and updates under 0x7. Nothing is observed, so edits inside an existing WhisperData
 * appear only after setData or invalidateAll.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

import app.image.BindingAdaptersKt;

public class WhisperUserBindingImpl extends WhisperUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only line1 is mapped by id, into slot 8, which becomes userLayout. The other slots come
        // from binding tags.
        sViewsWithIds.put(R.id.line1, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView genderIcon;
    @NonNull
    private final android.widget.TextView positionText;

    public WhisperUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WhisperUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 7 followIcon, 8 userLayout, 2 nickname, 1 portrait, 6 time, 4 stickTop.
        // Slots 0, 3 and 5 (the root, the gender icon and the position text) are held privately
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.followIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[3];
        this.genderIcon.setTag(null);
        this.positionText = (android.widget.TextView) bindings[5];
        this.positionText.setTag(null);
        this.nickNameText.setTag(null);
        this.portrait.setTag(null);
        this.timeText.setTag(null);
        this.stickTopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and the 0x7 masks, so one full invalidation
                // re-binds every view.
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
        if (BR.selected == variableId) {
            // Casting the Object to boolean unboxes it, so passing null here throws
            // NullPointerException.
            setSelected((boolean) variable);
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
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 selects the 0x6 block and the 0x7 block, so every data-driven view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Selected only feeds stickTopText, whose 0x7 mask includes 0x1. The 0x6 views are
            // skipped when only this bit is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so field changes never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetWhisperBolStickTop = 0;
        boolean dataGetWhisperBolStickTopEq1 = false;
        cn.peldarel.tiaoyin.common.bean.User user = null;
        java.lang.String sendPosition = null;
        int userFollowHasFollow = 0;
        int bolSelf = 0;
        boolean selected = this.mSelected;
        boolean sendPositionIsEmpty = false;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = this.mData;
        boolean isMale = false;
        boolean isSexEq0 = false;
        int followIconAndroidViewViewVISIBLEFollowIconAndroidViewViewGONE = 0;
        java.lang.String userNickName = null;
        int maleMaleLevelVisibilityGoneLevelVisibility8 = 0;
        boolean isSelfEq1 = false;
        cn.peldarel.tiaoyin.common.bean.UserBase dataGetWhisperUserUserBase = null;
        java.lang.String timeText = null;
        int positionTextAndroidViewViewGONEPositionTextAndroidViewViewVISIBLE = 0;
        android.graphics.drawable.Drawable genderIconAndroidXAppcompatResourcesGetDrawableGenderIconContextGenderIconIsMaleDrawableBtnMeNanDrawableBtnMeNv = null;
        boolean hasFollowOrSelf = false;
        boolean dataIsHideFollow = false;
        boolean hideFollowIcon = false;
        boolean selectedAndStickTop = false;
        int stickTopTextAndroidViewViewVISIBLEStickTopTextAndroidViewViewGONE = 0;
        int sex = 0;
        cn.peldarel.tiaoyin.common.bean.UserFollow dataGetWhisperUserUserFollow = null;
        java.lang.String userPortraitUrl = null;
        boolean hasFollow = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                // 0x4000 (selected) is the bit that later allows data.bolStickTop to be read.
                // 0x2000 marks the false branch.
                if(selected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null data leaves user, sendPosition and timeText null. The texts are then
                // cleared and the position text becomes GONE.
                if (data != null) {
                    // read data.user
                    user = data.getUser();
                    // read data.sendPosition
                    sendPosition = data.getSendPosition();
                    // read data.timeStr
                    timeText = data.getTimeStr();
                }


                if (user != null) {
                    // read data.user.userBase
                    dataGetWhisperUserUserBase = user.getUserBase();
                    // read data.user.userFollow
                    dataGetWhisperUserUserFollow = user.getUserFollow();
                }


                // read TextUtils.isEmpty(data.sendPosition)
                sendPositionIsEmpty = android.text.TextUtils.isEmpty(sendPosition);
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 or 0x8 records whether the position is empty. Both null and "" count as
                // empty for TextUtils.isEmpty.
                if(sendPositionIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null userBase leaves sex at 0, which hides the gender icon below.
                if (dataGetWhisperUserUserBase != null) {
                    // read data.user.userBase.sex
                    sex = dataGetWhisperUserUserBase.getSex();
                    // read data.user.userBase.nickName
                    userNickName = dataGetWhisperUserUserBase.getNickName();
                    // read data.user.userBase.portraitUrl
                    userPortraitUrl = dataGetWhisperUserUserBase.getPortraitUrl();
                }


                if (dataGetWhisperUserUserFollow != null) {
                    // read data.user.userFollow.hasFollow
                    userFollowHasFollow = dataGetWhisperUserUserFollow.getHasFollow();
                }


                // read TextUtils.isEmpty(data.sendPosition) ? View.GONE : View.VISIBLE
                positionTextAndroidViewViewGONEPositionTextAndroidViewViewVISIBLE = ((sendPositionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.user.userBase.sex == 1
                isMale = (sex) == (1);
                // read data.user.userBase.sex == 0
                isSexEq0 = (sex) == (0);
                // read data.user.userFollow.hasFollow == 1
                hasFollow = (userFollowHasFollow) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isSexEq0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A false hasFollow sets 0x20, which is the only case where isSelf is read. If the
                // user is already followed, isSelf is not needed.
                if(hasFollow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.user.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                genderIconAndroidXAppcompatResourcesGetDrawableGenderIconContextGenderIconIsMaleDrawableBtnMeNanDrawableBtnMeNv = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.genderIcon.getContext(), ((isMale) ? (R.drawable.btn_me_nan) : (R.drawable.btn_me_nv)));
                // read data.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
                maleMaleLevelVisibilityGoneLevelVisibility8 = ((isSexEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only when hasFollow is not 1. Otherwise isSelfEq1 keeps its default of false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (user != null) {
                    // read data.user.isSelf
                    bolSelf = user.isSelf();
                }


                // read data.user.isSelf == 1
                isSelfEq1 = (bolSelf) == (1);
        }
        // Runs only for a selected row, so bolStickTop is not read when the row is unselected.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (data != null) {
                    // read data.bolStickTop
                    dataGetWhisperBolStickTop = data.getBolStickTop();
                }


                // read data.bolStickTop == 1
                dataGetWhisperBolStickTopEq1 = (dataGetWhisperBolStickTop) == (1);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read data.user.userFollow.hasFollow == 1 ? true : data.user.isSelf == 1
                hasFollowOrSelf = ((hasFollow) ? (true) : (isSelfEq1));
            if((dirtyFlags & 0x6L) != 0) {
                if(hasFollowOrSelf) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // 0x80 marks "neither followed nor self", and only then is data.hideFollow
                        // read.
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read selected ? data.bolStickTop == 1 : false
                selectedAndStickTop = ((selected) ? (dataGetWhisperBolStickTopEq1) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedAndStickTop) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                stickTopTextAndroidViewViewVISIBLEStickTopTextAndroidViewViewGONE = ((selectedAndStickTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x80L) != 0) {

                if (data != null) {
                    // read data.hideFollow
                    dataIsHideFollow = data.isHideFollow();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read (hasFollow == 1 ? true : isSelf == 1) ? true : data.hideFollow
                hideFollowIcon = ((hasFollowOrSelf) ? (true) : (dataIsHideFollow));
            if((dirtyFlags & 0x6L) != 0) {
                if(hideFollowIcon) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                followIconAndroidViewViewVISIBLEFollowIconAndroidViewViewGONE = ((hideFollowIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Every view fed by data is written together whenever data or full invalidation is
            // dirty.
            this.followIcon.setVisibility(followIconAndroidViewViewVISIBLEFollowIconAndroidViewViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconAndroidXAppcompatResourcesGetDrawableGenderIconContextGenderIconIsMaleDrawableBtnMeNanDrawableBtnMeNv);
            this.genderIcon.setVisibility(maleMaleLevelVisibilityGoneLevelVisibility8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, sendPosition);
            this.positionText.setVisibility(positionTextAndroidViewViewGONEPositionTextAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            // The portrait URL goes to the app's image adapter with the fixed arguments false,
            // false and null.
            BindingAdaptersKt.setImageUrl(this.portrait, userPortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: selected with bolStickTop 1 shows the label, and selected with bolStickTop
            // 0, or unselected, hides it.
            this.stickTopText.setVisibility(stickTopTextAndroidViewViewVISIBLEStickTopTextAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(data.sendPosition) is false
        flag 4 (0x10L): TextUtils.isEmpty(data.sendPosition) is true
        flag 5 (0x20L): data.user.userFollow.hasFollow == 1 is false
        flag 6 (0x40L): data.user.userFollow.hasFollow == 1 is true
        flag 7 (0x80L): hasFollow == 1 || isSelf == 1 is false
        flag 8 (0x100L): hasFollow == 1 || isSelf == 1 is true
        flag 9 (0x200L): follow icon hidden is false
        flag 10 (0x400L): follow icon hidden is true
        flag 11 (0x800L): data.user.userBase.sex == 0 is false
        flag 12 (0x1000L): data.user.userBase.sex == 0 is true
        flag 13 (0x2000L): selected is false
        flag 14 (0x4000L): selected is true
        flag 15 (0x8000L): data.user.userBase.sex == 1 is false
        flag 16 (0x10000L): data.user.userBase.sex == 1 is true
        flag 17 (0x20000L): selected && data.bolStickTop == 1 is false
        flag 18 (0x40000L): selected && data.bolStickTop == 1 is true
    flag mapping end*/
}
