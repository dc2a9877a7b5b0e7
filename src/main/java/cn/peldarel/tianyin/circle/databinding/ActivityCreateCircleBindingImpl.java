package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tianyin.circle.BR;
import cn.peldarel.tianyin.circle.R;

public class ActivityCreateCircleBindingImpl extends ActivityCreateCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_button, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.circle_avatar, 3);
        sViewsWithIds.put(R.id.select_avatar, 4);
        sViewsWithIds.put(R.id.circle_name, 5);
        sViewsWithIds.put(R.id.circle_desc, 6);
        sViewsWithIds.put(R.id.circle_reason, 7);
        sViewsWithIds.put(R.id.circle_contact, 8);
        sViewsWithIds.put(R.id.check_box, 9);
        sViewsWithIds.put(R.id.ermi_schame_button, 10);
        sViewsWithIds.put(R.id.create, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.check, 13);
        sViewsWithIds.put(R.id.ermi_schame, 14);
    }

    private long mDirtyFlags = -1;

    public ActivityCreateCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (ImageView) bindings[2]
            , (BBImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CheckBox) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        root.setTag(null);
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
        if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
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
