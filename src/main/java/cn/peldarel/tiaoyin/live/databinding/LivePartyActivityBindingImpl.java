package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WheelLuckyEvent;
import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.tiaoyin.live.view.LiveRoomBgImageView;
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel;

public class LivePartyActivityBindingImpl extends LivePartyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"live_activity_header_layout", "luckyevent_entrance"},
            new int[] {10, 9},
            new int[] {R.layout.live_activity_header_layout, R.layout.luckyevent_entrance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.praise_view, 1);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.bg_image_view, 5);
        sViewsWithIds.put(R.id.count_text, 6);
        sViewsWithIds.put(R.id.tip_text, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
    }

    private long mDirtyFlags = -1;

    public LivePartyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LivePartyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HiPraiseAnimationView) bindings[1]
            , (LiveActivityHeaderLayoutBinding) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LiveRoomBgImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LuckyeventEntranceBinding) bindings[9]
            );
        setContainedBinding(this.headerLayoutBinding);
        setContainedBinding(this.luckyEventEntrance);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveViewModel) variable);
        }
        else if (BR.wheelLuckyEvent == variableId) {
            setWheelLuckyEvent((WheelLuckyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWheelLuckyEvent(@Nullable WheelLuckyEvent wheelLuckyEvent) {
        this.mWheelLuckyEvent = wheelLuckyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wheelLuckyEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
