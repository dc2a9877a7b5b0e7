package cn.peldarel.tiaoyin.live.databinding;

import cn.peldarel.tiaoyin.common.bean.live.PartyAuction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;

public class LivePaimaiAgreeDialogBindingImpl extends LivePaimaiAgreeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.cancel_view, 2);
        sViewsWithIds.put(R.id.confirm_view, 3);
    }

    @NonNull
    private final TextView mboundView4;

    private long mDirtyFlags = -1;

    public LivePaimaiAgreeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LivePaimaiAgreeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(null);
        setRootTag(root);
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
        if (BR.auction == variableId) {
            setAuction((PartyAuction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuction(@Nullable PartyAuction auction) {
        this.mAuction = auction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.auction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The auction asked for: who, what and its starting price.
        if ((dirtyFlags & 0x3L) != 0) {
            PartyAuction auction = mAuction;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, auction == null ? null
                    : mboundView4.getResources().getString(R.string.party_auction_asked, auction.getNickName(), auction.getName(), auction.getPrice()));
        }
    }
}
