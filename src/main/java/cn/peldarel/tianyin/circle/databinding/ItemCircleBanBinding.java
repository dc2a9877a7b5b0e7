/*
 * Holds the name TextView handed in by a subclass constructor and the bound user in mUser,
 * readable through getUser. setUser is left to a subclass to store the user and schedule its own
 * rebind.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemCircleBanBinding extends ViewDataBinding {

	@NonNull
	public final TextView nameView;

	@Bindable
	protected User mUser;

	protected ItemCircleBanBinding(Object _bindingComponent, View root_view, int localFieldCount, TextView nameView) {
		super(_bindingComponent, root_view, localFieldCount);
		this.nameView = nameView;
	}

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);
}
