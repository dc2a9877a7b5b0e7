package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;

public class FragmentPostChorusRecordCompleteBindingImpl extends FragmentPostChorusRecordCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"post_chorus_record_complete_layout"},
            new int[] {1},
            new int[] {R.layout.post_chorus_record_complete_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.again_button, 2);
        sViewsWithIds.put(R.id.publish_button, 3);
        sViewsWithIds.put(R.id.next_button, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentPostChorusRecordCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostChorusRecordCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PostChorusRecordCompleteLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.contentLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contentLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateModel == variableId) {
            setStateModel(variable);
        }
        else if (BR.songInfo == variableId) {
            setSongInfo((SongInfo) variable);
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
    public void setSongInfo(@Nullable SongInfo songInfo) {
        this.mSongInfo = songInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.songInfo);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The included card shows the same state, song and user as this screen.
        if ((dirtyFlags & 0x9L) != 0 && (mStateModel == null
                || mStateModel instanceof cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel)) {
            contentLayout.setViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) mStateModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            contentLayout.setSongInfo(mSongInfo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            contentLayout.setUser(mUser);
        }
        executeBindingsOn(contentLayout);
    }
}
