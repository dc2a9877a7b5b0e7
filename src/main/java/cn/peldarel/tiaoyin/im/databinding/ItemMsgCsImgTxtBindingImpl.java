/*
 * Binds one chat row that shows a message's title, picture and text, all read from msg.content.
 * setMsg stores the message, raises dirty bit 0x1 and schedules a rebind. executeBindings later
 * snapshots and clears the bits and pushes the three values into the views. Bit 0x2 marks a full
 * invalidation, which the constructor sets once through invalidateAll. The lock on this instance
 * guards mDirtyFlags between the setters and the binding pass.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgCsImgTxtBindingImpl extends ItemMsgCsImgTxtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the img_txt view is looked up by id. It lands at index 4 of the bindings array and
        // is handed to the superclass, while indices 0 to 3 hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.img_txt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView picImage;
    @NonNull
    private final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView contentText;

    public ItemMsgCsImgTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the size of the bindings array, one slot per indexed view, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgCsImgTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.contentText = (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[1];
        this.contentText.setTag(null);
        this.picImage = (cn.peldarel.bblib.view.BBImageView) bindings[2];
        this.picImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first pass fills every view even if setMsg is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. When called from the constructor it replaces
                // the all-ones initial value, so only the known bits 0x1 and 0x2 are ever set.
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
            // The OR under the lock keeps a pending 0x2 and cannot interleave with the
            // snapshot-and-clear in executeBindings.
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
        // The flags are snapshotted, then cleared. A setMsg that lands after this block raises its
        // bit again and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentTextText = null;
        java.lang.String picImageUrl = null;
        java.lang.String titleTextText = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;

        // 0x3 fires for a new message or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                }


                // A null msg or null content leaves all three values null, and they are still
                // written below. A reused row therefore does not keep the previous message's title
                // or text.
                if (msgContent != null) {
                    // read msg.content.text
                    contentTextText = msgContent.getText();
                    // read msg.content.picUrl
                    picImageUrl = msgContent.getPicUrl();
                    // read msg.content.title
                    titleTextText = msgContent.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextText);
            app.image.BindingAdaptersKt.setImageUrl(this.picImage, picImageUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
