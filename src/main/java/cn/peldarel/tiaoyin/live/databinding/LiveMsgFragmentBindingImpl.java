/*
 * Binds a MsgViewModel to a single text view that shows an unread hint and, when tapped, asks the
 * model to reset its unread state. setViewModel or invalidateAll sets a dirty bit and schedules a
 * rebind. executeBindings takes and clears the bits under a lock, decides from the model's unread
 * count and paging flags whether the text is visible, and writes the hint and the visibility. The
 * background view and the message list are only mapped here, never written.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.widget.FadingRecyclerView;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.MsgViewModel;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class LiveMsgFragmentBindingImpl extends LiveMsgFragmentBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mOldCallback;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView unreadCountText;

    static {
        // Id-only views go to slots 2 and 3, slot 1 is the unread text and slot 0 the root, for 4
        // slots in all.
        sViewsWithIds.put(R.id.bg_clickable, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public LiveMsgFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveMsgFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are handed to the base class, so they must match the positions set in
        // sViewsWithIds or the casts fail.
        super(bindingComponent, root, 0, (View) bindings[2], (FadingRecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadCountText = (TextView) bindings[1];
        this.unreadCountText.setTag(null);
        setRootTag(root);
        // Only one callback exists, with source id 1, so the click handler ignores the id.
        this.mOldCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full invalidation. It makes the next pass recompute the text and
            // also attach the click listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is taken; other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.peldarel.tiaoyin.live.databinding.LiveMsgFragmentBinding
    public void setViewModel(@Nullable MsgViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 triggers a recompute of the unread text and its visibility. The OR keeps any
            // pending bit 2.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a model set after the listener was attached still
        // gets the call. With none set, nothing happens.
        MsgViewModel viewModel = this.viewModel;
        boolean p0Nullable = viewModel != null;
        if (p0Nullable) {
            viewModel.resetUnread();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking the flags and zeroing them in one locked step keeps a concurrent setViewModel
            // from being lost.
            this.mDirtyFlags = 0L;
        }
        String unreadText = null;
        MsgViewModel viewModel = this.viewModel;
        int unreadCountVisibility = 0;
        long dirtyViewModel = j & 3;
        if (dirtyViewModel != 0) {
            int unreadCount;
            boolean isFirstPage;
            boolean isLast;
            // With no model the hint stays null and the count stays 0, so the text ends up hidden.
            if (viewModel != null) {
                unreadText = viewModel.getUnreadHint();
                unreadCount = viewModel.getUnreadCount();
                isFirstPage = viewModel.isFirstPage();
                isLast = viewModel.isLast();
            } else {
                isLast = false;
                unreadCount = 0;
                isFirstPage = false;
            }
            // The text shows only when the list is at neither its last nor its first page and
            // there are unread messages. Example: isLast false, isFirstPage false and unreadCount
            // 3 give true and visibility 0 (View.VISIBLE). unreadCount 0 or isLast true gives 8
            // (View.GONE).
            boolean showScrollBottom = !isLast & !isFirstPage & unreadCount > 0;
            if (dirtyViewModel != 0) {
                j = showScrollBottom ? j | 8 : j | 4;
            }
            if (!showScrollBottom) {
                unreadCountVisibility = 8;
            }
        }
        // Attached once per full invalidation, because the listener reads the model when clicked.
        // A model change alone does not need to reattach it.
        if ((j & 2) != 0) {
            this.unreadCountText.setOnClickListener(this.mOldCallback);
        }
        if ((j & 3) != 0) {
            // The hint is written even while the view is hidden, so it is already current when the
            // visibility flips.
            TextViewBindingAdapter.setText(this.unreadCountText, unreadText);
            this.unreadCountText.setVisibility(unreadCountVisibility);
        }
    }
}
