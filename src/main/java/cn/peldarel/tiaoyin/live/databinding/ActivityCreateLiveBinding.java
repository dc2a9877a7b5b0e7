package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo;
import cn.peldarel.tiaoyin.live.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityCreateLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveAvatar;

  @NonNull
  public final TextView coverRule;

  @NonNull
  public final EditText liveTitle;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RadioGroup roomTypeGroup;

  @NonNull
  public final RadioButton radioRoomNor;

  @NonNull
  public final RadioButton radioRoomParty;

  @NonNull
  public final RecyclerView liveTagList;

  @NonNull
  public final SwitchButton sendLiveMsgButton;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView createLive;

  @Bindable
  protected LiveReadyInfo mData;

  protected ActivityCreateLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveAvatar,
      TextView coverRule,
      EditText liveTitle,
      TextView recommendTitle,
      RadioGroup roomTypeGroup,
      RadioButton radioRoomNor,
      RadioButton radioRoomParty,
      RecyclerView liveTagList,
      SwitchButton sendLiveMsgButton,
      TextView check,
      TextView createLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveAvatar = liveAvatar;
    this.coverRule = coverRule;
    this.liveTitle = liveTitle;
    this.recommendTitle = recommendTitle;
    this.roomTypeGroup = roomTypeGroup;
    this.radioRoomNor = radioRoomNor;
    this.radioRoomParty = radioRoomParty;
    this.liveTagList = liveTagList;
    this.sendLiveMsgButton = sendLiveMsgButton;
    this.check = check;
    this.createLive = createLive;
  }

  public abstract void setData(@Nullable LiveReadyInfo data);

  @Nullable
  public LiveReadyInfo getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateLiveBinding>inflateInternal(inflater, R.layout.activity_create_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateLiveBinding>inflateInternal(inflater, R.layout.activity_create_live, null, false, component);
  }

  public static ActivityCreateLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateLiveBinding)bind(component, view, R.layout.activity_create_live);
  }
}
