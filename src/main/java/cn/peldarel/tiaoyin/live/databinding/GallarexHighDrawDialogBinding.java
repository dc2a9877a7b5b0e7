/*
 * Abstract binding for the gallarex_high_draw_dialog layout that exposes its confirm button, close
 * icon, title and tip texts, reward recycler and included draw-list binding, plus two bindable
 * variables. Callers inflate it through the static inflate methods and then set multiDraw and
 * draw. The concrete subclass implements both setters and turns the variables into view visibility
 * and text.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GallarexDraw;
import cn.peldarel.tiaoyin.live.R;

/**
 * gallarex_high_draw_dialog
 *  @see cn.peldarel.tiaoyin.common.bean.GallarexDraw
 */
public abstract class GallarexHighDrawDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView titleText;
    /**
     * This is the binding of an included layout, not a View; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final GallarexHighDrawlistBinding drawListBinding;
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final TextView tipText;

    /**
     * A null value is treated as false by the subclass, which unboxes it with safeUnbox.
     */
    @Bindable
    protected Boolean mMultiDraw;
    @Bindable
    protected GallarexDraw mDraw;

    protected GallarexHighDrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageView btnClose, TextView titleText, GallarexHighDrawlistBinding drawListBinding, CommonRecyclerView recyclerView, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.btnClose = btnClose;
        this.titleText = titleText;
        this.drawListBinding = drawListBinding;
        this.recyclerView = recyclerView;
        this.tipText = tipText;
    }

    /**
     * The setters are abstract so the subclass can mark its dirty flags and request a rebind; the
     * getters only return the last stored value.
     */
    public abstract void setMultiDraw(@Nullable Boolean multiDraw);


    @Nullable
    public Boolean getMultiDraw() {
        return mMultiDraw;
    }
    public abstract void setDraw(@Nullable GallarexDraw draw);


    @Nullable
    public GallarexDraw getDraw() {
        return mDraw;
    }
    @NonNull
    public static GallarexHighDrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, if one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the result is cast to this type, so the layout must be
     * gallarex_high_draw_dialog.
     */
    @Deprecated
    @NonNull
    public static GallarexHighDrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GallarexHighDrawDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gallarex_high_draw_dialog, root, attachToRoot, component);
    }
}
