/*
 * Binds a LiveMsg to the portrait image and to the visibility of the SVGA animation. setLiveMsg
 * marks bit 0x2 and requests a rebind. executeBindings takes a snapshot of the flags, derives
 * intermediate bits for the URL and visibility branches, and then applies both views together.
 * setViewModel only stores its argument, and that value never reaches a view.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;

import com.opensource.svgaplayer.SVGAImageView;

import app.image.BindingAdaptersKt;

public class BulletBroadcastCommonBindingImpl extends BulletBroadcastCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content text view sits in slot 3. Slots 1 and 2 are the animation view and the
        // portrait image, located by the tags the layout gives them.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final BBImageView mboundView2;

    public BulletBroadcastCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the animation, the portrait image and the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BulletBroadcastCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmojiTextView) bindings[3]
            , (SVGAImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The portrait BBImageView has no public field. executeBindings reaches it only through
        // this reference.
        this.mboundView2 = (BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 forces the first pass, so the animation visibility and the portrait are
                // set even before any message arrives.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveViewModel) variable);
        }
        else if (BR.liveMsg == variableId) {
            setLiveMsg((LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because no expression depends on the view
        // model.
        this.mViewModel = ViewModel;
    }
    public void setLiveMsg(@Nullable LiveMsg LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the portrait and the animation visibility are
            // both recomputed for the new message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveMsg);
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
            // Taking the flags and clearing them in one locked step keeps a concurrent setLiveMsg
            // from being lost. Its bit reappears after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsg liveMsg = mLiveMsg;
        String liveMsgRunwayPortrait = null;
        boolean contentWidgetUrlEmpty = false;
        // A null message is treated like one with an empty URL. Its portrait URL stays null and
        // the empty branch is taken.
        if ((dirtyFlags & 0x6L) != 0) {
            String liveMsgContentWidgetUrl = null;
            if (liveMsg != null) {
                liveMsgContentWidgetUrl = liveMsg.getContentWidgetUrl();
                liveMsgRunwayPortrait = liveMsg.getRunwayPortrait();
            }
            contentWidgetUrlEmpty = TextUtils.isEmpty(liveMsgContentWidgetUrl);
            if (contentWidgetUrlEmpty) {
                // 0x40 records the empty-URL branch and 0x20 the non-empty branch. Only 0x20 lets
                // the message type be checked below.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // the animation shows only for type 24 messages that carry a content widget url
        boolean notType24 = (dirtyFlags & 0x20L) != 0 && (liveMsg != null ? liveMsg.getMType() : 0) != 24;
        // 0 equals View.VISIBLE. It stays in effect only if the block below does not run.
        int animationVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, an empty URL gives GONE. A non-empty URL with type 24 gives VISIBLE. A
            // non-empty URL with type 5 gives GONE.
            boolean hideAnimation = contentWidgetUrlEmpty ? true : notType24;
            dirtyFlags |= hideAnimation ? 0x10L : 0x8L;
            animationVisibility = hideAnimation ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs together with the visibility update, so a rebind caused by the message always
            // sets the portrait, possibly to a null URL.
            app.image.BindingAdaptersKt.setImageUrl(this.mboundView2, liveMsgRunwayPortrait, false, false, null);
            this.animationView.setVisibility(animationVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): liveMsg
        flag 2 (0x4L): null
        flag 3 (0x8L): animation visible
        flag 4 (0x10L): animation hidden
        flag 5 (0x20L): liveMsg.contentWidgetUrl not empty
        flag 6 (0x40L): liveMsg.contentWidgetUrl empty
    flag mapping end*/
}
