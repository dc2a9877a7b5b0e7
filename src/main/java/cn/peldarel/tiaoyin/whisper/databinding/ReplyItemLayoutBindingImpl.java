/*
 * Fills one reply row from a ReplyData: nickname, portrait, time, floor label, the user's
 * position, content, an optional quoted reply, a sex-dependent icon and a delete control. setData
 * stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes the mask, reads each value once with null checks along the chain
 * data, user, userBase, and writes all views whenever either bit is set. Higher bits only record
 * which side of each condition was taken, and one of them decides whether isMyWhisper is read at
 * all.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class ReplyItemLayoutBindingImpl extends ReplyItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no expression are listed here; the numbers are array
        // indexes, and the constructor reads 14 slots in all, 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 10);
        sViewsWithIds.put(R.id.center_view, 11);
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.reply_btn, 13);
    }
    /**
     * Views 3, 7 and 8 have expressions but no id, so they are held privately: 3 shows the
     * drawable chosen by sex, 7 the floor label and 8 the user's position.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ReplyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReplyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 0 is the root RelativeLayout, 1 the portrait, 2 the
        // nickname, 4 the time, 5 the content, 6 the quoted reply, 9 the delete text, and 10 to 13
        // the views named in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.replyContent.setTag(null);
        this.replyDel.setTag(null);
        this.replyItem.setTag(null);
        this.replyNickName.setTag(null);
        this.replyPortrait.setTag(null);
        this.replyReplyContent.setTag(null);
        this.replyTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new row shows the null-data defaults before setData is
        // called: for example sex stays 0, which hides the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones initial mask and leaves only bit
                // 0x2, which executeBindings handles the same way as a data change (mask 0x3).
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.ReplyData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.ReplyData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings rather than running it now.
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
            // Because the mask is swapped out under the lock, a setData arriving during this pass
            // sets 0x1 again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, and those are exactly the values the views
        // receive when data, user or userBase is missing.
        java.lang.String dataTimeStr = null;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        cn.peldarel.tiaoyin.common.bean.ReplyData data = mData;
        java.lang.String dataUserUserBasePortraitUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMyWhisper = false;
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        int dataUserUserBaseSex = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelf = 0;
        boolean dataUserUserBaseSexInt1 = false;
        java.lang.String stringFormatMboundView7TextViewAndroidStringReplyFloorDataFloorInt = null;
        boolean dataUserUserBaseSexInt0Int8 = false;
        int dataReplyContentJavaLangStringLength = 0;
        int floor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelfInt1 = false;
        java.lang.String dataContent = null;
        java.lang.String dataReplyContent = null;
        int mboundView3AndroidVisibilityVISIBLE = 0;
        java.lang.String dataUserUserBaseNickName = null;
        boolean dataReplyContentJavaLangStringLengthInt01 = false;
        boolean dataReplyContentJavaLangStringLengthInt0 = false;
        int replyDelAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE = 0;
        java.lang.String dataUserUserBasePosition = null;
        boolean dataReplyContentJavaLangStringLengthInt0Int4 = false;
        int replyReplyContentAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableBtnMeNvMboundView3AndroidDrawableBtnMeNan = null;
        boolean dataIsMyWhisper = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With data null, all strings stay null, floor stays 0 and isSelf is taken as 0,
                // so a reused row is blanked instead of keeping the previous item. The floor label
                // is String.format of R.string.reply_floor with the int floor, 0 when data is
                // null.
                if (data != null) {
                    // read data.timeStr
                    dataTimeStr = data.getTimeStr();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.floor
                    floor = data.getFloor();
                    // read data.replyContent
                    dataReplyContent = data.getReplyContent();
                }


                // read data.user.isSelf
                androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelf = (((dataUser) != null) ? dataUser.isSelf() : (0));


                // read data.user.userBase
                dataUserUserBase = ((dataUser != null) ? dataUser.getUserBase() : (null));


                // read String.format(@string/reply_floor, data.floor)
                stringFormatMboundView7TextViewAndroidStringReplyFloorDataFloorInt = java.lang.String.format(mboundView7.getResources().getString(R.string.reply_floor), floor);


                // read (data.replyContent) != (null)
                dataReplyContentJavaLangStringLengthInt01 = (dataReplyContent) != (null);
                // length() is called only for a non-null replyContent; otherwise the length stays
                // 0, so the later & of the two flags never touches null.
                if (dataReplyContentJavaLangStringLengthInt01) {
                    // read data.replyContent.length()
                    dataReplyContentJavaLangStringLength = dataReplyContent.length();
                }


                // read data.user.isSelf == 1
                androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelfInt1 = (androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelf) == (1);
                // read data.replyContent.length() > 0
                dataReplyContentJavaLangStringLengthInt0 = (dataReplyContentJavaLangStringLength) > (0);
                // Bits 0x80 and 0x40 record whether isSelf equals 1; 0x40 later decides whether
                // isMyWhisper is read.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelfInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // A missing userBase leaves sex 0 and nickName, position and portraitUrl null, so such
            // a user's icon is hidden.
            if (dataUserUserBase != null) {
                // read data.user.userBase.sex
                dataUserUserBaseSex = dataUserUserBase.getSex();
                // read data.user.userBase.nickName
                dataUserUserBaseNickName = dataUserUserBase.getNickName();
                // read data.user.userBase.position
                dataUserUserBasePosition = dataUserUserBase.getPosition();
                // read data.user.userBase.portraitUrl
                dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
            }


                // read (data.replyContent != null) && (data.replyContent.length() > 0)
                dataReplyContentJavaLangStringLengthInt0Int4 = dataReplyContentJavaLangStringLengthInt01 & dataReplyContentJavaLangStringLengthInt0;
                // The quoted reply shows only when it is non-null and non-empty: "hi" gives
                // VISIBLE, while "" and null both give GONE, which removes its space. Bits 0x4
                // through 0x800 set in these blocks only record branch outcomes; none of them
                // except 0x40 is tested later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataReplyContentJavaLangStringLengthInt0Int4) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.user.userBase.sex == 1
                dataUserUserBaseSexInt1 = (dataUserUserBaseSex) == (1);
                // Only sex 1 selects btn_me_nan; every other value, including 0 and 2, selects
                // btn_me_nv.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataUserUserBaseSexInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read data.user.userBase.sex == 0
                dataUserUserBaseSexInt0Int8 = (dataUserUserBaseSex) == (0);
                // The icon is hidden only for sex 0; for sex 2 it stays visible with btn_me_nv.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataUserUserBaseSexInt0Int8) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read (data.replyContent != null) && (data.replyContent.length() > 0) ? View.VISIBLE : View.GONE
                replyReplyContentAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((dataReplyContentJavaLangStringLengthInt0Int4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.user.userBase.sex == 1 ? @drawable/btn_me_nan : @drawable/btn_me_nv
                mboundView3AndroidDrawableBtnMeNvMboundView3AndroidDrawableBtnMeNan = ((dataUserUserBaseSexInt1) ? (getDrawableFromResource(mboundView3, R.drawable.btn_me_nan)) : (getDrawableFromResource(mboundView3, R.drawable.btn_me_nv)));
                // read data.user.userBase.sex == 0 ? View.GONE : View.VISIBLE
                mboundView3AndroidVisibilityVISIBLE = ((dataUserUserBaseSexInt0Int8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isMyWhisper is read only when isSelf is not 1, as in a short-circuit OR; with isSelf 1
        // it is never called and dataIsMyWhisper stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (data != null) {
                    // read data.isMyWhisper
                    dataIsMyWhisper = data.isMyWhisper();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read data.user.isSelf == 1 ? true : data.isMyWhisper
                androidxDatabindingViewDataBindingSafeUnboxDataIsMyWhisper = ((androidxDatabindingViewDataBindingSafeUnboxDataUserIsSelfInt1) ? (true) : (dataIsMyWhisper));
                // The delete text is visible when isSelf is 1 or isMyWhisper is true, and
                // INVISIBLE otherwise, which keeps its space. For example isSelf 0 with
                // isMyWhisper true gives VISIBLE, and isSelf 0 with isMyWhisper false gives
                // INVISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsMyWhisper) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (data.user.isSelf == 1 ? true : data.isMyWhisper) ? View.VISIBLE : View.INVISIBLE
                replyDelAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsMyWhisper) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // All views are written together whenever the data changed or everything was invalidated;
        // there is no per-property update, so any new item rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableBtnMeNvMboundView3AndroidDrawableBtnMeNan);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFormatMboundView7TextViewAndroidStringReplyFloorDataFloorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataUserUserBasePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContent, dataContent);
            this.replyDel.setVisibility(replyDelAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNickName, dataUserUserBaseNickName);
            // The portrait URL is handed as is, null included, to the imageUrl adapter from
            // cn.peldarel.bblib.image.
            cn.peldarel.bblib.image.ImageBinderKt.imageUrl(this.replyPortrait, dataUserUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyReplyContent, dataReplyContent);
            this.replyReplyContent.setVisibility(replyReplyContentAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, dataTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
