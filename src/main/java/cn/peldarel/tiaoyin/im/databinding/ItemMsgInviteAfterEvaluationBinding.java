/*
 * Declares the typed binding for the item_msg_invite_after_evaluation layout, holding that
 * layout's TextView and the Msg shown in it. Its static inflate and bind overloads all end in
 * DataBindingUtil calls that carry this layout's id. A subclass implements setData to write mData
 * and schedule a rebind, while getData only reads that field.
 */
package cn.peldarel.tiaoyin.im.databinding;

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

import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.R;

public abstract class ItemMsgInviteAfterEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView invite;

  /**
   * Called by the concrete subclass once the layout's views have been located. root_ is the
   * layout's root view, and localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ItemMsgInviteAfterEvaluationBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TextView invite) {
    super(bindingComponent, root_, localFieldCount);
    this.invite = invite;
  }

  public abstract void setData(@Nullable Msg data);

  @Nullable
  public Msg getData() {
    return mData;
  }

  @Bindable
  protected Msg mData;

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Overloads
   * without a parent inflate detached, with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemMsgInviteAfterEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgInviteAfterEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMsgInviteAfterEvaluationBinding>inflate(inflater, R.layout.item_msg_invite_after_evaluation, root, attachToRoot, component);
  }

  @Nullable
  public static ItemMsgInviteAfterEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgInviteAfterEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMsgInviteAfterEvaluationBinding>inflate(inflater, R.layout.item_msg_invite_after_evaluation, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout, with the binding class resolved from the
   * layout id passed in.
   */
  @NonNull
  public static ItemMsgInviteAfterEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgInviteAfterEvaluationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemMsgInviteAfterEvaluationBinding)bind(component, view, R.layout.item_msg_invite_after_evaluation);
  }
}
