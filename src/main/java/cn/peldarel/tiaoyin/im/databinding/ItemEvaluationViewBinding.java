/*
 * Holds the recycler view of an evaluation item along with three bindable values: a Msg, the
 * evaluation text and a Chat. The getters return what the subclass last stored.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemEvaluationViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @Bindable
  protected String mEvaluationText;

  @Nullable
  public String getEvaluationText() {
    return mEvaluationText;
  }

  @Bindable
  protected Chat mChat;

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  protected ItemEvaluationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Only setMsg is abstract here. The evaluation text and chat have getters in this type but no
   * setters declared.
   */
  public abstract void setMsg(@Nullable Msg msg);
}
