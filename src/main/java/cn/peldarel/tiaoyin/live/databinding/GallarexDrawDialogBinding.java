/*
 * Declares the reward-draw dialog's view references and its two bindable inputs: a boxed
 * single-draw flag and a GallarexDraw. The setters are abstract, and the implementing binding
 * stores the value and schedules the rebind.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GallarexDraw;

public abstract class GallarexDrawDialogBinding extends ViewDataBinding {

    /**
     * These fields are final and filled once in the constructor from views the subclass takes out
     * of its binding slots.
     */
    @NonNull
    public final Button btnDraw;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final GallarexDrawlistBinding drawListLayout;
    @NonNull
    public final CommonRecyclerView rewardRecyclerView;
    @NonNull
    public final TextView tvTip;
    /**
     * The flag is kept as a boxed Boolean, so it can be null. The implementation unboxes null as
     * false.
     */
    @Bindable
    protected Boolean isSingleDraw;
    @Bindable
    protected GallarexDraw draw;

    protected GallarexDrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDraw, ImageView btnClose, TextView tvHint, GallarexDrawlistBinding drawListLayout, CommonRecyclerView rewardRecyclerView, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDraw = btnDraw;
        this.btnClose = btnClose;
        this.tvHint = tvHint;
        this.drawListLayout = drawListLayout;
        this.rewardRecyclerView = rewardRecyclerView;
        this.tvTip = tvTip;
    }

    public abstract void setSingleDraw(@Nullable Boolean singleDraw);

    public abstract void setDraw(@Nullable GallarexDraw draw);

    /**
     * Returns whatever setDraw last stored, which may be null. The flag has no matching getter.
     */
    @Nullable
    public GallarexDraw getDraw() {
        return draw;
    }
}
