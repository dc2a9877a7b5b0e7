/*
 * Renders a card's user into the user-with-voice layout. The distance goes to the location text,
 * the nickname and age go to two unnamed text views, and an icon chosen from sex becomes the age
 * view's background. The user's voice goes to the player and the portrait URL to the image.
 * setData and invalidateAll set dirty bits under the lock and request a rebind. executeBindings
 * then snapshots and clears those bits, walks data.user down to userVoice and userBase, and writes
 * every view in one batch.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.bblib.image.ImageBinderKt;
import cn.peldarel.tiaoyin.common.bean.CardInfo;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.widget.CardAudioPlayerViewKt;

/**
 * Binds only data.user and observes no fields. Edits inside the CardInfo show only after
 * setData or invalidateAll is called again.
 */
public class LayoutUserWithVoiceBindingImpl extends LayoutUserWithVoiceBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutUserWithVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are gathered: 0 is the root, 1 the player, 2 the portrait, 3 the
        // location, 4 the nickname text and 5 the age text. The private constructor casts by these
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutUserWithVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.gallery.widget.CardAudioPlayerView) bindings[1]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            );
        this.location.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.player.setTag(null);
        this.portrait.setTag(null);
        // Tagging the root with this binding lets bind return it later for the same view.
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2. Because executeBindings tests 0x3, this forces a
                // full rebind even when mData is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the all-ones start value reports pending work until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true only for the data id. A value that is not a CardInfo throws
            // ClassCastException at the cast.
            if (BR.data == variableId) {
                setData((CardInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable CardInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing in 0x1 keeps any pending invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The bits are read and zeroed under the lock, so a setData that arrives mid-pass
            // starts a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSongUserBaseDistance = null;
        cn.peldarel.tiaoyin.common.bean.UserVoice dataSongUserUserVoice = null;
        cn.peldarel.tiaoyin.common.bean.UserBase dataSongUserUserBase = null;
        java.lang.String dataSongUserBasePortraitUrl = null;
        java.lang.String dataSongUserBaseNickName = null;
        java.lang.String dataSongUserBaseAge = null;
        int dataSongUserBaseAgeValue = 0;
        cn.peldarel.tiaoyin.common.bean.UserWithVoice dataSongUser = null;
        android.graphics.drawable.Drawable androidViewViewDataBindingSafeUnboxDataSongUserBaseSexInteger1IntegerValueDrawableIconListManDrawableIconListWoman = null;
        int androidViewViewDataBindingSafeUnboxDataSongUserBaseSex = 0;
        cn.peldarel.tiaoyin.common.bean.CardInfo data = mData;
        boolean androidViewViewDataBindingSafeUnboxDataSongUserBaseSexInteger1 = false;

        // Any change to data (0x1) or a full invalidate (0x2) recomputes every view from
        // data.user.
        if ((dirtyFlags & 0x3L) != 0) {


                // Every read is guarded by a null check on its parent. A null card therefore
                // leaves all values at their defaults and still reaches the view writes below.
                if (data != null) {
                    // read data.user
                    dataSongUser = data.getUser();
                }


                if (dataSongUser != null) {
                    // read data.user.userVoice
                    dataSongUserUserVoice = dataSongUser.getUserVoice();
                    // read data.user.userBase
                    dataSongUserUserBase = dataSongUser.getUserBase();
                }


                // When userBase is null these stay at their defaults: the strings stay null, and
                // sex and age stay 0.
                if (dataSongUserUserBase != null) {
                    // read data.user.userBase.portraitUrl
                    dataSongUserBasePortraitUrl = dataSongUserUserBase.getPortraitUrl();
                    // read data.user.userBase.sex
                    androidViewViewDataBindingSafeUnboxDataSongUserBaseSex = dataSongUserUserBase.getSex();
                    // read data.user.userBase.age
                    dataSongUserBaseAgeValue = dataSongUserUserBase.getAge();
                    // read data.user.userBase.distance
                    dataSongUserBaseDistance = dataSongUserUserBase.getDistance();
                    // read data.user.userBase.nickName
                    dataSongUserBaseNickName = dataSongUserUserBase.getNickName();
                }


                // Only a sex value of 1 selects icon_list_man. Any other value, including the 0
                // left when userBase is missing, selects icon_list_woman.
                androidViewViewDataBindingSafeUnboxDataSongUserBaseSexInteger1 = (androidViewViewDataBindingSafeUnboxDataSongUserBaseSex) == (1);
                // Age is converted without a null check, so a missing userBase shows "0" rather
                // than an empty field. An age of 27 becomes "27".
                dataSongUserBaseAge = java.lang.String.valueOf(dataSongUserBaseAgeValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidViewViewDataBindingSafeUnboxDataSongUserBaseSexInteger1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if((dirtyFlags & 0x3L) != 0) {
                    // The drawable is loaded through mboundView5, the age text, since that view
                    // takes it as its background.
                    androidViewViewDataBindingSafeUnboxDataSongUserBaseSexInteger1IntegerValueDrawableIconListManDrawableIconListWoman = ((androidViewViewDataBindingSafeUnboxDataSongUserBaseSexInteger1) ? (getDrawableFromResource(mboundView5, R.drawable.icon_list_man)) : (getDrawableFromResource(mboundView5, R.drawable.icon_list_woman)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // location gets the distance, mboundView4 the nickname, and mboundView5 the age
                // with the sex icon behind it. Null strings are passed through unchanged.
                TextViewBindingAdapter.setText(this.location, dataSongUserBaseDistance);
                TextViewBindingAdapter.setText(this.mboundView4, dataSongUserBaseNickName);
                ViewBindingAdapter.setBackground(this.mboundView5, androidViewViewDataBindingSafeUnboxDataSongUserBaseSexInteger1IntegerValueDrawableIconListManDrawableIconListWoman);
                TextViewBindingAdapter.setText(this.mboundView5, dataSongUserBaseAge);
                // The player is bound even when userVoice is null, and the portrait receives a
                // null URL when userBase is missing.
                CardAudioPlayerViewKt.bindvoice(this.player, dataSongUserUserVoice);
                ImageBinderKt.imageUrl(this.portrait, dataSongUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.user.userBase.sex == 1 ? @drawable/icon_list_man : @drawable/icon_list_woman
        flag 3 (0x8L): data.user.userBase.sex == 1 ? @drawable/icon_list_man : @drawable/icon_list_woman
    flag mapping end*/
}
