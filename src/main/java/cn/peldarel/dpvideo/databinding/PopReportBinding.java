package cn.peldarel.dpvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the report popup: a root LinearLayout and a report button, with no bindable
 * variables.
 */
public abstract class PopReportBinding extends ViewDataBinding {

    /**
     * @param _bindingComponent The binding component to use in two-way data binding and accessing resources during binding.
     * @param _localFieldCount The number of class local bindable fields.
     * @param _root The view to bind.
     */
    protected PopReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView reportButton, android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportButton = reportButton;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final android.widget.ImageView reportButton;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
