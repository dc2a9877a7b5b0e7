/*
 * Holds the single pager view of the apm_record_activity layout and offers static factories that
 * either inflate that layout or wrap an already inflated root, each casting what DataBindingUtil
 * returns to this type. The overloads without a component argument pass DataBindingUtil's default
 * component, which stays null unless one was registered. The two-argument inflate always inflates
 * with no parent and detached, so the caller must add the returned root view itself.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ApmRecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.bblib.view.BBWowoViewPager viewPager;
    /**
     * localFieldCount is the number of observable fields the subclass watches; the pager arrives
     * already looked up in the inflated tree so the field can be final.
     */
    protected ApmRecordActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , cn.peldarel.bblib.view.BBWowoViewPager viewPager) {
        super(bindingComponent, root_, localFieldCount);
        this.viewPager = viewPager;
    }
    @NonNull
    public static ApmRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ApmRecordActivityBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.apm_record_activity, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ApmRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root unattached, and its layout
        // parameters are not resolved against any parent.
        return (ApmRecordActivityBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.apm_record_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ApmRecordActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmRecordActivityBinding bind(@NonNull android.view.View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of an apm_record_activity layout.
        return (ApmRecordActivityBinding)bind(bindingComponent, view, R.layout.apm_record_activity);
    }
}
