package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;

public abstract class ItemZxhQuestionViewBinding extends ViewDataBinding {
  @Nullable
  protected cn.peldarel.tiaoyin.common.bean.Msg mMsg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemZxhQuestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg msg);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemZxhQuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZxhQuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZxhQuestionViewBinding>inflateInternal(inflater, R.layout.item_zxh_question_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZxhQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZxhQuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemZxhQuestionViewBinding>inflateInternal(inflater, R.layout.item_zxh_question_view, null, false, component);
  }

  public static ItemZxhQuestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZxhQuestionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZxhQuestionViewBinding)bind(component, view, R.layout.item_zxh_question_view);
  }
}
