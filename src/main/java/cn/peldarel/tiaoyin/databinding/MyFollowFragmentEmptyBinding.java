/*
 * Base binding holding two TextViews, emptyText and emptySubtext, which a subclass passes in after
 * finding them in the layout; it declares no bindable variables.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MyFollowFragmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptySubtext;

  protected MyFollowFragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, TextView emptySubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptySubtext = emptySubtext;
  }
}
