/*
 * Declares the public face of the PK panel binding: the views found by id in pk_layout, the two
 * included pk_user bindings, and three bindable variables. The abstract setters are implemented by
 * the concrete binding, which marks dirty bits and requests a rebind; the getters just return the
 * stored field. inflate builds the layout through ViewDataBinding.inflateInternal, by default with
 * the default binding component.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.R;
import cn.peldarel.tiaoyin.live.view.PKProgressBar;
import cn.peldarel.tiaoyin.live.viewmodel.PKViewModel;
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel;

public abstract class PkLayoutBinding extends ViewDataBinding {

    @Bindable
    protected RoomViewModel roomViewModel;
    @Bindable
    protected int progress;
    @NonNull
    public final PKProgressBar pkProgress;
    @NonNull
    public final ImageView pkThumb;
    @NonNull
    public final LinearLayout pkTimeLayout;
    @NonNull
    public final PkUserBinding pkUserLayout;
    @NonNull
    public final ImageView vs;
    @NonNull
    public final PkUserBinding pkUserLayout2;
    @Bindable
    protected PKViewModel pkViewModel;


    /**
     * Stores the view references only; the local field count tells the base class how many
     * observed slots the subclass will register, and the parameter order must match the subclass's
     * call.
     */
    protected PkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PKProgressBar pkProgress, ImageView pkThumb, LinearLayout pkTimeLayout, PkUserBinding pkUserLayout, ImageView vs, PkUserBinding pkUserLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkProgress = pkProgress;
        this.pkThumb = pkThumb;
        this.pkTimeLayout = pkTimeLayout;
        this.pkUserLayout = pkUserLayout;
        this.vs = vs;
        this.pkUserLayout2 = pkUserLayout2;
    }

    public abstract void setRoomViewModel(@Nullable RoomViewModel roomViewModel);


    @Nullable
    public RoomViewModel getRoomViewModel() {
        return roomViewModel;
    }
    /**
     * In the implementation this value feeds the PK result text, and a value of exactly 0 shows
     * one image while any other hides it.
     */
    public abstract void setProgress(int progress);


    @Nullable
    public int getProgress() {
        return progress;
    }
    @NonNull
    public static PkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                          @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pk_layout, parent, attachToParent, component);
    }

    public abstract void setPkViewModel(@Nullable PKViewModel pkViewModel);

    @Nullable
    public PKViewModel getPkViewModel() {
        return pkViewModel;
    }
}
