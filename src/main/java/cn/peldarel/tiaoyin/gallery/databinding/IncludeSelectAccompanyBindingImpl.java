/*
 * Binds one Accompany item into a row: the uploader's portrait and nickname, a title icon chosen
 * by apmType, a like icon, like count and spacing for the subtitle, the test-voice player and the
 * accompaniment player view. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads every value from the current
 * accompany once and pushes them all to the views. The title's click listener is attached only on
 * a full rebind, and a click passes the accompany's user to UserRouter.INSTANCE.showUser.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.router.UserRouter;
import cn.peldarel.tiaoyin.gallery.R;

import databinding.AccompanyBindingKtKt;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;


import common.binding.ViewBindingAdaptersKt;

/**
 * Implementing OnClickListener.Listener lets the shared click listener route title clicks back to
 * _internalCallbackOnClick with source id 1.
 */
public class IncludeSelectAccompanyBindingImpl extends IncludeSelectAccompanyBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no views captured by id alone, so mapBindings finds every
     * view through its binding tag.
     */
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
    private final android.widget.LinearLayout mContainerLayout;
    /**
     * Receives the uploader's portrait URL through setImageUrl on every value rebind.
     */
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mPortraitView;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * mapBindings walks root and fills a six-slot array: 0 container, 1 portrait, 2 title, 3
     * sing-test player, 4 accompany player view, 5 subtitle; the private constructor unpacks those
     * slots.
     */
    public IncludeSelectAccompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncludeSelectAccompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable fields; slot 0 is the accompany, registered in
        // setAccompany.
        super(bindingComponent, root, 1
                , (cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.SelectAccompanyPlayerView) bindings[4]
                , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
                , (cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // Each view's tag is cleared once the view has been captured, so the layout's binding tags
        // do not stay on the views.
        this.accompanyPlayerView.setTag(null);
        this.mContainerLayout = (android.widget.LinearLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mPortraitView = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mPortraitView.setTag(null);
        this.titleText.setTag(null);
        this.singTestPlayer.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        // Starting with a full rebind makes the first executeBindings fill every view and attach
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits are replaced with 0x2, the full-rebind bit, which executeBindings
                // treats as covering both the value views (mask 0x3) and the click listener (mask
                // 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings copies and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the accompany variable is declared here; any other id returns false so the caller
        // knows it was not applied.
        if (cn.peldarel.tiaoyin.gallery.BR.accompany == variableId) {
            setAccompany((cn.peldarel.tiaoyin.common.bean.song.Accompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccompany(@Nullable cn.peldarel.tiaoyin.common.bean.song.Accompany Accompany) {
        // Moves the observer to this accompany under local field 0, so its later change
        // notifications arrive in onFieldChange.
        updateRegistration(0, Accompany);
        this.mAccompany = Accompany;
        synchronized(this) {
            // Bit 0x1 marks the accompany as changed; OR-ing keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.tiaoyin.gallery.BR.accompany);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the accompany registered in setAccompany.
                return onChangeAccompany((cn.peldarel.tiaoyin.common.bean.song.Accompany) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccompany(cn.peldarel.tiaoyin.common.bean.song.Accompany Accompany, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; a notification for a single
        // property returns false and triggers no rebind.
        if (fieldId == cn.peldarel.tiaoyin.gallery.BR._all) {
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
        // The flags are copied and cleared under the lock, so a setter that runs while the views
        // are being updated marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final cn.peldarel.tiaoyin.common.bean.song.Accompany accompany = mAccompany;
        // These defaults apply when accompany is null: apmType 0, hasLike 0 and likeNum 0 give the
        // title icon_lc_bz_jianpan, the subtitle icon_fanchang_nor, the null_str text and
        // default_gap_0 padding, while name, portrait and voice URL stay null.
        int accompanyApmType = 0;
        java.lang.String accompanyUserUserBaseNickName = null;
        java.lang.String accompanyUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User accompanyUser = null;
        java.lang.String accompanyTestVoiceUrl = null;
        java.lang.String subtitleTextGetDefaultString = null;
        cn.peldarel.tiaoyin.common.bean.UserBase accompanyUserUserBase = null;
        float subtitleTextDefaultIntAccompanyLi0 = 0;
        android.graphics.drawable.Drawable accompanyApmType1TitleTextAndroidRDrawableIconLcBzXuanyueTitleTextAndroidRDrawableIconLcBzJianpan = null;
        android.graphics.drawable.Drawable subtitleTextDefaultInt1SubtitleTextAndroidRDrawableIconFanchangSelSubtitleTextAndroidRDrawableIconFanchangNor = null;
        boolean accompanyApmType1 = false;
        boolean accompanyHasLike1 = false;
        int accompanyHasLike0 = 0;
        boolean accompanyLikeNum0 = false;
        boolean accompanyLikeNum1 = false;
        int accompanyLikeNum = 0;

        // Either bit 0x1 (accompany set or changed) or 0x2 (full rebind) recomputes every derived
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (accompany != null) {
                    // read accompany.apmType
                    accompanyApmType = accompany.getApmType();
                    // read accompany.user
                    accompanyUser = accompany.getUser();
                    // read accompany.testVoiceUrl
                    accompanyTestVoiceUrl = accompany.getTestVoiceUrl();
                    // read accompany.hasLike
                    accompanyHasLike0 = accompany.getHasLike();
                    // read accompany.likeNum
                    accompanyLikeNum = accompany.getLikeNum();
                }


                // read accompany.apmType == 1
                accompanyApmType1 = (accompanyApmType) == (1);
            // The bits OR-ed here and in the similar blocks below are set only on the local copy
            // and are not tested again later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                // apmType 1 puts icon_lc_bz_xuanyue at the title's start; every other value gets
                // icon_lc_bz_jianpan.
                if(accompanyApmType1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read accompany.apmType == 1 ? @drawable/icon_lc_bz_xuanyue : @drawable/icon_lc_bz_jianpan
                accompanyApmType1TitleTextAndroidRDrawableIconLcBzXuanyueTitleTextAndroidRDrawableIconLcBzJianpan = ((accompanyApmType1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.icon_lc_bz_xuanyue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.icon_lc_bz_jianpan)));

                // read accompany.hasLike == 1
                accompanyHasLike1 = (accompanyHasLike0) == (1);
            // hasLike equal to 1 selects icon_fanchang_sel for the subtitle; any other value
            // selects icon_fanchang_nor.
            if((dirtyFlags & 0x3L) != 0) {
                if(accompanyHasLike1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read accompany.hasLike == 1 ? @drawable/icon_fanchang_sel : @drawable/icon_fanchang_nor
                subtitleTextDefaultInt1SubtitleTextAndroidRDrawableIconFanchangSelSubtitleTextAndroidRDrawableIconFanchangNor = ((accompanyHasLike1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.icon_fanchang_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.icon_fanchang_nor)));

                // read accompany.likeNum > 0
                accompanyLikeNum0 = (accompanyLikeNum) > (0);
            // Example: likeNum 5 gives padding default_gap_15 and, since likeNum == 0 is false
            // below, the text "5"; likeNum 0 gives default_gap_0 and the null_str string; a
            // negative count such as -2 fails both tests and shows "-2" with default_gap_0.
            if((dirtyFlags & 0x3L) != 0) {
                if(accompanyLikeNum0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read accompany.likeNum > 0 ? @dimen/default_gap_15 : @dimen/default_gap_0
                subtitleTextDefaultIntAccompanyLi0 = ((accompanyLikeNum0) ? (subtitleText.getResources().getDimension(R.dimen.default_gap_15)) : (subtitleText.getResources().getDimension(R.dimen.default_gap_0)));

                // The user, and then its userBase, may each be null; the nickname and portrait URL
                // stay null in either case.
                if (accompanyUser != null) {
                    // read accompany.user.userBase
                    accompanyUserUserBase = accompanyUser.getUserBase();
                }


                // read accompany.likeNum == 0
                accompanyLikeNum1 = (accompanyLikeNum) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(accompanyLikeNum1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (accompanyUserUserBase != null) {
                    // read accompany.user.userBase.nickName
                    accompanyUserUserBaseNickName = accompanyUserUserBase.getNickName();
                    // read accompany.user.userBase.portraitUrl
                    accompanyUserUserBasePortraitUrl = accompanyUserUserBase.getPortraitUrl();
                }

                // read accompany.likeNum == 0 ? @string/null_str : (accompany.likeNum)+""
                subtitleTextGetDefaultString = ((accompanyLikeNum1) ? (subtitleText.getResources().getString(R.string.null_str)) : ((accompanyLikeNum)+""));
        }

        // All value views are written together even when only one property changed, because the
        // single accompany bit cannot tell which part is stale.
        if ((dirtyFlags & 0x3L) != 0) {

            // applyAccompany receives the accompany object itself, which may be null.
            AccompanyBindingKtKt.applyAccompany(this.accompanyPlayerView, accompany);
            BindingAdaptersKt.setImageUrl(this.mPortraitView, accompanyUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleText, accompanyApmType1TitleTextAndroidRDrawableIconLcBzXuanyueTitleTextAndroidRDrawableIconLcBzJianpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, accompanyUserUserBaseNickName);
            singTestPlayer.setMVoiceUrl(accompanyTestVoiceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.subtitleText, subtitleTextDefaultInt1SubtitleTextAndroidRDrawableIconFanchangSelSubtitleTextAndroidRDrawableIconFanchangNor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGetDefaultString);
            ViewBindingAdaptersKt.setDrawablePadding(this.subtitleText, subtitleTextDefaultIntAccompanyLi0);
        }
        // The click listener is attached only when the full-rebind bit is set, so it is set after
        // invalidateAll rather than on every accompany change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // accompany
        cn.peldarel.tiaoyin.common.bean.song.Accompany accompany = mAccompany;
        // UserRouter.INSTANCE != null
        boolean accompanyInstanceJavaLangObjectNull = false;
        // accompany.user
        cn.peldarel.tiaoyin.common.bean.User accompanyUser = null;
        // UserRouter.INSTANCE
        UserRouter accompanyInstance = null;



        // The accompany is read at click time, not at bind time; nothing happens when either the
        // router instance or the accompany is null.
        accompanyInstance = UserRouter.INSTANCE;

        accompanyInstanceJavaLangObjectNull = (accompanyInstance) != (null);
        if (accompanyInstanceJavaLangObjectNull && accompany != null) {

            // read accompany.user
            accompanyUser = accompany.getUser();


            // The user itself is not checked here, so showUser receives whatever getUser returns;
            // the context comes from this binding's root view.
            accompanyInstance.showUser(this.getRoot().getContext(), accompanyUser);
        }
    }
}
