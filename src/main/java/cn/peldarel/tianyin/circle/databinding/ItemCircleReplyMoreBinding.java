/*
 * Holds the text view and MoreFloor variable of a more-floor item, and the subclass implements
 * setMoreFloor. getoreFloor and getMoreFloor both return the same field.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.MoreFloor;

public abstract class ItemCircleReplyMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView moreText;

    @Bindable
    protected MoreFloor moreFloor;

    /**
     * The subclass passes in its mapped text view, which is stored once and never replaced.
     */
    protected ItemCircleReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreText = moreText;
    }

    @Nullable
    public MoreFloor getoreFloor() {
        return moreFloor;
    }

    @Nullable
    public MoreFloor getMoreFloor() {
        return moreFloor;
    }

    public abstract void setMoreFloor(@Nullable MoreFloor moreFloor);
}
