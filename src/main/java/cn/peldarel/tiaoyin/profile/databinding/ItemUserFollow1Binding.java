/*
 * Declares the fields of a User row: a block icon, a BBImageView portrait, a pingbi image, a
 * RelativeLayout, the userName text, and the bindable User in mData, each view set once by the
 * constructor.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemUserFollow1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView block;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final ImageView pingbi;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView userName;

  /**
   * Written by ItemUserFollow1BindingImpl.setData, which also flags a rebind; getData only returns
   * it.
   */
  @Bindable
  protected User mData;

  protected ItemUserFollow1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView block, BBImageView portrait, ImageView pingbi, RelativeLayout root,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.portrait = portrait;
    this.pingbi = pingbi;
    this.root = root;
    this.userName = userName;
  }

  @Nullable
  public User getData() {
    return mData;
  }
}
