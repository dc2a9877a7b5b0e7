package cn.peldarel.tiaoyin.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.circle.R;

public abstract class ActivityCreateCircleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View createButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BBImageView circleAvatar;

  @NonNull
  public final ImageView selectAvatar;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final TextView circleDesc;

  @NonNull
  public final TextView circleReason;

  @NonNull
  public final TextView circleContact;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final android.view.View ermiSchameButton;

  @NonNull
  public final android.view.View create;

  @NonNull
  public final ImageView back;

  @NonNull
  public final android.view.View check;

  @NonNull
  public final android.view.View ermiSchame;

  @Bindable
  protected boolean mChecked;

  protected ActivityCreateCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View createButton,
      ImageView backButton,
      BBImageView circleAvatar,
      ImageView selectAvatar,
      TextView circleName,
      TextView circleDesc,
      TextView circleReason,
      TextView circleContact,
      CheckBox checkBox,
      android.view.View ermiSchameButton,
      android.view.View create,
      ImageView back,
      android.view.View check,
      android.view.View ermiSchame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.backButton = backButton;
    this.circleAvatar = circleAvatar;
    this.selectAvatar = selectAvatar;
    this.circleName = circleName;
    this.circleDesc = circleDesc;
    this.circleReason = circleReason;
    this.circleContact = circleContact;
    this.checkBox = checkBox;
    this.ermiSchameButton = ermiSchameButton;
    this.create = create;
    this.back = back;
    this.check = check;
    this.ermiSchame = ermiSchame;
  }

  public abstract void setChecked(@Nullable boolean checked);

  @Nullable
  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, null, false, component);
  }

  public static ActivityCreateCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateCircleBinding)bind(component, view, R.layout.activity_create_circle);
  }
}
