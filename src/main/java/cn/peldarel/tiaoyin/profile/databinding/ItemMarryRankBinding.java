/*
 * Declares the bindable state of a ranked list item: an int rank, a MarryInfo and a
 * MarryInfoItemViewModel, each readable through a getter. It also exposes two child views, a rank
 * view and a gift player view. A subclass passes both views into the constructor and sets the
 * bindable fields.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.widget.MarryGiftRankView;
import cn.peldarel.tiaoyin.common.bean.user.MarryInfo;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;
import cn.peldarel.tiaoyin.profile.viewmodel.MarryInfoItemViewModel;

public abstract class ItemMarryRankBinding extends ViewDataBinding {
  @NonNull
  public final MarryGiftRankView rankView;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  /**
   * An int rather than a reference, so it reads 0 until a subclass assigns it and can never be
   * null, unlike the other two variables.
   */
  @Bindable
  protected int mRank;

  @Bindable
  protected MarryInfo mMarryInfo;

  @Bindable
  protected MarryInfoItemViewModel mViewModel;

  protected ItemMarryRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarryGiftRankView rankView, GiftPlayerView giftPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankView = rankView;
    this.giftPlayerView = giftPlayerView;
  }

  public int getRank() {
    return mRank;
  }

  @Nullable
  public MarryInfo getMarryInfo() {
    return mMarryInfo;
  }

  @Nullable
  public MarryInfoItemViewModel getViewModel() {
    return mViewModel;
  }
}
