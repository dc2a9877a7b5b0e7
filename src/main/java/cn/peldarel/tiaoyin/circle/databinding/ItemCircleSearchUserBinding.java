/*
 * Declares the views of one user search result row: a name, secondary text, an avatar and a tag.
 * It also holds two bindable variables, the User shown and its position in the list. A subclass
 * passes the views in, and they are kept as public finals. The setters are abstract, while the
 * getters only read the protected fields.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemCircleSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @Bindable
    protected User mUser;
    @Bindable
    protected int mItemIndex;
    @NonNull
    public final TextView subText;
    @NonNull
    public final BBImageView avatar;
    @NonNull
    public final TextView tagText;

    protected ItemCircleSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView subText, BBImageView avatar, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subText = subText;
        this.avatar = avatar;
        this.tagText = tagText;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);

    /**
     * mItemIndex is a primitive int, so it reads 0 until setItemIndex stores a value.
     */
    @Nullable
    public int getItemIndex() {
        return mItemIndex;
    }

    public abstract void setItemIndex(@Nullable int itemIndex);
}
