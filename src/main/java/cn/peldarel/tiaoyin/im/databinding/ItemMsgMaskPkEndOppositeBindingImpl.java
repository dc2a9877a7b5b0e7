/*
 * Renders the end of a masked PK between two users into an eleven-view item: two avatars, two
 * voice widgets, a title, a text, a result-dependent icon and two buttons. setMsg sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads msg.content and walks curWhisper and
 * yWhisper down to portrait URLs and whisper data, treating any null link as a null value. Six
 * views get OnClickListener objects tagged 1 to 6, and _internalCallbackOnClick maps each tag to a
 * router, web or profile action using the msg current at tap time.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import app.image.BindingAdaptersKt;

public class ItemMsgMaskPkEndOppositeBindingImpl extends ItemMsgMaskPkEndOppositeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // views
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit meanings: 0x1 is msg and 0x2 is a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mLeftAvatar;
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mRightAvatar;
    @NonNull
    private final cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget mRightVoice;
    @NonNull
    private final android.widget.TextView mText;
    @NonNull
    private final android.widget.TextView mLeftButton;
    @NonNull
    private final android.widget.TextView mRightButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mExitClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRightUserClickListener;
    @Nullable
    private final android.view.View.OnClickListener mRuleClickListener;
    @Nullable
    private final android.view.View.OnClickListener mLeftUserClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPkClickListener;
    @Nullable
    private final android.view.View.OnClickListener mUrlClickListener;

    public ItemMsgMaskPkEndOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 11 sizes the bindings array. Indices 9, 8 and 2 go to the base-class views,
        // and the rest are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMsgMaskPkEndOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order 9, 8, 2 follows the base constructor's close, avatar, voice parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget) bindings[2]
        );
        this.mCloseIcon.setTag(null);
        this.mAvatarIcon.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLeftAvatar = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mLeftAvatar.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[10];
        this.mTitle.setTag(null);
        this.mRightAvatar = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mRightAvatar.setTag(null);
        this.mRightVoice = (cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget) bindings[4];
        this.mRightVoice.setTag(null);
        this.mText = (android.widget.TextView) bindings[5];
        this.mText.setTag(null);
        this.mLeftButton = (android.widget.TextView) bindings[6];
        this.mLeftButton.setTag(null);
        this.mRightButton = (android.widget.TextView) bindings[7];
        this.mRightButton.setTag(null);
        this.mVoiceWidget.setTag(null);
        setRootTag(root);
        // listeners
        mExitClickListener = new OnClickListener(this, 6);
        mRightUserClickListener = new OnClickListener(this, 2);
        mRuleClickListener = new OnClickListener(this, 3);
        mLeftUserClickListener = new OnClickListener(this, 1);
        mPkClickListener = new OnClickListener(this, 5);
        mUrlClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks tested in executeBindings, so a full rebind
                // reattaches the listeners and recomputes all msg-derived values.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x1 is in the 0x3 mask, so a new msg updates avatars, texts and voice widgets but
            // does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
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
            // The flags are copied and cleared under the lock, so a setMsg during this pass sets
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentTitle = null;
        java.lang.String msgContentText = null;
        int msgContentResultViewVISIBLEViewGONE = 0;
        java.lang.String curWhisperUserUserBasePortraitUrl = null;
        boolean msgContentResultIntNot1 = false;
        java.lang.String yWhisperUserUserBasePortraitUrl = null;
        int msgContentResult = 0;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper curWhisper = null;
        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper yWhisper = null;
        cn.peldarel.tiaoyin.common.bean.User curWhisperUser = null;
        cn.peldarel.tiaoyin.common.bean.User yWhisperUser = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData curWhisperWhisper = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData yWhisperWhisper = null;
        cn.peldarel.tiaoyin.common.bean.UserBase curWhisperUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.UserBase yWhisperUserUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null msg or null content leaves every string and object null and result 0.
            if (msg != null) {
                // read msg.content
                msgContent = msg.getContent();
            }


            if (msgContent != null) {
                // read msg.content.curWhisper
                curWhisper = msgContent.getCurWhisper();
                // read msg.content.yWhisper
                yWhisper = msgContent.getYWhisper();
                // read msg.content.text
                msgContentText = msgContent.getText();
                // read msg.content.title
                msgContentTitle = msgContent.getTitle();
                // read msg.content.result
                msgContentResult = msgContent.getResult();
            }


            // The current whisper feeds the left avatar and mVoiceWidget, and yWhisper feeds the
            // right avatar and mRightVoice.
            if (curWhisper != null) {
                // read msg.content.curWhisper.user
                curWhisperUser = curWhisper.getUser();
                // read msg.content.curWhisper.whisper
                curWhisperWhisper = curWhisper.getWhisper();
            }
            if (yWhisper != null) {
                // read msg.content.yWhisper.user
                yWhisperUser = yWhisper.getUser();
                // read msg.content.yWhisper.whisper
                yWhisperWhisper = yWhisper.getWhisper();
            }


            // read msg.content.result != 1
            msgContentResultIntNot1 = (msgContentResult) != (1);

            // Worked cases: result 1 hides mAvatarIcon; result 0, including the null-msg case, or
            // 2 shows it. The bits set here change only the local copy, not mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgContentResultIntNot1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            if (curWhisperUser != null) {
                // read msg.content.curWhisper.user.userBase
                curWhisperUserUserBase = curWhisperUser.getUserBase();
            }
            if (yWhisperUser != null) {
                // read msg.content.yWhisper.user.userBase
                yWhisperUserUserBase = yWhisperUser.getUserBase();
            }

            // read msg.content.result != 1 ? View.VISIBLE : View.GONE
            msgContentResultViewVISIBLEViewGONE = ((msgContentResultIntNot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            if (curWhisperUserUserBase != null) {
                // read msg.content.curWhisper.user.userBase.portraitUrl
                curWhisperUserUserBasePortraitUrl = curWhisperUserUserBase.getPortraitUrl();
            }
            if (yWhisperUserUserBase != null) {
                // read msg.content.yWhisper.user.userBase.portraitUrl
                yWhisperUserUserBasePortraitUrl = yWhisperUserUserBase.getPortraitUrl();
            }
        }

        // The six listeners are attached only on a full rebind. They stay valid across msg changes
        // because each tap reads mMsg itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mCloseIcon.setOnClickListener(mExitClickListener);
            this.mAvatarIcon.setOnClickListener(mPkClickListener);
            this.mLeftAvatar.setOnClickListener(mLeftUserClickListener);
            this.mRightAvatar.setOnClickListener(mRightUserClickListener);
            this.mLeftButton.setOnClickListener(mRuleClickListener);
            this.mRightButton.setOnClickListener(mUrlClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mAvatarIcon has mPkClickListener, so the PK action can only be tapped while result
            // is not 1.
            this.mAvatarIcon.setVisibility(msgContentResultViewVISIBLEViewGONE);
            BindingAdaptersKt.setImageUrl(this.mLeftAvatar, curWhisperUserUserBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText, msgContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, msgContentTitle);
            // This runs after the title text is set, so anything it changes on mTitle is applied
            // last.
            cn.peldarel.tiaoyin.im.binder.ImBinderKt.setMaskPKResult(this.mTitle, msgContentResult);
            BindingAdaptersKt.setImageUrl(this.mRightAvatar, yWhisperUserUserBasePortraitUrl, false, false, null);
            // Each voice widget gets its own side's whisper data, or null when that side's chain
            // is broken.
            cn.peldarel.tiaoyin.im.widget.ImMaskVoiceBindings.bindWhisper(this.mRightVoice, yWhisperWhisper);
            cn.peldarel.tiaoyin.im.widget.ImMaskVoiceBindings.bindWhisper(this.mVoiceWidget, curWhisperWhisper);
        }
    }

    /**
     * Reads this.mMsg at tap time, so taps use the current msg without a rebind. A null anywhere in
     * the chain makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // msg
                cn.peldarel.tiaoyin.common.bean.Msg msg1 = this.mMsg;
                // router
                cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                // The tap shows yWhisper's user only when the router, msg, content and yWhisper
                // are all non-null.
                if (((router) != null) && ((msg1) != (null))) {
                    // read msg.content
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg1.getContent();
                    if (msgContent != null) {
                        // read msg.content.yWhisper
                        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentYWhisper = msgContent.getYWhisper();
                        if (msgContentYWhisper != null) {
                            router.showUser(getRoot().getContext(), msgContentYWhisper.getUser());
                        }
                    }
                }
                break;
            }
            case 3: {
                // rouer
                cn.peldarel.tiaoyin.common.router.SongRouter rouer = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;
                // pageName
                java.lang.String pageName = null;
                // The page name comes from formatPage with "3" and is passed to openMaskFrom.
                if ((rouer) != null) {
                    // pageFormatter
                    cn.peldarel.tiaoyin.common.stat.PageFormatter pageFormatter = cn.peldarel.tiaoyin.common.stat.PageFormatter.INSTANCE;
                    if ((pageFormatter) != null) {


                        pageFormatter.formatPage("3");

                        pageName = pageFormatter.formatPage("3");
                        rouer.openMaskFrom(getRoot().getContext(), pageName);
                    }
                }
                break;
            }
            case 6: {
                // rouer
                cn.peldarel.tiaoyin.common.router.SongRouter rouer = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;
                if ((rouer) != null) {


                    // Unlike the other cases, this one does not read msg, so it works even before
                    // a msg is bound.
                    rouer.showPropShop(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // msg
                cn.peldarel.tiaoyin.common.bean.Msg msg1 = this.mMsg;
                // rouer
                cn.peldarel.tiaoyin.common.router.SongRouter rouer = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;
                if (((rouer) != null) && ((msg1) != (null))) {
                    // read msg.content
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg1.getContent();
                    if (msgContent != null) {
                        // read msg.content.pkId
                        long msgContentPkId = msgContent.getPkId();
                        rouer.showProp(getRoot().getContext(), msgContentPkId);
                    }
                }
                break;
            }
            case 4: {
                // msg
                cn.peldarel.tiaoyin.common.bean.Msg msg1 = this.mMsg;
                if ((msg1) != (null)) {
                    // read msg.content
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg1.getContent();
                    if (msgContent != null) {
                        // read msg.content.url
                        java.lang.String msgContentUrl = msgContent.getUrl();
                        cn.peldarel.bblib.webview.WebViewLauncher.openUrl(getRoot().getContext(), msgContentUrl);
                    }
                }
                break;
            }
            case 1: {
                // msg
                cn.peldarel.tiaoyin.common.bean.Msg msg1 = this.mMsg;
                // router
                cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                // The tap shows curWhisper's user, the left side, under the same null checks as
                // case 2.
                if (((router) != null) && ((msg1) != (null))) {
                    // read msg.content
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg1.getContent();
                    if (msgContent != null) {
                        // read msg.content.curWhisper
                        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentCurWhisper = msgContent.getCurWhisper();
                        if (msgContentCurWhisper != null) {
                            router.showUser(getRoot().getContext(), msgContentCurWhisper.getUser());
                        }
                    }
                }
                break;
            }
        }
    }
}
