/*
 * Binds one Msg to a row that shows a whisper: a time text, the whisper user's portrait, a chorus
 * block with the chorus user's portrait, a reply player and a like button. setMsg sets dirty bit
 * 0x1 and invalidateAll writes 0x8. executeBindings takes both bits under the lock and, when
 * either is set (mask 0x9), walks msg.content.whisper and its users one link at a time. Wherever a
 * link is missing, each derived value stays null, false or 0. All views are then updated together
 * in one block, so a single change recomputes the whole row.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

import app.util.TimeFormatter;

public class ItemMsgChorusOppositeBindingImpl extends ItemMsgChorusOppositeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id: down at index 7 and
        // space at index 8 of the mapBindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.down, 7);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.space, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final android.widget.TextView mTimeText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mPortraitView;
    @NonNull
    private final android.widget.LinearLayout mChorusLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mChorusPortraitView;

    public ItemMsgChorusOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array. Indices 0 to 6 come from tagged views, and 7 and
        // 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMsgChorusOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes: index 7 as the down button, 1 as the reply
        // player, 8 as the space and 3 as the like button.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTimeText = (android.widget.TextView) bindings[2];
        this.mTimeText.setTag(null);
        this.mPortraitView = (cn.peldarel.bblib.view.BBImageView) bindings[4];
        this.mPortraitView.setTag(null);
        this.mChorusLayout = (android.widget.LinearLayout) bindings[5];
        this.mChorusLayout.setTag(null);
        this.mChorusPortraitView = (cn.peldarel.bblib.view.BBImageView) bindings[6];
        this.mChorusPortraitView.setTag(null);
        // The reply player and the like button are held by the base class, so their tags can only
        // be cleared here, after super has returned.
        this.mReplyPlayer.setTag(null);
        this.mLikeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Assigning it replaces the all-ones start value
                // of mDirtyFlags, so the first pass binds every view.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than msg, user and text, so the caller can tell that the
        // variable was not applied.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x1 marks msg as changed. Any pass that sees 0x1 or 0x8 recomputes every view in the
            // row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports that
        // no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setMsg during this pass
            // sets 0x1 afresh and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        android.graphics.drawable.Drawable likeButtonAndroidAppcompatAppCompatResourcesGetDrawableCastJavaLangObjectMHasZanMRsLikeButtonGetContextCnPeldarelTiaoyinIm = null;
        int mChorusLayoutAndroidViewViewGONE = 0;
        java.lang.String msgUserUserBasePortraitUrl = null;
        java.lang.String msgUserChorusUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User msgUser = null;
        java.lang.String timeFormatter = null;
        boolean msgUserJavaLangObjectNull = false;
        int msgTimeInt = 0;
        cn.peldarel.tiaoyin.common.bean.User msgUserChorusUser = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = null;
        boolean msgContentWhisperJavaLangObjectNull = false;
        boolean msgHasZan = false;
        boolean msgUserChorusUserJavaLangObjectNull = false;
        boolean msgUserChorusUserJavaLangObjectNull1 = false;
        cn.peldarel.tiaoyin.common.bean.UserBase msgUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgUserChorusUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.WDesc msgContentWhisperWDesc = null;

        // Example: after setMsg the flags are 0x1, and 0x1 & 0x9 = 0x1, so the block runs. After
        // only invalidateAll the flags are 0x8, and 0x8 & 0x9 = 0x8, so the block also runs.
        if ((dirtyFlags & 0x9L) != 0) {


                    // With a null msg, content stays null and hasZan stays false, so the like
                    // button later gets icon_dianzan.
                    if (msg != null) {
                        // read msg.content
                        msgContent = msg.getContent();
                        // read msg.hasZan
                        msgHasZan = msg.getHasZan();
                    }


                    if((dirtyFlags & 0x9L) != 0) {
                        if(msgHasZan) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read msg.content.whisper
                    msgContentWhisper = (msgContent != null) ? msgContent.getWhisper() : null;
                    // read msg.hasZan ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
                    likeButtonAndroidAppcompatAppCompatResourcesGetDrawableCastJavaLangObjectMHasZanMRsLikeButtonGetContextCnPeldarelTiaoyinIm = androidx.appcompat.content.res.AppCompatResources.getDrawable(mLikeButton.getContext(), ((msgHasZan) ? (cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan_sel) : (cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan)));


                    // read msg.content.whisper != null
                    msgContentWhisperJavaLangObjectNull = (msgContentWhisper) != (null);


                    // With no whisper, user, chorusUser and wDesc stay null and timeInt stays 0,
                    // so the time text becomes TimeFormatter.formatDateTime(0).
                    if (msgContentWhisperJavaLangObjectNull) {


                        // read msg.content.whisper.user
                        msgUser = msgContentWhisper.getUser();
                        // read msg.content.whisper.chorusUser
                        msgUserChorusUser = msgContentWhisper.getChorusUser();
                        // read msg.content.whisper.timeInt
                        msgTimeInt = msgContentWhisper.getTimeInt();
                        // read msg.content.whisper.wDesc
                        msgContentWhisperWDesc = msgContentWhisper.getWDesc();
                    }


                    // read msg.content.whisper.user != null
                    msgUserJavaLangObjectNull = (msgUser) != (null);


                    // userBase is read only when the whisper user exists. Otherwise it stays null,
                    // and the portrait URL below becomes null.
                    if (msgUserJavaLangObjectNull) {


                        // read msg.content.whisper.user.userBase
                        msgUserUserBase = msgUser.getUserBase();
                    }


                    // read msg.content.whisper.chorusUser != null
                    msgUserChorusUserJavaLangObjectNull = (msgUserChorusUser) != (null);


                    // The chorus user's userBase is read only when a chorus user exists. Otherwise
                    // the chorus portrait URL below becomes null.
                    if (msgUserChorusUserJavaLangObjectNull) {


                        // read msg.content.whisper.chorusUser.userBase
                        msgUserChorusUserUserBase = msgUserChorusUser.getUserBase();
                    }


                    // read msg.content.whisper.chorusUser == null
                    msgUserChorusUserJavaLangObjectNull1 = (msgUserChorusUser) == (null);
                    // read TimeFormatter.formatDateTime(msg.content.whisper.timeInt)
                    timeFormatter = TimeFormatter.formatDateTime(msgTimeInt);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(msgUserChorusUserJavaLangObjectNull1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read msg.content.whisper.user.userBase != null ? msg.content.whisper.user.userBase.portraitUrl : null
                    msgUserUserBasePortraitUrl = ((msgUserUserBase != null) ? msgUserUserBase.getPortraitUrl() : null);
                    // read msg.content.whisper.chorusUser.userBase != null ? msg.content.whisper.chorusUser.userBase.portraitUrl : null
                    msgUserChorusUserUserBasePortraitUrl = ((msgUserChorusUserUserBase != null) ? msgUserChorusUserUserBase.getPortraitUrl() : null);
                    // read msg.content.whisper.chorusUser == null ? View.GONE : View.VISIBLE
                    mChorusLayoutAndroidViewViewGONE = ((msgUserChorusUserJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view in this block is set on each pass that reaches it, even when only one derived
        // value changed.
        if ((dirtyFlags & 0x9L) != 0) {

            // The time text always gets a formatted value, because formatDateTime is called even
            // when the time is the default 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, timeFormatter);
            // The portrait gets a null URL when the whisper, its user or the user's userBase is
            // missing.
            BindingAdaptersKt.setImageUrl(this.mPortraitView, msgUserUserBasePortraitUrl, false, false, null);
            // Example: a whisper whose chorusUser is null hides the chorus layout with GONE. Any
            // non-null chorusUser shows the layout, even if its userBase or portrait URL is null.
            this.mChorusLayout.setVisibility(mChorusLayoutAndroidViewViewGONE);
            // The chorus portrait is still set while the layout is hidden, and it gets a null URL
            // in that case.
            BindingAdaptersKt.setImageUrl(this.mChorusPortraitView, msgUserChorusUserUserBasePortraitUrl, false, false, null);
            // bindWhisper receives null when msg, its content or the whisper is missing.
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindWhisper(this.mReplyPlayer, msgContentWhisper);
            // bindReWdesc gets the whisper's wDesc, or null when there is no whisper.
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.mReplyPlayer, msgContentWhisperWDesc);
            // The drawable was loaded with the like button's own context: icon_dianzan_sel when
            // hasZan is true and icon_dianzan otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mLikeButton, likeButtonAndroidAppcompatAppCompatResourcesGetDrawableCastJavaLangObjectMHasZanMRsLikeButtonGetContextCnPeldarelTiaoyinIm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
