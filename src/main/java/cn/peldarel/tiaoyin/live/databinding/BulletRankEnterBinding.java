/*
 * Declares the two view handles and the msg variable for the bullet_rank_enter layout, and
 * inflates that layout through the default binding component. The concrete subclass fills
 * enterLayout and rankImage and binds msg. The layout is inflated with no parent and is not
 * attached, so callers add the root view themselves.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.live.R;

public abstract class BulletRankEnterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout enterLayout;

  @NonNull
  public final ImageView rankImage;

  /**
   * No msg setter is declared on this type, so code holding a BulletRankEnterBinding sets msg
   * through setVariable with BR.data.
   */
  @Bindable
  protected LiveMsg msg;

  protected BulletRankEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout enterLayout, ImageView rankImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterLayout = enterLayout;
    this.rankImage = rankImage;
  }

  @NonNull
  public static BulletRankEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletRankEnterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BulletRankEnterBinding>inflateInternal(inflater, R.layout.bullet_rank_enter, null, false, component);
  }
}
