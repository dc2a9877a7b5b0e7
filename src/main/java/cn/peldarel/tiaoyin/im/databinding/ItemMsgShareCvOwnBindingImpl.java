/*
 * Shows a shared track in a chat message row: the voice URL feeds the player icon, the
 * singer-and-song-name string feeds a text view, and the picture URL feeds an image view. setMsg
 * stores the message, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears those bits under the lock, follows msg to content with null
 * checks, and writes all three views together. The views must be mapped before the constructor's
 * invalidateAll call.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgShareCvOwnBindingImpl extends ItemMsgShareCvOwnBinding  {

    /**
     * No included layouts and no id-only views, so every bound view comes from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView singerView;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView picView;

    public ItemMsgShareCvOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root LinearLayout at 0, the singer text at 1, the image at 2
        // and the player icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgShareCvOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.im.widget.PlayerIconView) bindings[3]
            );
        // Clearing the tags after capture removes the lookup markers, and setRootTag links this
        // binding to its root.
        this.playerIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singerView = (android.widget.TextView) bindings[1];
        this.singerView.setTag(null);
        this.picView = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.picView.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so each view is written even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field with 0x2, which drops the all-ones starting value and any
                // pending msg bit, yet it still falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, that is, until executeBindings has cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.msg is handled. Other ids return false with no state change, and a wrong value
        // type throws at the cast.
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
            // Setting bit 0x1 under the lock keeps it from racing the snapshot in executeBindings.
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
        // Copy then zero inside one lock, so updates made during the view writes are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentVoiceUrl = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String msgContentPicUrl = null;
        java.lang.String msgContentSingerWithSongName = null;

        // Matches bit 0x1 or 0x2. A null msg or null content leaves the voice URL, picture URL and
        // text all null, and those nulls are written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                if (msgContent != null) {
                    // read msg.content.voiceUrl
                    msgContentVoiceUrl = msgContent.getVoiceUrl();
                    // read msg.content.picUrl
                    msgContentPicUrl = msgContent.getPicUrl();
                    // read msg.content.singerWithSongName
                    msgContentSingerWithSongName = msgContent.getSingerWithSongName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.playerIcon.setMVoiceUrl(msgContentVoiceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerView, msgContentSingerWithSongName);
            // The picture URL is passed unchanged, null included, along with two fixed false flags
            // and a null last argument.
            app.image.BindingAdaptersKt.setImageUrl(this.picView, msgContentPicUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
