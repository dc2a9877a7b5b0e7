/*
 * Abstract binding base for the chat party list layout. It keeps the two views that the generated
 * subclass passes to its constructor, a back view and a CommonRecyclerView, as final public
 * fields.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class FragmentChatPartyListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final View back;
  @NonNull
  public final CommonRecyclerView recyclerView;
  protected FragmentChatPartyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View back, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }
}
