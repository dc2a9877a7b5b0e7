/*
 * Declares the view fields and the two bindable variables, circle and keyword, used by the
 * circle-management layout binding; a subclass implements the setters and the pass that writes
 * values to the views.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCircleManageBinding extends ViewDataBinding {

    /**
     * Protected, so the subclass setters can store the new value before they schedule a rebind. It
     * is null until setCircle is called.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.Circle mCircle;
    @Bindable
    protected java.lang.String mKeyword;
    @NonNull
    public final android.widget.TextView briefText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView avatarImage;
    @NonNull
    public final cn.peldarel.bblib.view.CommonRecyclerView searchList;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final cn.peldarel.bblib.view.CommonRecyclerView smallOwnerList;

    /**
     * Receives views that the subclass has already located. _localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observed fields with it.
     */
    protected ActivityCircleManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView briefText
        , android.widget.TextView nameText
        , cn.peldarel.bblib.view.BBImageView avatarImage
        , cn.peldarel.bblib.view.CommonRecyclerView searchList
        , android.widget.EditText searchInput
        , cn.peldarel.bblib.view.CommonRecyclerView smallOwnerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.briefText = briefText;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.searchList = searchList;
        this.searchInput = searchInput;
        this.smallOwnerList = smallOwnerList;
    }
    /**
     * An implementation must store the value and request a rebind; storing alone leaves the views
     * stale.
     */
    public abstract void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle);
    public abstract void setKeyword(@Nullable java.lang.String Keyword);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.Circle getCircle() {
        // Returns the last value passed to setCircle, or null if none was set.
        return mCircle;
    }

    @Nullable
    public java.lang.String getKeyword() {
        return mKeyword;
    }
}
