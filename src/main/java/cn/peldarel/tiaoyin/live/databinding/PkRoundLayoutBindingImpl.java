/*
 * Binds a PkLiveInfo to a progress bar and two score texts whose content and order depend on the
 * info's bolInit value. setLiveInfo stores the info, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. On either bit, executeBindings first derives extra local bits from
 * bolInit and then builds only the score strings those bits select. The texts and the progress
 * drawable are written together at the end, so both text views change in the same pass.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.live.R;

import cn.peldarel.tiaoyin.live.BR;

public class PkRoundLayoutBindingImpl extends PkRoundLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Views with ids but no expressions are fetched by id into indices 4 to 9; indices 1 to 3
        // are the progress bar and the two score texts, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fog, 4);
        sViewsWithIds.put(R.id.pk_mask, 5);
        sViewsWithIds.put(R.id.left_view, 6);
        sViewsWithIds.put(R.id.right_view, 7);
        sViewsWithIds.put(R.id.split_line, 8);
        sViewsWithIds.put(R.id.mfb, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public PkRoundLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private PkRoundLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order, so any change
        // here has to match that signature.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.tvSelfScore.setTag(null);
        this.tvOtherScore.setTag(null);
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
        if (BR.liveInfo == variableId) {
            setLiveInfo((cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveInfo(@Nullable cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo LiveInfo) {
        this.mLiveInfo = LiveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveInfo);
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
            // Clearing under the lock lets a setLiveInfo that arrives during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo liveInfo = mLiveInfo;
        boolean liveInfoBolInitIsOne = false;
        boolean liveInfoBolInitIsZero = false;
        Drawable progressDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null liveInfo counts as bolInit 0, and its scores later read as 0.
            int liveInfoBolInit = 0;
            if (liveInfo != null) {
                // read liveInfo.bolInit
                liveInfoBolInit = liveInfo.getBolInit();
            }
            liveInfoBolInitIsZero = liveInfoBolInit == 0;
            liveInfoBolInitIsOne = liveInfoBolInit == 1;

            // flags 0x4-0x80 select which score texts are built below
            if((dirtyFlags & 0x3L) != 0) {
                // bolInit 0 adds 0x8 and 0x50, bolInit 1 adds 0x4 and 0xa0, and any other value
                // adds 0x4 and 0x50; these bits live only in the local copy.
                if(liveInfoBolInitIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(liveInfoBolInitIsOne) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

            // The bar uses bg_pk_bar_self only for bolInit 1; 0 and every other value get
            // bg_pk_bar_other.
            progressDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                    liveInfoBolInitIsOne ? R.drawable.bg_pk_bar_self : R.drawable.bg_pk_bar_other);
        }

        java.lang.String selfPrefixText = null;
        java.lang.String selfSuffixText = null;
        // Bit 0x8 or 0x20 means the user's score is needed: 0x20 builds the pk_self label then the
        // score, and 0x8 builds the score then the pk_self label.
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String liveInfoUserScore = java.lang.String.valueOf((liveInfo != null) ? liveInfo.getUserScore() : 0);
            selfPrefixText = ((dirtyFlags & 0x20L) != 0) ? tvSelfScore.getResources().getString(R.string.pk_self) + " " + liveInfoUserScore : null;
            if ((dirtyFlags & 0x8L) != 0) {
                selfSuffixText = liveInfoUserScore + " " + tvOtherScore.getResources().getString(R.string.pk_self);
            }
        }

        java.lang.String otherPrefixText = null;
        java.lang.String otherSuffixText = null;
        // The same for the opposing score with the pk_other label: 0x10 builds label then score,
        // and 0x4 builds score then label.
        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String liveInfoYUserScore = java.lang.String.valueOf((liveInfo != null) ? liveInfo.getYUserScore() : 0);
            otherPrefixText = ((dirtyFlags & 0x10L) != 0) ? tvSelfScore.getResources().getString(R.string.pk_other) + " " + liveInfoYUserScore : null;
            if ((dirtyFlags & 0x4L) != 0) {
                otherSuffixText = liveInfoYUserScore + " " + tvOtherScore.getResources().getString(R.string.pk_other);
            }
        }

        java.lang.String selfScoreText = null;
        java.lang.String otherScoreText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With userScore X and yUserScore Y, bolInit 1 shows "pk_self X" in tvSelfScore and "Y
            // pk_other" in tvOtherScore, while bolInit 0 shows "pk_other Y" and "X pk_self".
            otherScoreText = liveInfoBolInitIsZero ? selfSuffixText : otherSuffixText;
            selfScoreText = liveInfoBolInitIsOne ? selfPrefixText : otherPrefixText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setProgressDrawable replaces the bar's drawable on every rebind; the progress value
            // itself is not touched here.
            progressBar.setProgressDrawable(progressDrawable);
            TextViewBindingAdapter.setText(this.tvSelfScore, selfScoreText);
            TextViewBindingAdapter.setText(this.tvOtherScore, otherScoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
