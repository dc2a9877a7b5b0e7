/*
 * Declares the contact-list screen's binding: a recycler view, the included title binding, and two
 * bindable values, a title string and a user list. The concrete subclass implements the setters,
 * which store a value and schedule a rebind; the getters here return what was last stored.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.ResultUserList;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityContactListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Holds the subtitle text passed to the included title. It may be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the list whose user count fills the hint text. A null list is shown as a count of 0.
   */
  @Bindable
  protected ResultUserList mUserList;

  protected ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView, CommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.commonTitle = commonTitle;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setUserList(@Nullable ResultUserList userList);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public ResultUserList getUserList() {
    return mUserList;
  }
}
