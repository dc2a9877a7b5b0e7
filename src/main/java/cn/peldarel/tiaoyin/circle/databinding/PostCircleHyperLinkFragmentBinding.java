package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;

public abstract class PostCircleHyperLinkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText linkInput;

  @NonNull
  public final android.view.View clearButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  protected PostCircleHyperLinkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText linkInput,
      android.view.View clearButton,
      TextView cancelButton,
      TextView submitButton,
      ImageView closeButton,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkInput = linkInput;
    this.clearButton = clearButton;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static PostCircleHyperLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleHyperLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCircleHyperLinkFragmentBinding>inflateInternal(inflater, R.layout.post_circle_hyper_link_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostCircleHyperLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleHyperLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostCircleHyperLinkFragmentBinding>inflateInternal(inflater, R.layout.post_circle_hyper_link_fragment, null, false, component);
  }

  public static PostCircleHyperLinkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCircleHyperLinkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCircleHyperLinkFragmentBinding)bind(component, view, R.layout.post_circle_hyper_link_fragment);
  }
}
