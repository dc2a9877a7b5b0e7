/*
 * Renders a Msg's gift animation, title, content and desc into a five-view item with no buttons,
 * status or click handling. setMsg sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits, reads msg.content once and writes the four
 * values only when one of the bits is set. The autoplay flag on the avatar is applied only on a
 * full rebind.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgMarryRequestOwnBindingImpl extends ItemMsgMarryRequestOwnBinding {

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
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView mAvatar;
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final android.widget.TextView mContent;
    @NonNull
    private final android.widget.TextView mDesc;

    public ItemMsgMarryRequestOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 5 sizes the bindings array that the constructor below reads at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMsgMarryRequestOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAvatar = (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[2];
        this.mTitle.setTag(null);
        this.mContent = (android.widget.TextView) bindings[3];
        this.mContent.setTag(null);
        this.mDesc = (android.widget.TextView) bindings[4];
        this.mDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks tested in executeBindings, so a full rebind also
                // recomputes the msg-derived texts.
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
        // Only BR.msg is accepted, and any other id returns false.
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
            // 0x1 is in the 0x3 mask, so a new msg reloads the avatar and the three texts but not
            // the autoplay flag.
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
            // The flags are copied and cleared under the lock, so a setMsg during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        java.lang.String msgContentGiftSvga = null;
        java.lang.String msgContentContent = null;
        java.lang.String msgContentDesc = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String msgContentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null msg or null content leaves all four values null, and those nulls are what get
            // bound.
            if (msg != null) {
                // read msg.content
                msgContent = msg.getContent();
            }


            if (msgContent != null) {
                // read msg.content.giftSvga
                msgContentGiftSvga = msgContent.getGiftSvga();
                // read msg.content.content
                msgContentContent = msgContent.getContent();
                // read msg.content.desc
                msgContentDesc = msgContent.getDesc();
                // read msg.content.title
                msgContentTitle = msgContent.getTitle();
            }
        }

        // Autoplay is set only on a full rebind (0x2), not on each msg change.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(mAvatar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.mAvatar, msgContentGiftSvga);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContent, msgContentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDesc, msgContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, msgContentTitle);
        }
    }
}
