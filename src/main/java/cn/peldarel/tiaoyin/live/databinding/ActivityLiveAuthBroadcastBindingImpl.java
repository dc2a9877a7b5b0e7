package cn.peldarel.tiaoyin.live.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import cn.peldarel.tiaoyin.live.viewmodel.AuthBroadcastViewModel;

import cn.peldarel.tiaoyin.live.BR;
import cn.peldarel.tiaoyin.live.R;

/**
 * The real-name form under the rules: the name and ID number typed go into the view model's
 * realName and idNumber, the submit button follows its submitEnabled and asks for the face check
 * (requestCameraPermission).
 */
public class ActivityLiveAuthBroadcastBindingImpl extends ActivityLiveAuthBroadcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_edit, 1);
        sViewsWithIds.put(R.id.identity_number_edit, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    private long mDirtyFlags = -1;

    public ActivityLiveAuthBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAuthBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        root.setTag(null);
        nameEdit.addTextChangedListener(new Typed(true));
        identityNumberEdit.addTextChangedListener(new Typed(false));
        submitButton.setOnClickListener(v -> {
            AuthBroadcastViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.requestCameraPermission(getRoot().getContext());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /** Hands what is typed in a field to the view model's realName (name) or idNumber. */
    private final class Typed implements TextWatcher {
        private final boolean name;

        Typed(boolean name) {
            this.name = name;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            AuthBroadcastViewModel viewModel = mViewModel;
            if (viewModel != null) {
                (name ? viewModel.getRealName() : viewModel.getIdNumber()).setValue(s.toString());
            }
        }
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
            setViewModel((AuthBroadcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthBroadcastViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthBroadcastViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> submitEnabled = viewModel == null ? null : viewModel.getSubmitEnabled();
            updateLiveDataRegistration(0, submitEnabled);
            Boolean enabled = submitEnabled == null ? null : submitEnabled.getValue();
            submitButton.setEnabled(safeUnbox(enabled));
        }
    }
}
