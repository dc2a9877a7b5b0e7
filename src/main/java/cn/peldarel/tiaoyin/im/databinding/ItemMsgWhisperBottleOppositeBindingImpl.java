/*
 * Binds a Msg to an incoming whisper-bottle row. It shows the like icon, feeds the reply player
 * and an included mood layout, and turns a tap on the action text into a reply navigation. Only
 * setMsg sets a dirty bit and requests a rebind. executeBindings later reads those bits under the
 * object lock and pushes the derived values into the views. The full-rebind bit, set by
 * invalidateAll in the constructor, also does the one-time setup: it attaches the click listener
 * and enables the pause control. The click handler reads msg again at tap time instead of caching
 * values from the last bind.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.im.generated.callback.OnClickListener;
import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgWhisperBottleOppositeBindingImpl extends ItemMsgWhisperBottleOppositeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the view at slot 2 includes include_item_msg_whisper_mood,
        // and that layout's binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_item_msg_whisper_mood"},
            new int[] {5},
            new int[] {cn.peldarel.tiaoyin.im.R.layout.include_item_msg_whisper_mood});
        // The down and space views are looked up by id and land in slots 6 and 7; every other slot
        // is filled from the layout's own tagging.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.down, 6);
        sViewsWithIds.put(cn.peldarel.tiaoyin.im.R.id.space, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding moodBinding;
    @NonNull
    private final android.widget.TextView actionText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemMsgWhisperBottleOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an 8-element array using the two tables above; the
        // private constructor then casts each entry by its fixed slot, so a slot change in the
        // tables must be matched in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMsgWhisperBottleOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view is captured leaves the tag free for other code on this
        // root and its children.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.moodBinding = (cn.peldarel.tiaoyin.im.databinding.IncludeItemMsgWhisperMoodBinding) bindings[5];
        setContainedBinding(this.moodBinding);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        this.replyPlayer.setTag(null);
        this.likeIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, but 0x8 alone still drives
                // every block in executeBindings because 0xc includes it.
                mDirtyFlags = 0x8L;
        }
        // The included mood binding is invalidated as well, so its views are also redrawn on the
        // next pass.
        moodBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included mood binding makes the answer
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moodBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three variables returns false, which tells the caller
        // this layout has no such variable.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
    }

    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg msg) {
        // Sets bit 0x4 under the lock, notifies listeners on msg, then asks for a rebind; the
        // views change on the next executeBindings, not during this call.
        this.mMsg = msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included mood binding on the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        moodBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setMsg that arrives during this pass
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable likeIconAndroidBaseGetDrawable = null;
        cn.peldarel.tiaoyin.common.bean.Msg mMsg = super.mMsg;
        cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        boolean hasZan = false;
        cn.peldarel.tiaoyin.common.bean.WDesc msgContentWhisperWDesc = null;

        // 0xc is 0x4 or 0x8: the msg-derived values are recomputed when msg changed or on a full
        // rebind.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null msg leaves content null and hasZan false, so the row shows the unselected
                // icon and every adapter below receives null.
                if (mMsg != null) {
                    // read msg.content
                    msgContent = mMsg.getContent();
                    // read msg.hasZan
                    hasZan = mMsg.getHasZan();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasZan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (msgContent != null) {
                    // read msg.content.whisper
                    msgContentWhisper = msgContent.getWhisper();
                }


                // read msg.hasZan ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
                likeIconAndroidBaseGetDrawable = hasZan ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan_sel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), cn.peldarel.tiaoyin.im.R.drawable.icon_dianzan);


                // WDesc is read only when both content and whisper are non-null; if either link is
                // missing it stays null.
                if (msgContentWhisper != null) {
                    // read cn.peldarel.tiaoyin.common.bean.WDesc
                    msgContentWhisperWDesc = msgContentWhisper.getWDesc();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mood layout gets the same msg, and the reply player gets msg, its whisper and
            // that whisper's WDesc in this order.
            this.moodBinding.setMsg(mMsg);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindMsg(this.replyPlayer, mMsg);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindWhisper(this.replyPlayer, msgContentWhisper);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.replyPlayer, msgContentWhisperWDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconAndroidBaseGetDrawable);
        }
        // Only the full-rebind bit reaches this block, so a later setMsg on its own does not
        // re-attach the listener or reset setShowPause.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionText.setOnClickListener(this.clickListener);
            this.replyPlayer.setShowPause(true);
        }
        // Runs the mood binding's pending work inside this pass, so the mood layout and this row
        // update together.
        executeBindingsOn(moodBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The msg is read at tap time, so the latest setMsg value is used. A null
        // SongRouter.INSTANCE, msg, content or whisper makes the tap do nothing. Otherwise the wId
        // is passed to replyToWhisperById with the root view's context.
        cn.peldarel.tiaoyin.common.bean.Msg mMsg = super.mMsg;
        cn.peldarel.tiaoyin.common.router.SongRouter songRouterINSTANCE = cn.peldarel.tiaoyin.common.router.SongRouter.INSTANCE;
        if (songRouterINSTANCE != null) {
            if (mMsg != null) {
                cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = mMsg.getContent();
                if (msgContent != null) {
                    // read msg.content.whisper
                    cn.peldarel.tiaoyin.common.bean.WhisperData msgContentWhisper = msgContent.getWhisper();
                    if (msgContentWhisper != null) {
                        // read msg.content.whisper.wId
                        long msgContentWhisperWId = msgContentWhisper.getWId();
                        songRouterINSTANCE.replyToWhisperById(getRoot().getContext(), msgContentWhisperWId);
                    }
                }
            }
        }
    }
    // dirty flag
    // 0x4: msg, 0x8: full rebind, 0x10/0x20: msg.hasZan false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
