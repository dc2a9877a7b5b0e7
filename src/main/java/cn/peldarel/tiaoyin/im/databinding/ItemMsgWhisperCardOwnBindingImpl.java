/*
 * Binds a Msg to the user's own whisper card. The message's contentType decides which one of the
 * picture, the text body and the voice duration is visible. The title, content and voice texts are
 * filled whatever the type. setMsg sets bit 0x1 and requests a rebind. executeBindings reads
 * msg.content once, derives three type flags and applies text, image URL and visibility to the
 * views. There is no included layout, so all dirty state lives in mDirtyFlags alone.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgWhisperCardOwnBindingImpl extends ItemMsgWhisperCardOwnBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the whisper card container is found by id, in slot 6; the other slots come from
        // tagging.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.whisper_card, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cWhisperContentText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView contentText;

    public ItemMsgWhisperCardOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, and the private constructor casts slots 2, 3 and 6
        // for the three public views and slots 0, 1, 4 and 5 for the private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMsgWhisperCardOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing each captured view's tag removes its binding marker once the view is held in a
        // field.
        this.picture.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cWhisperContentText = (android.widget.TextView) bindings[1];
        this.cWhisperContentText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.voiceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included binding exists, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than msg returns false, meaning the variable is not part of this layout.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // Sets bit 0x1 under the lock, notifies listeners on msg and requests a rebind; the views
        // update only in executeBindings.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setMsg during this pass queue a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVoice = false;
        boolean isText = false;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        boolean isPic = false;
        java.lang.String cWhisperContentTextAndroidTextMsgContentCWhisperContentJavaLangString = null;
        java.lang.String titleTextAndroidTextMsgContentTitleJavaLangString = null;
        java.lang.String voiceTextAndroidTextMsgContentCWhisperVoiceMsDurationStrJavaLangString = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String picturePicUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsPic = 0;
        int cWhisperContentTextVisibility = 0;
        int voiceTextAndroidViewVisibilityIsVoiceViewVISIBLEViewGONE = 0;
        java.lang.String contentTextAndroidTextMsgContentContentJavaLangString = null;
        int msgContentContentType = 0;

        // 0x3 covers the msg bit 0x1 and the full-rebind bit 0x2, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {


                // read msg != null ? msg.content : null
                msgContent = ((msg != null) ? msg.getContent() : null);


            // If msg or its content is null, every string stays null and msgContentContentType
            // stays 0.
            if (msgContent != null) {
                // read msg.content.title
                titleTextAndroidTextMsgContentTitleJavaLangString = msgContent.getTitle();
                // read msg.content.picUrl
                picturePicUrl = msgContent.getPicUrl();
                // read msg.content.contentType
                msgContentContentType = msgContent.getContentType();
                // read msg.content.cWhisperVoiceMsDurationStr
                voiceTextAndroidTextMsgContentCWhisperVoiceMsDurationStrJavaLangString = msgContent.getCWhisperVoiceMsDurationStr();
                // read msg.content.cWhisperContent
                cWhisperContentTextAndroidTextMsgContentCWhisperContentJavaLangString = msgContent.getCWhisperContent();
                // read msg.content.content
                contentTextAndroidTextMsgContentContentJavaLangString = msgContent.getContent();
            }

                // content types: 0 text, 1 voice, 2 picture
                isPic = ((msgContentContentType) == (2));
                // Example: a null msg leaves contentType 0, so isText is true and
                // cWhisperContentText is shown with null text while the other two are hidden.
                isText = ((msgContentContentType) == (0));
                // Example: contentType 1 shows only voiceText; a value outside 0 to 2 hides all
                // three.
                isVoice = ((msgContentContentType) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(isPic) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isVoice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (isPic) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsPic = ((isPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (isText) ? View.VISIBLE : View.GONE
            cWhisperContentTextVisibility = ((isText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (isVoice)?(View.VISIBLE):(View.GONE)
            voiceTextAndroidViewVisibilityIsVoiceViewVISIBLEViewGONE = ((isVoice)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture's visibility and its URL are set together, so a non-picture card still
            // passes its picUrl, possibly null, to setImageUrl.
            this.picture.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPic);
            BindingAdaptersKt.setImageUrl(this.picture, picturePicUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cWhisperContentText, cWhisperContentTextAndroidTextMsgContentCWhisperContentJavaLangString);
            this.cWhisperContentText.setVisibility(cWhisperContentTextVisibility);
            // The title and content texts are set on every pass, and their visibility is never
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidTextMsgContentTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextAndroidTextMsgContentContentJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceText, voiceTextAndroidTextMsgContentCWhisperVoiceMsDurationStrJavaLangString);
            this.voiceText.setVisibility(voiceTextAndroidViewVisibilityIsVoiceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // 0x1: msg, 0x2: full rebind, 0x4/0x8: isText false/true, 0x10/0x20: isPic false/true, 0x40/0x80: isVoice false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
