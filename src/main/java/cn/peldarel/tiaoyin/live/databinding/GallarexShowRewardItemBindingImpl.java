/*
 * Holds one reward in the reward field and redraws the icon, the count text and the text's
 * background whenever the reward is set or the binding is invalidated. setReward, which
 * setVariable also reaches with BR.item, marks flag 0x1 and schedules a rebind; executeBindings
 * then reads numLeft and num once and hands the results to binding adapters. Both dirty bits lead
 * to the same full redraw, so there is no partial update path.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.live.R;

import gift.binding.GallarexBindingAdapters;

/**
 * Binds one GallarexReward to an icon and a count label. A null reward leaves num at 0, so the
 * label turns grey with null text.
 */
public class GallarexShowRewardItemBindingImpl extends GallarexShowRewardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map and no includes, mapBindings finds all three views by their binding tags:
        // the root at 0, the icon at 1 and the count text at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView iconImage;
    @NonNull
    private final android.widget.TextView numText;

    public GallarexShowRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GallarexShowRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (cn.peldarel.bblib.view.BBImageView) bindings[1];
        this.iconImage.setTag(null);
        this.numText = (android.widget.TextView) bindings[2];
        this.numText.setTag(null);
        setRootTag(root);
        // Runs after all three views are stored, so the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation. It replaces the all-ones start value, which
                // leaves 0x1 to mean only that the reward changed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setReward((cn.peldarel.tiaoyin.common.bean.GallarexReward) variable);
        }
        else {
            // Any id other than BR.item is not stored and returns false.
            variableSet = false;
            }
        return variableSet;
    }

    public void setReward(@Nullable cn.peldarel.tiaoyin.common.bean.GallarexReward Reward) {
        this.reward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change under BR.item, the id that setVariable maps to this reward,
        // before the rebind is requested.
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing the flags under the lock means that a setReward call during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reRewardNumLeft = null;
        cn.peldarel.tiaoyin.common.bean.GallarexReward Reward = this.reward;
        int reRewardNum = 0;
        android.graphics.drawable.Drawable androidTextViewBackgroundNumTextViewAndroidRDrawableGallarexShowNumBgNumTextViewAndroidRDrawableGallarexShowNumGrey = null;
        boolean rewardNumGt0 = false;

        // True when the reward changed (0x1) or everything was invalidated (0x2); in either case
        // all three views are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both values are read from the local Reward snapshot, so a setReward during the
                // pass cannot mix two rewards.
                if (Reward != null) {
                    // read reward.numLeft
                    reRewardNumLeft = Reward.numLeft();
                    // read reward.num
                    reRewardNum = Reward.getNum();
                }


                // read reward.num > 0
                rewardNumGt0 = (reRewardNum) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardNumGt0) {
                        // The branch bits 0x8 and 0x4 go only into the local copy, so they record
                        // which drawable was chosen for this pass alone and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: num 3 gives gallarex_show_num_bg, while num 0 or below gives
                // gallarex_show_num_grey. The label text comes from numLeft, not from num.
                if (rewardNumGt0) {
                    // read getDrawable(numText.getContext(),@drawable/gallarex_show_num_bg)
                    androidTextViewBackgroundNumTextViewAndroidRDrawableGallarexShowNumBgNumTextViewAndroidRDrawableGallarexShowNumGrey = AppCompatResources.getDrawable(this.numText.getContext(), R.drawable.gallarex_show_num_bg);
                }
                else {
                    // read getDrawable(numText.getContext(),@drawable/gallarex_show_num_grey)
                    androidTextViewBackgroundNumTextViewAndroidRDrawableGallarexShowNumBgNumTextViewAndroidRDrawableGallarexShowNumGrey = AppCompatResources.getDrawable(this.numText.getContext(), R.drawable.gallarex_show_num_grey);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the reward as it is, null included, on every pass that the 0x3
            // check lets through.
            GallarexBindingAdapters.bindGallarexReward(this.iconImage, Reward);
            // The background and the text are set in the same pass, so both always reflect the
            // same reward.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.numText, androidTextViewBackgroundNumTextViewAndroidRDrawableGallarexShowNumBgNumTextViewAndroidRDrawableGallarexShowNumGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, reRewardNumLeft);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
        flag 2 (0x4L): reward.num > 0 ? @drawable/gallarex_show_num_bg : @drawable/gallarex_show_num_grey
        flag 3 (0x8L): reward.num > 0 ? @drawable/gallarex_show_num_bg : @drawable/gallarex_show_num_grey
    flag mapping end*/
}
