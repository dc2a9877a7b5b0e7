/*
 * Declares the binding for a detail header that shows one DcGiftWallItem with a back button, a
 * list, a divider and a title, plus a nullable highlighted flag. The subclass implements both
 * setters and pushes the values into the views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.DcGiftWallItem;

public abstract class GiftwallDcFragmentBinding extends ViewDataBinding {
  /**
   * Found by view id rather than by a binding expression, so it is exposed for callers to wire up
   * click handling or state.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CommonRecyclerView dcList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected DcGiftWallItem mItem;

  /**
   * Boxed and nullable. The subclass unboxes it with null treated as false, so an unset value
   * gives the plain background and a visible divider.
   */
  @Bindable
  protected Boolean mHighlighted;

  protected GiftwallDcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CommonRecyclerView dcList, View divider, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dcList = dcList;
    this.divider = divider;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the item, marks it changed and requests a rebind, so the views
   * update on the next pass rather than at once.
   */
  public abstract void setItem(@Nullable DcGiftWallItem item);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public DcGiftWallItem getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }
}
