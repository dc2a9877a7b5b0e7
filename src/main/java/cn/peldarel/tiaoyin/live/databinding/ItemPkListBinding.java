/*
 * Declares the binding for a PK list row: a grade view, name and level texts, an avatar and a
 * badge, all exposed as public fields, plus bindable user and position values that a subclass
 * stores and binds.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.widget.LiveGradeView;

public abstract class ItemPkListBinding extends ViewDataBinding {
  @NonNull
  public final LiveGradeView gradeView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final BBImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @Bindable
  protected User mUser;

  /**
   * The position is a boxed Integer, so it may be null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass passes the views in this order after mapping the layout, and the constructor
   * stores each one as is.
   */
  protected ItemPkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveGradeView gradeView, TextView nameText, TextView levelText, BBImageView avatarView,
      ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeView = gradeView;
    this.nameText = nameText;
    this.levelText = levelText;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
  }
}
