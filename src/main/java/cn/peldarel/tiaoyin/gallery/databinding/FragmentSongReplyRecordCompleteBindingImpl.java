package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class FragmentSongReplyRecordCompleteBindingImpl extends FragmentSongReplyRecordCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"recorded_reply_layout"},
            new int[] {1},
            new int[] {R.layout.recorded_reply_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.btn_post, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentSongReplyRecordCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSongReplyRecordCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecordedReplyLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.playerLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        playerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateModel == variableId) {
            setStateModel(variable);
        }
        else if (BR.card == variableId) {
            setCard((WhisperData) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateModel(@Nullable Object stateModel) {
        this.mStateModel = stateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateModel);
        super.requestRebind();
    }

    @Override
    public void setCard(@Nullable WhisperData card) {
        this.mCard = card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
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
        executeBindingsOn(playerLayout);
    }
}
