package cn.peldarel.tiaoyin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.GallarexInfo;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.gallery.widget.RecordTextView;
import cn.peldarel.tiaoyin.gift.wheel.BroadcastView;
import cn.peldarel.tiaoyin.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GallarexInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View openButton;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecordTextView recordText;

  @NonNull
  public final TextView bagText;

  @NonNull
  public final RecyclerView showRewardRecyclerView;

  @NonNull
  public final CommonRecyclerView rewardRecyclerView;

  @NonNull
  public final FrameLayout allGiftsLayout;

  @NonNull
  public final TextView rewardTotalText;

  @NonNull
  public final RecyclerView boxRecyclerView;

  @NonNull
  public final ImageView zhuaImage;

  @NonNull
  public final SVGAImageView zhuaSvgaView;

  @NonNull
  public final android.view.View moreView;

  @NonNull
  public final BroadcastView broadcastView;

  @Bindable
  protected LiveRoom mLiveRoom;

  @Bindable
  protected GallarexInfo mInfo;

  protected GallarexInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View openButton,
      TextView introText,
      TextView rankText,
      TextView moreText,
      RecordTextView recordText,
      TextView bagText,
      RecyclerView showRewardRecyclerView,
      CommonRecyclerView rewardRecyclerView,
      FrameLayout allGiftsLayout,
      TextView rewardTotalText,
      RecyclerView boxRecyclerView,
      ImageView zhuaImage,
      SVGAImageView zhuaSvgaView,
      android.view.View moreView,
      BroadcastView broadcastView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openButton = openButton;
    this.introText = introText;
    this.rankText = rankText;
    this.moreText = moreText;
    this.recordText = recordText;
    this.bagText = bagText;
    this.showRewardRecyclerView = showRewardRecyclerView;
    this.rewardRecyclerView = rewardRecyclerView;
    this.allGiftsLayout = allGiftsLayout;
    this.rewardTotalText = rewardTotalText;
    this.boxRecyclerView = boxRecyclerView;
    this.zhuaImage = zhuaImage;
    this.zhuaSvgaView = zhuaSvgaView;
    this.moreView = moreView;
    this.broadcastView = broadcastView;
  }

  public abstract void setLiveRoom(@Nullable LiveRoom liveRoom);

  @Nullable
  public LiveRoom getLiveRoom() {
    return mLiveRoom;
  }

  public abstract void setInfo(@Nullable GallarexInfo info);

  @Nullable
  public GallarexInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static GallarexInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallarexInfoDialogBinding>inflateInternal(inflater, R.layout.gallarex_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GallarexInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallarexInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GallarexInfoDialogBinding>inflateInternal(inflater, R.layout.gallarex_info_dialog, null, false, component);
  }

  public static GallarexInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallarexInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GallarexInfoDialogBinding)bind(component, view, R.layout.gallarex_info_dialog);
  }
}
