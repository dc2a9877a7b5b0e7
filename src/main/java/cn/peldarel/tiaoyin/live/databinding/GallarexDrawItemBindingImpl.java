/*
 * Shows one reward in a ConstraintLayout row. setVariable with BR.item, or a direct setReward
 * call, stores the reward, sets bit 0x1 and requests a rebind. executeBindings then reads the
 * picture URL, numDesc() and the name, and writes them together whenever bit 0x1 or the
 * full-invalidation bit 0x2 is set. Access to mDirtyFlags is synchronized on this instance in
 * every method that touches it.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.GallarexReward;

import app.image.BindingAdaptersKt;

/**
 * Binds a GallarexReward: the picture goes into ivPic, numDesc() into mboundView1 and the name into
 * mboundView3.
 */
public class GallarexDrawItemBindingImpl extends GallarexDrawItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GallarexDrawItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root, 1 the count text, 2 the image and 3 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GallarexDrawItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, so the first pass writes the views even when no
                // reward has been set.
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
        // BR.item is the only accepted id. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setReward((cn.peldarel.tiaoyin.common.bean.GallarexReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable GallarexReward Reward) {
        // The reward is stored before bit 0x1 is set, so the next pass that sees the bit reads
        // this reward.
        this.reward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter running mid-pass sets
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helperNumDesc = null;
        java.lang.String rewardGetPicUrl = null;
        java.lang.String rewardGetName = null;
        cn.peldarel.tiaoyin.common.bean.GallarexReward reward = this.reward;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward all three values stay null: the image adapter gets a null URL
                // and both texts are cleared.
                if (reward != null) {
                    // read reward.picUrl
                    rewardGetPicUrl = reward.getPicUrl();
                    // read reward.numDesc()
                    helperNumDesc = reward.numDesc();
                    // read reward.name
                    rewardGetName = reward.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUrl gets the URL together with the constant arguments false, false and null
            // on every call.
            BindingAdaptersKt.setImageUrl(this.ivPic, rewardGetPicUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, helperNumDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
