/*
 * Holds the list view handle and the nullable group info variable for the express_group_activity
 * layout. The subclass fills the field in its constructor and implements setGroupInfo so that a
 * change schedules a rebind.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo;

public abstract class ExpressGroupActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  /**
   * Null until setGroupInfo is called.
   */
  @Bindable
  protected ExpressionGroupInfo mGroupInfo;

  @Nullable
  public ExpressionGroupInfo getGroupInfo() {
    return mGroupInfo;
  }

  protected ExpressGroupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setGroupInfo(@Nullable ExpressionGroupInfo groupInfo);
}
