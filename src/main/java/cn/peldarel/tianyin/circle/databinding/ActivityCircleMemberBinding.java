/*
 * Declares the view fields and the single bindable circle for the circle-member layout binding; a
 * subclass implements setCircle, the click handling and the binding pass.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCircleMemberBinding extends ViewDataBinding {

    /**
     * Protected, so the subclass setter can store the value before it requests a rebind.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.Circle mCircle;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final cn.peldarel.bblib.view.CommonRecyclerView bigOwnerList;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final cn.peldarel.bblib.view.CommonRecyclerView smallOwnerList;

    /**
     * Receives views already found by the subclass. _localFieldCount sets how many observable
     * fields ViewDataBinding tracks.
     */
    protected ActivityCircleMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , cn.peldarel.bblib.view.CommonRecyclerView bigOwnerList
        , cn.peldarel.bblib.view.BBImageView avatarImage
        , android.widget.TextView nameText
        , cn.peldarel.bblib.view.CommonRecyclerView smallOwnerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bigOwnerList = bigOwnerList;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.smallOwnerList = smallOwnerList;
    }
    /**
     * An implementation must store the value and schedule a rebind for the views to change.
     */
    public abstract void setCircle(@Nullable cn.peldarel.tiaoyin.common.bean.Circle Circle);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.Circle getCircle() {
        // Returns the last circle that was set, or null.
        return mCircle;
    }
}
