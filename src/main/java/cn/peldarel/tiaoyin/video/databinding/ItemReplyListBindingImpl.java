/*
 * Binds one reply row to a Floor value. setData stores the value, sets bit 0x1 in mDirtyFlags and
 * asks for a rebind, and invalidateAll sets bit 0x2 for a full refresh. executeBindings then takes
 * and clears those bits under the lock, reads Floor, User and UserBase fields with null guards,
 * and writes texts, drawables and visibilities; it attaches the three click listeners only on a
 * full refresh. Clicks come back through _internalCallbackOnClick with ids 1 to 3, which read
 * mData at click time and open a profile through ProfileRouter.INSTANCE. mDirtyFlags is the only
 * state shared between threads, and every read and write of it is inside synchronized(this).
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class ItemReplyListBindingImpl extends ItemReplyListBinding implements cn.peldarel.tiaoyin.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views have ids but no expressions, so mapBindings places them in slots 12,
        // 13 and 14 of the 15-slot array; slots 0 to 11 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 12);
        sViewsWithIds.put(R.id.center_view, 13);
        sViewsWithIds.put(R.id.bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, and indexes 0 to 14 are all read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type it must hold, and the order of arguments to super must
     * match the parameter order of ItemReplyListBinding's constructor; a wrong index throws
     * ClassCastException or binds the wrong view.
     */
    private ItemReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            );
        // mapBindings has already located the views by their tags, so the tags are cleared here;
        // setRootTag then attaches this binding to the root view so that bind() can find it again.
        this.btnZan.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.replyContent.setTag(null);
        this.replyItem.setTag(null);
        this.replyNickName.setTag(null);
        this.replyPortrait.setTag(null);
        this.replyReplyContent.setTag(null);
        this.replyTime.setTag(null);
        this.replyToNickName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick;
        // executeBindings wires id 1 to replyPortrait, 2 to replyNickName and 3 to
        // replyToNickName.
        mCallback8 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field and listener is assigned, so the first scheduled
        // pass sees no null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial all-ones value; 0x2
                // falls inside the 0x3 mask, so the next pass rewrites every data-driven view and
                // also attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and other ids return false. A value that is not a Floor throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.Floor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.Floor Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh, so a full refresh that is still waiting also
            // reattaches the listeners. notifyPropertyChanged tells observers of this binding that
            // its data property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setData that arrives
            // during the pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTimeStr = null;
        cn.peldarel.tiaoyin.common.bean.Floor data = mData;
        int dataReplyNum = 0;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        android.graphics.drawable.Drawable dataHasLikedDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeSelDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeNor = null;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        int dataLikeNum = 0;
        java.lang.String dataContent = null;
        java.lang.String stringValueOfDataReplyNum = null;
        boolean dataAtUserNull = false;
        java.lang.String dataAtUserUserBaseNickName = null;
        cn.peldarel.tiaoyin.common.bean.User dataAtUser = null;
        cn.peldarel.tiaoyin.common.bean.UserBase dataAtUserUserBase = null;
        int dataHasLiked = 0;
        boolean dataHasLiked1 = false;
        boolean dataReplyNumJavaLangObjectNullBooleanFalseDataReplyNum0 = false;
        int dataReplyNumJavaLangObjectNullBooleanFalseDataReplyNum0Android = 0;
        int dataUserUserBaseSex = 0;
        boolean userBaseSexJavaLangObjectNullBooleanFalseUserBaseSex1 = false;
        boolean dataUserUserBaseSex0 = false;
        java.lang.String userBaseNickName = null;
        java.lang.String userBasePosition = null;
        int dataAtUserVISIBLEDataAtUserGONE = 0;
        java.lang.String userBasePortraitUrl = null;
        int dataAtUserGONEDataIsAuthorGONEVISIBLE = 0;
        boolean dataIsAuthor = false;
        int dataUserUserBaseSex0GONEVISIBLE = 0;
        android.graphics.drawable.Drawable userBaseSexMboundView6AndroidDrawableBtnMeNanMboundView6AndroidDrawableBtnMeNv = null;
        java.lang.String stringValueOfDataLikeNum = null;

        // 0x3 is data changed (0x1) or full refresh (0x2). If neither bit is set, nothing is read
        // and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data, every local keeps its default. The like count then shows "0",
                // the reply count is hidden, the reply-to views and the author mark are hidden,
                // the unliked icon is used and the gender icon is hidden.
                if (data != null) {
                    // read data.timeStr
                    dataTimeStr = data.getTimeStr();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.atUser
                    dataAtUser = data.getAtUser();
                    // read data.replyNum
                    dataReplyNum = data.getReplyNum();
                    // read data.likeNum
                    dataLikeNum = data.getLikeNum();
                    // read data.hasLiked
                    dataHasLiked = data.getHasLiked();
                    // read data.isAuthor
                    dataIsAuthor = data.isAuthor();
                }


                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }


                // read data.atUser == null
                dataAtUserNull = (dataAtUser) == (null);
                // read String.valueOf(data.replyNum)
                stringValueOfDataReplyNum = java.lang.String.valueOf(dataReplyNum);
                // read data.replyNum > 0
                dataReplyNumJavaLangObjectNullBooleanFalseDataReplyNum0 = (dataReplyNum) > (0);
                // read data.hasLiked == 1
                dataHasLiked1 = (dataHasLiked) == (1);
                // read String.valueOf(data.likeNum)
                stringValueOfDataLikeNum = java.lang.String.valueOf(dataLikeNum);

                // The chosen branch is recorded in the local copy of the flags: 0x200/0x800 when
                // atUser is null, 0x100/0x400 otherwise. Bit 0x400 is what later gates reading the
                // at-user's nick name.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataAtUserNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Records on the local flags whether the reply count is positive (0x80) or not
                    // (0x40).
                    if (dataReplyNumJavaLangObjectNullBooleanFalseDataReplyNum0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Records on the local flags whether hasLiked is exactly 1 (0x20) or not
                    // (0x10).
                    if (dataHasLiked1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null user or userBase leaves sex at 0, which hides the gender icon, and leaves
                // nick name, position and portrait URL null.
                if (dataUserUserBase != null) {
                    // read data.user.userBase.sex
                    dataUserUserBaseSex = dataUserUserBase.getSex();
                    // read data.user.userBase.nickName
                    userBaseNickName = dataUserUserBase.getNickName();
                    // read data.user.userBase.position
                    userBasePosition = dataUserUserBase.getPosition();
                    // read data.user.userBase.portraitUrl
                    userBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                }


                // read data.atUser == null ? View.GONE : View.VISIBLE
                dataAtUserVISIBLEDataAtUserGONE = ((dataAtUserNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.atUser == null & data.isAuthor ? View.VISIBLE : View.GONE
                dataAtUserGONEDataIsAuthorGONEVISIBLE = (((dataAtUserNull) & (dataIsAuthor)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.replyNum > 0 ? View.VISIBLE : View.GONE
                dataReplyNumJavaLangObjectNullBooleanFalseDataReplyNum0Android = ((dataReplyNumJavaLangObjectNullBooleanFalseDataReplyNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Only hasLiked == 1 picks the selected icon; any other value, for example 0 or 2,
                // picks the unliked one.
                if(dataHasLiked1) {
                    dataHasLikedDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeSelDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeNor = getDrawableFromResource(btnZan, R.drawable.icon_reply_like_sel);
                } else {
                    dataHasLikedDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeSelDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeNor = getDrawableFromResource(btnZan, R.drawable.icon_reply_like_nor);
                }


                // read data.user.userBase.sex == 1
                userBaseSexJavaLangObjectNullBooleanFalseUserBaseSex1 = (dataUserUserBaseSex) == (1);
                // read data.user.userBase.sex == 0
                dataUserUserBaseSex0 = (dataUserUserBaseSex) == (0);


                // sex 1 gives btn_me_nan, and any other value gives btn_me_nv. sex 0 then hides
                // the icon, so for example sex 2 shows btn_me_nv visibly.
                if(userBaseSexJavaLangObjectNullBooleanFalseUserBaseSex1) {
                    userBaseSexMboundView6AndroidDrawableBtnMeNanMboundView6AndroidDrawableBtnMeNv = getDrawableFromResource(mboundView6, R.drawable.btn_me_nan);
                } else {
                    userBaseSexMboundView6AndroidDrawableBtnMeNanMboundView6AndroidDrawableBtnMeNv = getDrawableFromResource(mboundView6, R.drawable.btn_me_nv);
                }

                // read data.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
                dataUserUserBaseSex0GONEVISIBLE = ((dataUserUserBaseSex0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Entered only when atUser was non-null (bit 0x400), so the nick name stays null when
        // there is no at-user.
        if ((dirtyFlags & 0x400L) != 0) {

                if (dataAtUser != null) {
                    // read data.atUser.userBase
                    dataAtUserUserBase = dataAtUser.getUserBase();
                }


                // If atUser exists but its userBase is null, the nick name stays null and the
                // reply-to text is set to null.
                if (dataAtUserUserBase != null) {
                    // read data.atUser.userBase.nickName
                    dataAtUserUserBaseNickName = dataAtUserUserBase.getNickName();
                }
        }
        java.lang.String dataAtUserUserBaseNickNameAndroidStringEmptyDataAtUserUserBaseNickName = null;
        // A null atUser yields "" instead of null for the reply-to text; in that case the view is
        // also GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.atUser == null ? "" : data.atUser.userBase.nickName
                dataAtUserUserBaseNickNameAndroidStringEmptyDataAtUserUserBaseNickName = ((dataAtUserNull) ? ("") : (dataAtUserUserBaseNickName));
        }
        // mboundView4 and replyToNickName share one visibility, so both show only when an at-user
        // exists. mboundView7 shows only when there is no at-user and isAuthor is true: for
        // example, atUser null and isAuthor false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnZan, dataHasLikedDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeSelDataHasLikedJavaLangIntegerBtnZanAndroidDrawableIconReplyLikeNor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnZan, stringValueOfDataLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userBasePosition);
            this.mboundView4.setVisibility(dataAtUserVISIBLEDataAtUserGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, userBaseSexMboundView6AndroidDrawableBtnMeNanMboundView6AndroidDrawableBtnMeNv);
            this.mboundView6.setVisibility(dataUserUserBaseSex0GONEVISIBLE);
            this.mboundView7.setVisibility(dataAtUserGONEDataIsAuthorGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNickName, userBaseNickName);
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.replyPortrait, userBasePortraitUrl);
            // The reply count text is written even when replyNum <= 0 hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyReplyContent, stringValueOfDataReplyNum);
            this.replyReplyContent.setVisibility(dataReplyNumJavaLangObjectNullBooleanFalseDataReplyNum0Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, dataTimeStr);
            this.replyToNickName.setVisibility(dataAtUserVISIBLEDataAtUserGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyToNickName, dataAtUserUserBaseNickNameAndroidStringEmptyDataAtUserUserBaseNickName);
        }
        // Listeners are attached only on a full refresh; setData alone does not reattach them,
        // because the callbacks read mData when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.replyNickName.setOnClickListener(mCallback8);
            this.replyPortrait.setOnClickListener(mCallback7);
            this.replyToNickName.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                cn.peldarel.tiaoyin.common.bean.Floor data1 = mData;
                // ProfileRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.ProfileRouter profileRouterINSTANCE = cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE;

                dataJavaLangObjectNull = (data1) != (null);
                // A click is dropped when data is null. The user passed on can still be null if
                // the Floor has none.
                if ((profileRouterINSTANCE != null) && (dataJavaLangObjectNull)) {
                    // data.user
                    cn.peldarel.tiaoyin.common.bean.User dataUser = data1.getUser();

                    profileRouterINSTANCE.viewProfile(getRoot().getContext(), dataUser);
                }
                break;
            }
            // The nick name click opens the same profile as the portrait click: the reply author's
            // user.
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                cn.peldarel.tiaoyin.common.bean.Floor data1 = mData;
                // ProfileRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.ProfileRouter profileRouterINSTANCE = cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE;

                dataJavaLangObjectNull = (data1) != (null);
                if ((profileRouterINSTANCE != null) && (dataJavaLangObjectNull)) {
                    // data.user
                    cn.peldarel.tiaoyin.common.bean.User dataUser = data1.getUser();

                    profileRouterINSTANCE.viewProfile(getRoot().getContext(), dataUser);
                }
                break;
            }
            // The reply-to nick name click opens the at-user's profile instead of the author's.
            case 3: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                cn.peldarel.tiaoyin.common.bean.Floor data1 = mData;
                // ProfileRouter.INSTANCE
                cn.peldarel.tiaoyin.common.router.ProfileRouter profileRouterINSTANCE = cn.peldarel.tiaoyin.common.router.ProfileRouter.INSTANCE;

                dataJavaLangObjectNull = (data1) != (null);
                if ((profileRouterINSTANCE != null) && (dataJavaLangObjectNull)) {
                    // data.atUser
                    cn.peldarel.tiaoyin.common.bean.User dataAtUser = data1.getAtUser();

                    profileRouterINSTANCE.viewProfile(getRoot().getContext(), dataAtUser);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
