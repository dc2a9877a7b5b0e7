/*
 * Abstract base for the ranked donor row binding. It holds four typed views and the bound
 * PkDonateUser that PkDonateUserBindingImpl writes into them.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.PkDonateUser;

public abstract class PkDonateUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeText;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView sexIcon;

  /**
   * Assigned by the implementation's setPkUser, which also flags it dirty for the next bind pass.
   */
  @Bindable
  protected PkDonateUser pkUser;

  /**
   * The implementation passes gradeText from slot 7 and the other views from slots 3, 2 and 5.
   */
  protected PkDonateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gradeText, BBImageView avatarView, TextView positionText, ImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeText = gradeText;
    this.avatarView = avatarView;
    this.positionText = positionText;
    this.sexIcon = sexIcon;
  }
}
