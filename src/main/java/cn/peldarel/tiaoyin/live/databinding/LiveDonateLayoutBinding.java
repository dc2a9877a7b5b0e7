/*
 * Declares an item binding that exposes five views (bangyiImage, border, mask, mvp and avatar) and
 * holds two bindable variables, a User and an Integer position. The setters are abstract so the
 * implementation can raise dirty bits and schedule a rebind; the getters only return the stored
 * fields.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class LiveDonateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView bangyiImage;

  @NonNull
  public final ImageView border;

  @NonNull
  public final BBImageView mask;

  @NonNull
  public final ImageView mvp;

  @NonNull
  public final BBImageView avatar;

  @Bindable
  protected User mUser;

  @Bindable
  protected Integer mPosition;

    /**
     * Views arrive in the order bangyiImage, border, mask, mvp, avatar; the implementation passes
     * binding slots 5, 3, 4, 6 and 1 in that order, so both lists must stay aligned.
     */
    protected LiveDonateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView bangyiImage, ImageView border, BBImageView mask, ImageView mvp,
        BBImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bangyiImage = bangyiImage;
        this.border = border;
        this.mask = mask;
        this.mvp = mvp;
        this.avatar = avatar;
    }

  public abstract void setUser(@Nullable User user);


  @Nullable
  public User getUser() {
    return mUser;
  }
  /**
   * A null position is treated as 0 by the implementation when it builds the displayed number.
   */
  public abstract void setPosition(@Nullable Integer position);


  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
