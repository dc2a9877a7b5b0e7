/*
 * Declares the chat user list binding, exposing its CommonRecyclerView and a bindable keyword
 * String that a subclass sets through setKeyword.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class FragmentChatUserListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected String mKeyword;

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  protected FragmentChatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setKeyword(@Nullable String keyword);
}
