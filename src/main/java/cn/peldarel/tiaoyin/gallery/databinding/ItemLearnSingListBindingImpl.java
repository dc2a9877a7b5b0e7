/*
 * Fills one list row from WhisperData and routes taps on the portrait or nickname to
 * UserRouter.showUserFromEvent. The row shows the fixed user's nickname, portrait and sex icon,
 * plus a play icon drawable and a background colour that both depend on isPlaying. setWhisperData,
 * or setVariable with the item id, stores the data, sets bit 0x1 of mDirtyFlags and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings consumes those bits under the object's
 * lock and recomputes all values with a null check at each step from whisperData down to userBase.
 * The constructor's two click listeners report positions 1 and 2 to _internalCallbackOnClick.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

public class ItemLearnSingListBindingImpl extends ItemLearnSingListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id follow goes to slot 5 by its id rather than by a tag. This is why
        // followText is not among the views whose tag is cleared below.
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.follow, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemLearnSingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 slots from the root's view tree, using sViewsWithIds for the
        // follow view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLearnSingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 container, 1 portrait, 2 nickName, 3 sexIcon, 4 playIcon, 5 followText.
        // The 0 means no observable fields are tracked, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // These tags were needed only to locate the views, so each is cleared once its slot has
        // been read.
        this.nickName.setTag(null);
        this.playIcon.setTag(null);
        this.portrait.setTag(null);
        this.container.setTag(null);
        this.sexIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first pass attaches listeners and fills every view with defaults,
        // even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value of mDirtyFlags with 0x2,
                // which still satisfies both the 0x2 and 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a requested refresh has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled. Other ids return false and leave the data unchanged.
        if (BR.item == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData WhisperData) {
        this.whisperData = WhisperData;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidation is not lost if data is set before the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // new bits and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WhisperData whisperData = this.whisperData;
        java.lang.String userBaseNickName = null;
        android.graphics.drawable.Drawable whisperDataIsPlayingPlayIconAndroidDrawableIconBanzouZantingPlayIconAndroidDrawableIconBanzouBofang = null;
        boolean whisperDataIsPlaying = false;
        int containerAndroidColorItemSelectedContainerAndroidColorWhite = 0;
        cn.peldarel.tiaoyin.common.bean.User whisperDataFixedUser = null;
        int SexIconAndroidGoneUserBaseSexInt0SexIconAndroidVisible = 0;
        android.graphics.drawable.Drawable userBaseSexSexIconAndroidDrawableBtnMeNanSexIconAndroidDrawableBtnMeNv = null;
        boolean whisperDataIsPlayingFlag = false;
        int userBaseSex = 0;
        java.lang.String userBasePortraitUrl = null;
        boolean userBaseSexInt0 = false;
        boolean userBaseSexInt1 = false;
        cn.peldarel.tiaoyin.common.bean.UserBase userBase = null;

        // Either bit, new data or full invalidation, recomputes every value. The defaults above
        // are what a missing whisperData, fixedUser or userBase produces.
        if ((dirtyFlags & 0x3L) != 0) {






            if ((dirtyFlags & 0x3L) != 0) {
                // With null whisperData, isPlaying stays false and fixedUser stays null. The row
                // then gets the white background, the icon_banzou_bofang drawable, no nickname and
                // a hidden sex icon.
                if (whisperData != null) {
                    // read whisperData.isPlaying
                    whisperDataIsPlaying = whisperData.isPlaying();
                    // read whisperData.fixedUser
                    whisperDataFixedUser = whisperData.getFixedUser();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(whisperDataIsPlaying) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !whisperData.isPlaying
                whisperDataIsPlayingFlag = !(whisperDataIsPlaying);
            // The play icon is chosen from the negated flag: not playing gives icon_banzou_bofang,
            // playing gives icon_banzou_zanting.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= whisperDataIsPlayingFlag ? 0x80L : 0x40L;
            }


                // read whisperData.isPlaying ? @color/item_selected : @color/white
                containerAndroidColorItemSelectedContainerAndroidColorWhite = ((whisperDataIsPlaying) ? (getColorFromResource(container, cn.peldarel.tiaoyin.gallery.R.color.item_selected)) : (getColorFromResource(container, cn.peldarel.tiaoyin.gallery.R.color.white)));


                // read whisperData.isPlaying ? @drawable/icon_banzou_zanting : @drawable/icon_banzou_bofang
                whisperDataIsPlayingPlayIconAndroidDrawableIconBanzouZantingPlayIconAndroidDrawableIconBanzouBofang = ((whisperDataIsPlayingFlag) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playIcon.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.icon_banzou_bofang)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playIcon.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.icon_banzou_zanting)));
            }


            // Runs inside the same outer check as the playing state. userBase is read only if
            // fixedUser exists, and its fields only if userBase exists.
            if (whisperDataFixedUser != null) {
                // read whisperData.fixedUser.userBase
                userBase = whisperDataFixedUser.getUserBase();
            }


                if (userBase != null) {
                    // read whisperData.fixedUser.userBase.sex
                    userBaseSex = userBase.getSex();
                    // read whisperData.fixedUser.userBase.portraitUrl
                    userBasePortraitUrl = userBase.getPortraitUrl();
                    // read whisperData.fixedUser.userBase.nickName
                    userBaseNickName = userBase.getNickName();
                }


                // read whisperData.fixedUser.userBase.sex == 0
                userBaseSexInt0 = (userBaseSex) == (0);
                // read whisperData.fixedUser.userBase.sex == 1
                userBaseSexInt1 = (userBaseSex) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userBaseSexInt0 ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userBaseSexInt1 ? 0x20L : 0x10L;
            }


                // read whisperData.fixedUser.userBase.sex == 0 ? View.GONE : View.VISIBLE
                SexIconAndroidGoneUserBaseSexInt0SexIconAndroidVisible = ((userBaseSexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read whisperData.fixedUser.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                userBaseSexSexIconAndroidDrawableBtnMeNanSexIconAndroidDrawableBtnMeNv = ((userBaseSexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.btn_me_nan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sexIcon.getContext(), cn.peldarel.tiaoyin.gallery.R.drawable.btn_me_nv)));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after
            // full invalidations. Each click reads the current data, so a new setWhisperData needs
            // no re-attach.
            this.nickName.setOnClickListener(mCallback24);
            this.portrait.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userBaseNickName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIcon, whisperDataIsPlayingPlayIconAndroidDrawableIconBanzouZantingPlayIconAndroidDrawableIconBanzouBofang);
            BindingAdaptersKt.setImageUrl(this.portrait, userBasePortraitUrl, false, false, null);
            // Example: isPlaying true resolves the item_selected colour from resources and wraps
            // it as a drawable background, while false uses white.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(containerAndroidColorItemSelectedContainerAndroidColorWhite));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, userBaseSexSexIconAndroidDrawableBtnMeNanSexIconAndroidDrawableBtnMeNv);
            // sex 0 hides the icon, sex 1 shows btn_me_nan, and any other value, e.g. 2, shows
            // btn_me_nv.
            this.sexIcon.setVisibility(SexIconAndroidGoneUserBaseSexInt0SexIconAndroidVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position, android.view.View view) {
        // localize variables for thread safety
        // whisperData
        cn.peldarel.tiaoyin.common.bean.WhisperData whisperData = this.whisperData;
        // whisperData.fixedUser
        cn.peldarel.tiaoyin.common.bean.User whisperDataFixedUser = null;
        // whisperData.eventFrom()
        java.lang.String whisperDataEventFrom = null;
        // whisperData != null
        boolean whisperDataJavaLangObjectNull = false;
        // whisperData != null
        boolean whisperDataJavaLangObjectNull1 = false;
        // The router is read on each click. Null data or a null router makes the tap do nothing.
        cn.peldarel.tiaoyin.common.router.UserRouter appRouterFL0 = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;



        // Both positions send fixedUser and the result of eventFrom() to showUserFromEvent, and
        // other positions are ignored.
        switch(position) {
            case 1: {
                // A null fixedUser on non-null data is still passed on to the router as it is.
                whisperDataJavaLangObjectNull = (whisperData) != (null);
                if (whisperDataJavaLangObjectNull) {


                    if (appRouterFL0 != null) {


                        // is whisperData.fixedUser
                        whisperDataFixedUser = whisperData.getFixedUser();

                        // is whisperData.eventFrom()
                        whisperDataEventFrom = whisperData.eventFrom();


                        appRouterFL0.showUserFromEvent(this.getRoot().getContext()
                            , whisperDataFixedUser
                            , whisperDataEventFrom);
                    }
                }
                break;
            }
            case 2: {
                whisperDataJavaLangObjectNull1 = (whisperData) != (null);
                if (whisperDataJavaLangObjectNull1) {


                    if (appRouterFL0 != null) {


                        // is whisperData.fixedUser
                        whisperDataFixedUser = whisperData.getFixedUser();

                        // is whisperData.eventFrom()
                        whisperDataEventFrom = whisperData.eventFrom();


                        appRouterFL0.showUserFromEvent(this.getRoot().getContext()
                            , whisperDataFixedUser
                            , whisperDataEventFrom);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisperData
        flag 1 (0x2L): null
        flag 2 (0x3L): whisperData.fixedUser.userBase.sex == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x4L): whisperData.fixedUser.userBase.sex == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x5L): whisperData.fixedUser.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
        flag 5 (0x6L): whisperData.fixedUser.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
        flag 6 (0x7L): !whisperData.isPlaying ? @drawable/icon_banzou_bofang : @drawable/icon_banzou_zanting
        flag 7 (0x8L): !whisperData.isPlaying ? @drawable/icon_banzou_bofang : @drawable/icon_banzou_zanting
        flag 8 (0x9L): whisperData.isPlaying ? @color/item_selected : @color/white
        flag 9 (0xaL): whisperData.isPlaying ? @color/item_selected : @color/white
    flag mapping end*/
}
