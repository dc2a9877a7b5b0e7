/*
 * Declares the typed binding for the item_user_search layout, exposing the head image view, the
 * RelativeLayout with id root and the User being shown. Its static inflate and bind overloads all
 * resolve through DataBindingUtil with this layout's id. The concrete subclass fills the views
 * from mData in its rebind pass and handles taps on the item.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView head;

  @NonNull
  public final RelativeLayout root;

  /**
   * root_ is the inflated layout's root view. It is kept apart from the field root, which is the
   * RelativeLayout given the id root in the layout.
   */
  protected ItemUserSearchBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, BBImageView head, RelativeLayout root) {
    super(bindingComponent, root_, localFieldCount);
    this.head = head;
    this.root = root;
  }

  public abstract void setData(@Nullable User data);

  @Nullable
  public User getData() {
    return mData;
  }

  @Bindable
  protected User mData;

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). Overloads without a
   * parent inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemUserSearchBinding>inflate(inflater, R.layout.item_user_search, root, attachToRoot, component);
  }

  @Nullable
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemUserSearchBinding>inflate(inflater, R.layout.item_user_search, null, false, component);
  }

  @NonNull
  public static ItemUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemUserSearchBinding)bind(component, view, R.layout.item_user_search);
  }
}
