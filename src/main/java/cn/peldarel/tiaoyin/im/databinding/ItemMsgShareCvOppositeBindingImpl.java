/*
 * Shows a shared track in a chat message row: a voice URL goes to the player icon, a
 * singer-and-song-name string to a text view, and a picture URL to an image view. setMsg stores
 * the message, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings copies and clears the bits under the object lock, reads the content behind null
 * checks, then writes all three views in one pass. The constructor maps the views before calling
 * invalidateAll, so the first pass has views to write to.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgShareCvOppositeBindingImpl extends ItemMsgShareCvOppositeBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no views located
     * only by id, so every bound view is found through its binding tag.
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

    public ItemMsgShareCvOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array: slot 0 is the root LinearLayout, 1
        // the singer text, 2 the image and 3 the player icon, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgShareCvOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.im.widget.PlayerIconView) bindings[3]
            );
        // Each tag is cleared once its view is captured, and setRootTag then ties this binding to
        // the root view.
        this.playerIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.singerView = (android.widget.TextView) bindings[1];
        this.singerView.setTag(null);
        this.picView = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.picView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are written with null values even if setMsg is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier bits are replaced by 0x2, and the 0x3
                // mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from setMsg (0x1) or invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the msg id is accepted. Any other id returns false and changes nothing, and a value
        // that is not a Msg fails the cast.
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
            // The lock pairs with the copy-and-clear in executeBindings, so a bit set during a
            // bind survives into the next pass.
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
        // Copying and clearing together under the lock means a change that arrives while the views
        // are written sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = mMsg;
        java.lang.String msgContentVoiceUrl = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String msgContentPicUrl = null;
        java.lang.String msgContentSingerWithSongName = null;

        // Mask 0x3 matches either the msg bit or the invalidate bit. If msg or its content is
        // null, all three values stay null and null is what the views receive.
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
            // The image adapter gets the picture URL as read, null included, together with two
            // fixed false flags and a null final argument.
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
