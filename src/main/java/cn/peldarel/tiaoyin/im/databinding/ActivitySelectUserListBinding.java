/*
 * Declares the fields a screen binding shares with its implementation: the recycler view, the
 * included title bar binding and a bindable title. The implementation assigns mTitle and rebinds,
 * and getTitle returns null until then.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivitySelectUserListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.peldarel.bblib.view.CommonRecyclerView recyclerView;
    @NonNull
    public final cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding titleBinding;
  @Bindable
  protected String mTitle;

  @Nullable
  public String getTitle() {
    return mTitle;
  }
    /**
     * _localFieldCount is the number of observed fields the implementation reports.
     */
    protected ActivitySelectUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.bblib.view.CommonRecyclerView recyclerView
        , cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding titleBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }
}
