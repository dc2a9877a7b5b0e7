/*
 * Holds the seven views of the apm_select_dialog layout, a tab strip, a pager, two text views and
 * three image controls, as final fields filled once by the concrete binding. The class declares no
 * bound variables, so callers set up and drive these views directly. The inflate overloads create
 * the layout and the bind overloads wrap an existing root; all pass DataBindingUtil's default
 * component when none is given and cast the result to this type.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.peldarel.tiaoyin.gallery.R;

public abstract class ApmSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnAbout;
    @NonNull
    public final android.widget.ImageButton btnUpload;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvMind;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Every view arrives already found in the inflated tree, so each field is assigned exactly
     * once here and can be final.
     */
    protected ApmSelectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageButton btnAbout, android.widget.ImageButton btnUpload, android.widget.ImageView close
        , com.flyco.tablayout.SlidingTabLayout tabLayout, android.widget.TextView title, android.widget.TextView tvMind
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnAbout = btnAbout;
        this.btnUpload = btnUpload;
        this.close = close;
        this.tabLayout = tabLayout;
        this.title = title;
        this.tvMind = tvMind;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ApmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (ApmSelectDialogBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.apm_select_dialog, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ApmSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Same as passing a null parent and false above: the returned root is not attached to
        // anything.
        return (ApmSelectDialogBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.apm_select_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ApmSelectDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApmSelectDialogBinding bind(@NonNull android.view.View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps an apm_select_dialog root that was inflated elsewhere without inflating again; the
        // cast relies on the view coming from that layout.
        return (ApmSelectDialogBinding)bind(bindingComponent, view, R.layout.apm_select_dialog);
    }
}
