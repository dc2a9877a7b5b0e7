/*
 * Abstract base for a gift-rank row: it exposes the grade view and declares the bindable rank
 * number and User, which its implementation binds into the remaining views.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemGiftRankBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.peldarel.tiaoyin.common.widget.LiveGradeView gradeView;

  @Bindable
  protected int mRank;
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.User mUser;

  protected ItemGiftRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.tiaoyin.common.widget.LiveGradeView gradeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeView = gradeView;
  }
}
