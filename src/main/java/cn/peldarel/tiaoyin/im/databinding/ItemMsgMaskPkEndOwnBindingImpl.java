/*
 * Binds one Msg to an end-of-PK message row that pairs two whisper entries, curWhisper and
 * yWhisper, each with a portrait and a voice widget, alongside a title, text and an avatar icon.
 * The constructor resolves the views, builds six click callbacks and calls invalidateAll. setMsg
 * stores the message, raises dirty flag 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock, walks msg.content with a null check at every level, then pushes
 * the values into the views, attaching click listeners only when flag 0x2 is set. Clicks return
 * through _internalCallbackOnClick, which switches on the callback's id and reads mMsg at that
 * moment.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import app.image.BindingAdaptersKt;

public class ItemMsgMaskPkEndOwnBindingImpl extends ItemMsgMaskPkEndOwnBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings expands nothing beyond this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this binding needs is found by its binding tag, so no view is looked
     * up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView mboundView1;
    /**
     * Shows the title, and is also passed to setMaskPKResult together with msg.content.result.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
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
    /**
     * Each callback is built with a source id equal to the number in its name, and
     * _internalCallbackOnClick switches on that id to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * The 11 tells mapBindings how many view slots to fill, indices 0 through 10, which the
     * private constructor then casts by index.
     */
    public ItemMsgMaskPkEndOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMsgMaskPkEndOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 8 and 2 go to the base class, and every other slot is kept here as mboundViewN,
        // where N is its index. A layout change that shifts the indices breaks these casts with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (cn.peldarel.tiaoyin.im.widget.ImMaskVoiceWidget) bindings[2]
            );
        // Clearing each tag once the view is captured removes the binding marker from the view's
        // tag.
        this.mCloseIcon.setTag(null);
        this.mAvatarIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mVoiceWidget.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        // Called last, after every view and callback field is assigned, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value. 0x2 alone still
                // falls inside the 0x3 mask, so a full invalidate both rebinds the content and
                // wires the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty flags are checked, since this binding holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.msg is accepted, and any other id returns false so the caller knows the variable
        // is unknown. A non-Msg value for BR.msg throws ClassCastException at the cast.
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
        // Stored before the flag is raised so the pass requested below reads the new message.
        this.mMsg = Msg;
        synchronized(this) {
            // OR keeps a pending 0x2, so a setMsg right after invalidateAll doesn't lose the
            // listener wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset together under the lock. A setMsg that arrives during the
        // pass sets 0x1 again and gets its own later pass, instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one message even if setMsg runs
        // meanwhile.
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String userBasePortraitUrl = null;
        java.lang.String msgContentText = null;
        cn.peldarel.tiaoyin.common.bean.User userCurUserUser = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentCurWhisperWhisper = null;
        // Stays 0 when msg or content is null, which counts as result != 1 and leaves the avatar
        // icon visible.
        int msgContentResult = 0;
        cn.peldarel.tiaoyin.common.bean.UserBase userCurUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentYWhisper = null;
        java.lang.String msgContentTitle = null;
        boolean msgContentResultInt1 = false;
        int viewVISIBLEViewGONE = 0;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentYWhisperWhisper = null;
        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentCurWhisper = null;
        cn.peldarel.tiaoyin.common.bean.User msgContentYWhisperUser = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgContentYWhisperUserUserBase = null;
        java.lang.String msgContentYWhisperUserUserBasePortraitUrl = null;

        // 0x3 covers both a new message (0x1) and a full invalidate (0x2), and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }

                // Each value below starts as null, or 0 for result, and keeps that default when
                // any link in its msg.content chain is null. Those defaults reach the views
                // unchanged.
                if (msgContent != null) {
                    // read msg.content.curWhisper
                    msgContentCurWhisper = msgContent.getCurWhisper();
                    // read msg.content.result
                    msgContentResult = msgContent.getResult();
                    // read msg.content.text
                    msgContentText = msgContent.getText();
                    // read msg.content.title
                    msgContentTitle = msgContent.getTitle();
                    // read msg.content.yWhisper
                    msgContentYWhisper = msgContent.getYWhisper();
                }

                // The curWhisper and yWhisper chains are read independently, so one side can carry
                // values while the other is left null.
                if (msgContentCurWhisper != null) {
                    // read msg.content.curWhisper.user
                    userCurUserUser = msgContentCurWhisper.getUser();
                    // read msg.content.curWhisper.whisper
                    msgContentCurWhisperWhisper = msgContentCurWhisper.getWhisper();
                }
                // read msg.content.result == 1
                msgContentResultInt1 = (msgContentResult) == (1);

                // Records the result branch in the local copy, 0x4 for result 1 and 0x8 otherwise,
                // per the flag mapping. The visibility is taken straight from the boolean.
                if((dirtyFlags & 0x3L) != 0) {
                    if(msgContentResultInt1) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (userCurUserUser != null) {
                    // read msg.content.curWhisper.user.userBase
                    userCurUserUserBase = userCurUserUser.getUserBase();
                }

            // read msg.content.result == 1 ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONE = ((msgContentResultInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The portrait URL is read only when both user and userBase are present; otherwise
                // null is handed to setImageUrl.
                if (userCurUserUserBase != null) {
                    // read msg.content.curWhisper.user.userBase.portraitUrl
                    userBasePortraitUrl = userCurUserUserBase.getPortraitUrl();
                }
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
            // Example: result 1 hides the avatar icon with GONE, while result 0, result 2 or a
            // missing content shows it with VISIBLE.
            this.mAvatarIcon.setVisibility(viewVISIBLEViewGONE);
            // mboundView1 shows curWhisper's user portrait and mboundView3 shows yWhisper's. The
            // three trailing arguments are the same fixed values for both.
            BindingAdaptersKt.setImageUrl(this.mboundView1, userBasePortraitUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, msgContentTitle);
            // Runs after setText on the same view, so it sees the title already in place.
            cn.peldarel.tiaoyin.im.binder.ImBinderKt.setMaskPKResult(this.mboundView10, msgContentResult);
            BindingAdaptersKt.setImageUrl(this.mboundView3, msgContentYWhisperUserUserBasePortraitUrl, false, false, null);
            // mboundView4 gets yWhisper's whisper and mVoiceWidget gets curWhisper's, mirroring
            // the two portraits.
            cn.peldarel.tiaoyin.im.widget.ImMaskVoiceBindings.bindWhisper(this.mboundView4, msgContentYWhisperWhisper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, msgContentText);
            cn.peldarel.tiaoyin.im.widget.ImMaskVoiceBindings.bindWhisper(this.mVoiceWidget, msgContentCurWhisperWhisper);
        }
        // Listeners are attached only on a full invalidate, because setMsg sets 0x1 alone. The
        // callbacks read this.mMsg when clicked, so they never act on an older message.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids per view: close icon 6, avatar icon 5, mboundView1 1, mboundView3 2,
            // mboundView6 3, mboundView7 4.
            this.mCloseIcon.setOnClickListener(mCallback6);
            this.mAvatarIcon.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads this.mMsg at click time. A null msg, content or whisper makes the click
        // do nothing.
        switch(sourceId) {
            case 2: {
                // open the profile of the yWhisper's user
                cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
                // UserRouter.INSTANCE is null-checked together with msg before the content chain
                // is walked.
                cn.peldarel.tiaoyin.common.router.UserRouter appRouter = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                if (appRouter != null && msg != null) {
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                    if (msgContent != null) {
                        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentYWhisper = msgContent.getYWhisper();
                        if (msgContentYWhisper != null) {
                            cn.peldarel.tiaoyin.common.bean.User user = msgContentYWhisper.getUser();
                            // The user may be null and is passed as it is. The context comes from
                            // this row's root view.
                            appRouter.showUser(getRoot().getContext(), user);
                        }
                    }
                }

                break;
            }
            case 1: {
                // open the profile of the curWhisper's user
                cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
                cn.peldarel.tiaoyin.common.router.UserRouter appRouter = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
                if (appRouter != null && msg != null) {
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                    if (msgContent != null) {
                        cn.peldarel.tiaoyin.common.bean.whisper.MsgMaskWhisper msgContentCurWhisper = msgContent.getCurWhisper();
                        if (msgContentCurWhisper != null) {
                            cn.peldarel.tiaoyin.common.bean.User user = msgContentCurWhisper.getUser();
                            appRouter.showUser(getRoot().getContext(), user);
                        }
                    }
                }

                break;
            }
            // Opens the prop shop without reading mMsg, so it works even before a message is
            // bound.
            case 6: {
                cn.peldarel.tiaoyin.common.router.SongRouter songRouter = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;
                if (songRouter != null) {
                    songRouter.openPropShop(getRoot().getContext());
                }

                break;
            }
            // Opens msg.content.url in a web view, and the URL is passed even when it is null.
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
            // Opens the prop view for this PK, using the long msg.content.pkId.
            case 5: {
                cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
                cn.peldarel.tiaoyin.common.router.SongRouter songRouter = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;
                if (songRouter != null && msg != null) {
                    cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = msg.getContent();
                    if (msgContent != null) {
                        long pkId = msgContent.getPkId();
                        songRouter.showProp(getRoot().getContext(), pkId);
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
        flag 2 (0x4L): msg.content.result == 1
        flag 3 (0x8L): msg.content.result != 1
    flag mapping end*/
}
