/*
 * Declares the fields of a row bound to one BlackUser: a black icon, a BBImageView portrait, a
 * RelativeLayout, and the bindable mData that ItemUserBlackBindingImpl fills.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.BlackUser;

public abstract class ItemUserBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView black;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final RelativeLayout root;

  /**
   * Changed only through the subclass's setData, which also sets a dirty bit and requests a
   * rebind; getData just returns it.
   */
  @Bindable
  protected BlackUser mData;

  protected ItemUserBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView black, BBImageView portrait, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.black = black;
    this.portrait = portrait;
    this.root = root;
  }

  @Nullable
  public BlackUser getData() {
    return mData;
  }
}
