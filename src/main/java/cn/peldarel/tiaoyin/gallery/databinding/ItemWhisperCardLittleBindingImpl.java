package cn.peldarel.tiaoyin.gallery.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding;
import cn.peldarel.tiaoyin.whisper.util.WhisperBinderKt;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

/**
 * Slot 0 is the root, 1 the included author row (it gets the vm, its whisper, the time choice,
 * notJumpProfile and followHidden, which shows the card's more icon), 2 the topic and mood line (tapping the topic opens its page), 3 the text. The vm is observed as local field 0, so a change it notifies
 * (a like, a follow) rebinds the card.
 */
public class ItemWhisperCardLittleBindingImpl extends ItemWhisperCardLittleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_item_whisper_top"},
            new int[] {1},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.include_item_whisper_top});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemWhisperCardLittleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWhisperCardLittleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeItemWhisperTopBinding) bindings[1]
            , (ExpandTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.top);
        this.info.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1fL;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return top.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((WhisperVM) variable);
        } else if (BR.from == variableId) {
            setFrom((String) variable);
        } else if (BR.showRecommendTime == variableId) {
            setShowRecommendTime((Boolean) variable);
        } else if (BR.notJumpProfile == variableId) {
            setNotJumpProfile((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable WhisperVM vm) {
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setFrom(@Nullable String from) {
        this.mFrom = from;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.from);
        super.requestRebind();
    }

    @Override
    public void setShowRecommendTime(@Nullable Boolean showRecommendTime) {
        this.mShowRecommendTime = showRecommendTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRecommendTime);
        super.requestRebind();
    }

    @Override
    public void setNotJumpProfile(@Nullable Boolean notJumpProfile) {
        this.mNotJumpProfile = notJumpProfile;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.notJumpProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperVM vm = mVm;
        // read vm.whisper
        WhisperData whisper = vm != null ? vm.getWhisper() : null;
        if ((dirtyFlags & 0x1L) != 0) {
            top.setViewModel(vm);
            top.setData(whisper);
            // the card's more menu (share, report, or delete for one's own) shows on every card
            top.setFollowHidden(true);
            WhisperBinderKt.bindWhisperInfo(info, whisper, true);
            // read vm.whisper.content
            String text = whisper != null ? whisper.getContent() : null;
            TextViewBindingAdapter.setText(content, text);
            content.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            top.setUseRecTime(mShowRecommendTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            top.setNotJump(mNotJumpProfile);
        }
        executeBindingsOn(top);
    }
}
