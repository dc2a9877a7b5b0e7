package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.common.databinding.LayoutGiftToUserBinding;
import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.view.GiftTabLayout;

public abstract class GiftDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView firstBuyWheelImage;

  @NonNull
  public final LayoutGiftToUserBinding giftToUser;

  @NonNull
  public final FrameLayout smallGift;

  @NonNull
  public final GiftTabLayout table;

  @NonNull
  public final BBImageView entryImage;

  @NonNull
  public final TextView tvCost;

  @Bindable
  protected LiveRoom mRoomData;

  @Bindable
  protected Boolean mJumpFlag;

  @Bindable
  protected Boolean mEntryVisible;

  @Bindable
  protected Boolean mHideFirstBuyWheel;

  @Bindable
  protected String mEntryImageUrl;

  @Bindable
  protected Integer mGiftToUserNum;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mJumpUrl;

  protected GiftDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView firstBuyWheelImage,
      LayoutGiftToUserBinding giftToUser,
      FrameLayout smallGift,
      GiftTabLayout table,
      BBImageView entryImage,
      TextView tvCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBuyWheelImage = firstBuyWheelImage;
    this.giftToUser = giftToUser;
    this.smallGift = smallGift;
    this.table = table;
    this.entryImage = entryImage;
    this.tvCost = tvCost;
  }

  public abstract void setRoomData(@Nullable LiveRoom roomData);

  @Nullable
  public LiveRoom getRoomData() {
    return mRoomData;
  }

  public abstract void setJumpFlag(@Nullable Boolean jumpFlag);

  @Nullable
  public Boolean getJumpFlag() {
    return mJumpFlag;
  }

  public abstract void setEntryVisible(@Nullable Boolean entryVisible);

  @Nullable
  public Boolean getEntryVisible() {
    return mEntryVisible;
  }

  public abstract void setHideFirstBuyWheel(@Nullable Boolean hideFirstBuyWheel);

  @Nullable
  public Boolean getHideFirstBuyWheel() {
    return mHideFirstBuyWheel;
  }

  public abstract void setEntryImageUrl(@Nullable String entryImageUrl);

  @Nullable
  public String getEntryImageUrl() {
    return mEntryImageUrl;
  }

  public abstract void setGiftToUserNum(@Nullable Integer giftToUserNum);

  @Nullable
  public Integer getGiftToUserNum() {
    return mGiftToUserNum;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setJumpUrl(@Nullable String jumpUrl);

  @Nullable
  public String getJumpUrl() {
    return mJumpUrl;
  }

  @NonNull
  public static GiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftDialogLayoutBinding>inflateInternal(inflater, R.layout.gift_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftDialogLayoutBinding>inflateInternal(inflater, R.layout.gift_dialog_layout, null, false, component);
  }

  public static GiftDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftDialogLayoutBinding)bind(component, view, R.layout.gift_dialog_layout);
  }
}
