/*
 * Binds one Msg to a start-of-PK message row for the other side, showing the curWhisper and
 * yWhisper portraits and voice widgets plus a text. The constructor resolves the views and four
 * click callbacks, then calls invalidateAll. setMsg raises flag 0x1, and executeBindings snapshots
 * the flags and walks msg.content with null checks, wiring listeners only on flag 0x2. Opening
 * either user's profile additionally requires msg.content.isJieMian() at the moment of the click.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import app.image.BindingAdaptersKt;

public class ItemMsgMaskPkStartOppositeBindingImpl extends ItemMsgMaskPkStartOppositeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.jiemian to slot 8, so mapBindings captures that view by id even though it has
        // no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.jiemian, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView3;
    @NonNull
    private final cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is built with the source id in its name, and _internalCallbackOnClick switches
     * on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemMsgMaskPkStartOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 through 8, where slot 8 is the view found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMsgMaskPkStartOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes actionImage and slot 2 becomes voiceWidget. actionImage is not
        // tag-cleared below because it was found by id rather than by a binding tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.voiceWidget.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // Called after every field is assigned, because the rebind it requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value and still falls inside the 0x3 mask, so
                // content and listeners are both bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty flags are checked, since there are no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.msg is accepted, and other ids return false. A non-Msg value throws
        // ClassCastException at the cast.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // Assigned before the flag so the requested pass reads the new message.
        this.mMsg = Msg;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock means a setMsg during the pass schedules a new pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentYWhisperUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentCurWhisperWhisper = null;
        cn.peldarel.tiaoyin.common.bean.User userCurUserUser = null;
        java.lang.String msgContentText = null;
        java.lang.String userCurUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User msgContentYWhisperUser = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userCurUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentCurWhisper = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentYWhisperWhisper = null;
        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentYWhisper = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgContentYWhisperUserUserBase = null;

        // A new message (0x1) or a full invalidate (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }

                // Unlike the end row, no title or result is read here; only the text and the two
                // whisper chains are used.
                if (msgContent != null) {
                    // read msg.content.curWhisper
                    msgContentCurWhisper = msgContent.getCurWhisper();
                    // read msg.content.text
                    msgContentText = msgContent.getText();
                    // read msg.content.yWhisper
                    msgContentYWhisper = msgContent.getYWhisper();
                }

                // Values keep their null defaults when any link of the chain is null, and those
                // nulls go to the views unchanged.
                if (msgContentCurWhisper != null) {
                    // read msg.content.curWhisper.user
                    userCurUserUser = msgContentCurWhisper.getUser();
                    // read msg.content.curWhisper.whisper
                    msgContentCurWhisperWhisper = msgContentCurWhisper.getWhisper();
                }

                if (userCurUserUser != null) {
                    // read msg.content.curWhisper.user.userBase
                    userCurUserUserBase = userCurUserUser.getUserBase();
                }

                if (userCurUserUserBase != null) {
                    // read msg.content.curWhisper.user.userBase.portraitUrl
                    userCurUserUserBasePortraitUrl = userCurUserUserBase.getPortraitUrl();
                }
                // The yWhisper chain is read independently of curWhisper, so either side can be
                // empty alone.
                if (msgContentYWhisper != null) {
                    // read msg.content.yWhisper.user
                    msgContentYWhisperUser = msgContentYWhisper.getUser();
                    // read msg.content.yWhisper.whisper
                    msgContentYWhisperWhisper = msgContentYWhisper.getWhisper();
                }

                if (msgContentYWhisperUser != null) {
                    // read msg.content.yWhisper.user.userBase
                    msgContentYWhisperUserUserBase = msgContentYWhisperUser.getUserBase();
                }

                if (msgContentYWhisperUserUserBase != null) {
                    // read msg.content.yWhisper.user.userBase.portraitUrl
                    msgContentYWhisperUserUserBasePortraitUrl = msgContentYWhisperUserUserBase.getPortraitUrl();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows curWhisper's user portrait and mboundView3 shows yWhisper's.
            BindingAdaptersKt.setImageUrl(this.mboundView1, userCurUserUserBasePortraitUrl, false, false, null);
            BindingAdaptersKt.setImageUrl(this.mboundView3, msgContentYWhisperUserUserBasePortraitUrl, false, false, null);
            // mboundView4 gets yWhisper's whisper and voiceWidget gets curWhisper's.
            cn.peldarel.tiaoyin.im.widget.ImMaskVoiceBindings.bindWhisper(this.mboundView4, msgContentYWhisperWhisper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, msgContentText);
            cn.peldarel.tiaoyin.im.widget.ImMaskVoiceBindings.bindWhisper(this.voiceWidget, msgContentCurWhisperWhisper);
        }
        // Listeners are attached only on a full invalidate. setMsg never re-wires them, since
        // callbacks read this.mMsg when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids per view: mboundView1 1, mboundView3 2, mboundView6 3, mboundView7 4. No
            // listener is set on actionImage here.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads this.mMsg at click time. A null msg or content makes the click do
        // nothing.
        switch(sourceId) {
            case 2: {
                // open the profile of the yWhisper's user, only when isJieMian
                cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
                if (msg != null) {
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                    // When isJieMian() is false the tap does nothing, and UserRouter is fetched
                    // only after this check passes.
                    if (msgContent != null && msgContent.isJieMian()) {
                        cn.peldarel.tiaoyin.common.router.UserRouter appRouter = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                        if (appRouter != null) {
                            cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentYWhisper = msgContent.getYWhisper();
                            if (msgContentYWhisper != null) {
                                cn.peldarel.tiaoyin.common.bean.User user = msgContentYWhisper.getUser();
                                appRouter.showUser(getRoot().getContext(), user);
                            }
                        }
                    }
                }

                break;
            }
            // Needs no message: the page value for openMaskDetail comes from
            // PageFormatter.formatPage("3").
            case 3: {
                cn.peldarel.tiaoyin.common.router.SongRouter songRouter = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;
                if (songRouter != null) {
                    cn.peldarel.tiaoyin.common.stat.PageFormatter pageFormatter = cn.peldarel.tiaoyin.common.stat.PageFormatter.INSTANCE;
                    if (pageFormatter != null) {
                        pageFormatter.formatPage("3");
                        songRouter.openMaskDetail(getRoot().getContext(), pageFormatter.formatPage("3"));
                    }
                }

                break;
            }
            case 1: {
                // open the profile of the curWhisper's user, only when isJieMian
                cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
                if (msg != null) {
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                    // Same gate as case 2: without isJieMian() no profile is opened.
                    if (msgContent != null && msgContent.isJieMian()) {
                        cn.peldarel.tiaoyin.common.router.UserRouter appRouter = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                        if (appRouter != null) {
                            cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentCurWhisper = msgContent.getCurWhisper();
                            if (msgContentCurWhisper != null) {
                                cn.peldarel.tiaoyin.common.bean.User user = msgContentCurWhisper.getUser();
                                appRouter.showUser(getRoot().getContext(), user);
                            }
                        }
                    }
                }

                break;
            }
            // Opens msg.content.url in a web view, passing the URL even when it is null.
            case 4: {
                cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
                if (msg != null) {
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                    if (msgContent != null) {
                        java.lang.String url = msgContent.getUrl();
                        cn.peldarel.bblib.webview.WebViewLauncher.openUrl(getRoot().getContext(), url);
                    }
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): invalidate all, wires the click listeners
    flag mapping end*/
}
