/*
 * Fills a whisper-card row from a Msg. Title and body text are always set, and one of three views
 * is made visible by the content type: 2 shows the picture, 0 the whisper text and 1 the voice
 * duration. executeBindings reads every content field in one null-guarded pass, computes the three
 * visibilities, then pushes text, image URL and visibility to the views. The card layout itself is
 * looked up by id and receives no data.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgWhiperCardOppositeBindingImpl extends ItemMsgWhiperCardOppositeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the one view found by resource id rather than by tag, placing whisper_card at slot
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whisper_card, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMsgWhiperCardOppositeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: tagged views fill 0 to 5 and the id-mapped card fills 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMsgWhiperCardOppositeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 6 go to the base class as picture, voiceDuration and whisperCard; the
        // rest stay private here.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Tags are cleared for every bound view except whisperCard, which was found by id.
        this.picture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.voiceDuration.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even without a msg, which makes contentType read as
        // 0.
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
            setMsg((Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // All view updates sit under mask 0x3, so bit 0x1 alone reruns every one of them.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mAdapter2Title = null;
        java.lang.String mAdapter2CWhisperVoiceMsDurationStr = null;
        int visiblePicture = 0;
        int visibleWhisperContent = 0;
        int visibleVoiceDuration = 0;
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        java.lang.String mAdapter2PicUrl = null;
        java.lang.String mAdapter2CWhisperContent = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent mAdapter2 = null;
        java.lang.String mAdapter2Content = null;
        int msgContentContentType = 0;
        boolean contentTypePicture = false;
        boolean contentTypeText = false;
        boolean contentTypeVoice = false;

        // Because onFieldChange always returns false and no field is observed, changes inside a
        // Msg show up only after setMsg or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no msg or content, every string stays null and contentType stays 0, so the
                // whisper text view is shown empty and the other two are hidden.
                if (msg != null) {
                    // read msg.getContent()
                    mAdapter2 = msg.getContent();
                }


                if (mAdapter2 != null) {
                    // read msg.content.contentType
                    msgContentContentType = mAdapter2.getContentType();
                    // read msg.content.cWhisperVoiceMsDurationStr
                    mAdapter2CWhisperVoiceMsDurationStr = mAdapter2.getCWhisperVoiceMsDurationStr();
                    // read msg.content.cWhisperContent
                    mAdapter2CWhisperContent = mAdapter2.getCWhisperContent();
                    // read msg.content.content
                    mAdapter2Content = mAdapter2.getContent();
                    // read msg.content.title
                    mAdapter2Title = mAdapter2.getTitle();
                    // read msg.content.picUrl
                    mAdapter2PicUrl = mAdapter2.getPicUrl();
                }


                // read msg.content.contentType == 2
                contentTypePicture = ((msgContentContentType) == (2));
                // read msg.content.contentType == 0
                contentTypeText = ((msgContentContentType) == (0));
                // read msg.content.contentType == 1
                contentTypeVoice = ((msgContentContentType) == (1));
            // Bits 0x4 through 0x80 are written only to the local copy to record which branch each
            // comparison took; nothing reads them later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentTypePicture) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentTypeText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentTypeVoice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // visible
                visiblePicture = ((contentTypePicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The three tests are mutually exclusive, so at most one view is visible; for
                // example, contentType 3 hides all three, while 1 shows only voiceDuration.
                visibleWhisperContent = ((contentTypeText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                visibleVoiceDuration = ((contentTypeVoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and content are set together, so a hidden picture still receives its URL.
            this.picture.setVisibility(visiblePicture);
            // The URL may be null, for example with non-picture content or a missing msg; the
            // three extra arguments are false, false and null on every call.
            BindingAdaptersKt.setImageUrl(this.picture, mAdapter2PicUrl, false, false, null);
            TextViewBindingAdapter.setText(this.mboundView1, mAdapter2CWhisperContent);
            this.mboundView1.setVisibility(visibleWhisperContent);
            // Title and body at slots 4 and 5 are set for every content type, with no change to
            // their visibility.
            TextViewBindingAdapter.setText(this.mboundView4, mAdapter2Title);
            TextViewBindingAdapter.setText(this.mboundView5, mAdapter2Content);
            // The duration string is set even when contentType is not 1, while the view itself
            // stays GONE.
            TextViewBindingAdapter.setText(this.voiceDuration, mAdapter2CWhisperVoiceMsDurationStr);
            this.voiceDuration.setVisibility(visibleVoiceDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.content.contentType != 0
        flag 3 (0x8L): msg.content.contentType == 0
        flag 4 (0x10L): msg.content.contentType != 2
        flag 5 (0x20L): msg.content.contentType == 2
        flag 6 (0x40L): msg.content.contentType != 1
        flag 7 (0x80L): msg.content.contentType == 1
    flag mapping end*/
}
