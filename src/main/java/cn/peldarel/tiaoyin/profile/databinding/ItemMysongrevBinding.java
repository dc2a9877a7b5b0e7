/*
 * Declares the binding for the item_mysongrev layout. It exposes the reply-count and like-count
 * text views and keeps the bound WhisperData in mData. Each inflate overload without a
 * DataBindingComponent forwards with DataBindingUtil's default component, and the full overloads
 * ask DataBindingUtil to inflate R.layout.item_mysongrev. bind instead attaches to a view already
 * inflated from that layout. The concrete subclass supplies setData and pushes the values into the
 * views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.profile.R;

public abstract class ItemMysongrevBinding extends ViewDataBinding {
  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView zan;

  /**
   * Written by the subclass's setData, then read both when views are refreshed and again when an
   * avatar is clicked.
   */
  @Bindable
  protected WhisperData mData;

  protected ItemMysongrevBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView reply, TextView zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reply = reply;
    this.zan = zan;
  }

  /**
   * The implementation stores the record, marks it dirty and requests a rebind rather than
   * updating views at once.
   */
  public abstract void setData(@Nullable WhisperData data);

  @Nullable
  public WhisperData getData() {
    return mData;
  }

  @NonNull
  public static ItemMysongrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMysongrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMysongrevBinding>inflate(inflater, R.layout.item_mysongrev, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the view comes back unattached and no parent layout
   * params are applied to it.
   */
  @Nullable
  public static ItemMysongrevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMysongrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMysongrevBinding>inflate(inflater, R.layout.item_mysongrev, null, false, component);
  }

  @NonNull
  public static ItemMysongrevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMysongrevBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view came from item_mysongrev, because the layout id picks
    // which binding class is built.
    return (ItemMysongrevBinding)bind(component, view, R.layout.item_mysongrev);
  }
}
