/*
 * Declares the abstract binding for a headline news row. It keeps the title, arrow and users views
 * passed up from the implementing class, and a bindable HeadLineNewsItem whose setter the
 * implementation must supply.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeadlinenewsItemBinding extends ViewDataBinding {

    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(@Nullable cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem Item);

    protected HeadlinenewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mArrow
        , android.widget.TextView mTitle
        , androidx.constraintlayout.widget.ConstraintLayout mUsers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mArrow = mArrow;
        this.mTitle = mTitle;
        this.mUsers = mUsers;
    }


  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem mItem;

  /**
   * Returns the last item given to setItem, or null before any is set.
   */
  @Nullable
  public cn.peldarel.tiaoyin.common.bean.HeadLineNewsItem getItem() {
    return mItem;
  }
  @NonNull
  public final android.widget.TextView mArrow;

  @NonNull
  public final android.widget.TextView mTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mUsers;
}
