package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;

public class FragmentLiveAuthBindingImpl extends FragmentLiveAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_identity_live_auth_photo", "include_identity_live_auth_photo"},
            new int[] {3, 4},
            new int[] {R.layout.include_identity_live_auth_photo, R.layout.include_identity_live_auth_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_edit, 1);
        sViewsWithIds.put(R.id.identity_number_edit, 2);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.check_view, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentLiveAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (IncludeIdentityLiveAuthPhotoBinding) bindings[3]
            , (IncludeIdentityLiveAuthPhotoBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        setContainedBinding(this.frontPhotoBinding);
        setContainedBinding(this.reversePhotoBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        frontPhotoBinding.invalidateAll();
        reversePhotoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return frontPhotoBinding.hasPendingBindings() || reversePhotoBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
        executeBindingsOn(frontPhotoBinding);
        executeBindingsOn(reversePhotoBinding);
    }
}
