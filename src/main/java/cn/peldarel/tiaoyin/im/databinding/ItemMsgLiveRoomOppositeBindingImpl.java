/*
 * Fills a live-room card from a Msg and opens the room when the cover is tapped. The cover image,
 * viewer count and title come from msg.content.room, and the nickname from msg.content.user.
 * setMsg or setVariable stores the message, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings reads the fields with null checks, writes the four views, and attaches the
 * click listener only on a full invalidation. A tap goes through mCallback1 to
 * _internalCallbackOnClick, which opens the room only if msg, content and room are all present.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgLiveRoomOppositeBindingImpl extends ItemMsgLiveRoomOppositeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon view is found only by id and placed at slot 5, which the constructor hands to
        // the superclass as iconView.
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView coverImage;
    @NonNull
    private final android.widget.TextView liveNumView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView nicknameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ItemMsgLiveRoomOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMsgLiveRoomOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coverImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.coverImage.setTag(null);
        this.liveNumView = (android.widget.TextView) bindings[2];
        this.liveNumView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[4];
        this.nicknameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit that attaches the click listener, and also passes the 0x3
                // mask so the texts and image are rewritten.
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
            // Sets only 0x1, so a new message rewrites the texts and image but leaves the listener
            // already attached.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before any reads, so a setMsg arriving during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String msgContentRoomTitle = null;
        cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        java.lang.String msgContentUserNickName = null;
        cn.peldarel.tiaoyin.common.bean.UserBase msgContentUser = null;
        java.lang.String stringValueOfTheMsgContentRoomLiveNum = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveRoom msgContentRoom = null;
        java.lang.String msgContentRoomCoverPicUrl = null;
        int msgContentRoomLiveNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read msg.content
                msgContent = (msg != null) ? msg.getContent() : null;
                // read msg.content.room
                msgContentRoom = (msgContent != null) ? msgContent.getRoom() : null;
                // read msg.content.user
                msgContentUser = (msgContent != null) ? msgContent.getUser() : null;


                if (msgContentRoom != null) {
                    // read msg.content.room.coverPicUrl
                    msgContentRoomCoverPicUrl = msgContentRoom.getCoverPicUrl();
                    // read msg.content.room.liveNum
                    msgContentRoomLiveNum = msgContentRoom.getLiveNum();
                    // read msg.content.room.title
                    msgContentRoomTitle = msgContentRoom.getTitle();
                }


                if (msgContentUser != null) {
                    // read msg.content.user.nickName
                    msgContentUserNickName = msgContentUser.getNickName();
                }


                // read String.valueOf(msg.content.room.liveNum)
                stringValueOfTheMsgContentRoomLiveNum = java.lang.String.valueOf(msgContentRoomLiveNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the message, so it is attached once per full
            // invalidation.
            this.coverImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Each value is null when msg, its content, room or user is missing, and the views
                // are written with that null.
                app.image.BindingAdaptersKt.setImageUrl(this.coverImage, msgContentRoomCoverPicUrl, false, false, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveNumView, stringValueOfTheMsgContentRoomLiveNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgContentRoomTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, msgContentUserNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // msg != null
                boolean msgJavaLangObjectNull = false;
                // msg.content.room
                cn.peldarel.tiaoyin.common.bean.live.LiveRoom msgContentRoom = null;
                // msg.content != null
                boolean msgContentJavaLangObjectNull = false;
                // msg.content
                cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
                // msg
                cn.peldarel.tiaoyin.common.bean.Msg msg = this.mMsg;
                // (msg.content != null) && (msg.content.room != null)
                boolean msgContentJavaLangObjectNullMsgContentRoomJavaLangObjectNull = false;
                // msg.content.room != null
                boolean msgContentRoomJavaLangObjectNull = false;



                // The handler reads this.mMsg at tap time, so it uses the current message even if a
                // rebind is still pending.
                msgJavaLangObjectNull = (msg) != (null);
                if (msgJavaLangObjectNull) {




                    msgContent = msg.getContent();

                    msgContentJavaLangObjectNull = (msgContent) != (null);
                    if (msgContentJavaLangObjectNull) {




                        msgContentRoom = msgContent.getRoom();

                        msgContentRoomJavaLangObjectNull = (msgContentRoom) != (null);
                    }
                }
            // If msg is null the content flag stays false, so this is false and nothing happens;
            // the room flag can only become true inside the content branch.
            msgContentJavaLangObjectNullMsgContentRoomJavaLangObjectNull = (msgContentJavaLangObjectNull) && (msgContentRoomJavaLangObjectNull);
        if(msgContentJavaLangObjectNullMsgContentRoomJavaLangObjectNull) {

            // Opens the room by its ZId using the root view's context.
            cn.peldarel.tiaoyin.common.router.LiveRouter.enterLiveRoomById(getRoot().getContext(), msgContentRoom.getZId());
        }
    }
}
