package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.viewmodel.PKViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

public class KtvOnMicLayoutBindingImpl extends KtvOnMicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mic_recycler_view, 1);
    }

    private long mDirtyFlags = -1;

    public KtvOnMicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KtvOnMicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonRecyclerView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.roomViewModel == variableId) {
            setRoomViewModel((RoomViewModel) variable);
        }
        else if (BR.micPosition == variableId) {
            setMicPosition((int) variable);
        }
        else if (BR.pkViewModel == variableId) {
            setPkViewModel((PKViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomViewModel(@Nullable RoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomViewModel);
        super.requestRebind();
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.micPosition);
        super.requestRebind();
    }

    public void setPkViewModel(@Nullable PKViewModel pkViewModel) {
        this.pkViewModel = pkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pkViewModel);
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
