/*
 * Declares the typed view references and the bindable whisper data for a video flow item layout.
 * The constructor passes the binding component, root and local field count to ViewDataBinding. It
 * stores each of the fifteen views in a final field, so callers reach them directly without
 * looking them up. The protected whisperData is read through getWhisperData.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;
import cn.peldarel.tiaoyin.video.view.CommonMediaPlayer;
import cn.peldarel.tiaoyin.video.view.TagListView;
import cn.peldarel.tiaoyin.whisper.widget.CardGiftRankView;

public abstract class ItemVideoFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CardGiftRankView giftRankView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final GiftPlayerView giftPlayerView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CommonMediaPlayer mediaPlayer;

  @NonNull
  public final CardUserNickNameView nickNameView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView descText;

  @Bindable
  protected WhisperData whisperData;

  /**
   * The view arguments map one to one, in order, onto the final fields. _localFieldCount is the
   * number of observable fields that the concrete binding tracks.
   */
  protected ItemVideoFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView durationText, TextView titleText, LinearLayout infoLayout,
      CardGiftRankView giftRankView, TextView countText, ImageView playIcon,
      GiftPlayerView giftPlayerView, ImageView moreIcon, LinearLayout footerLayout,
      CommonMediaPlayer mediaPlayer, CardUserNickNameView nickNameView, TextView timeText,
      TagListView tagListView, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.giftRankView = giftRankView;
    this.countText = countText;
    this.playIcon = playIcon;
    this.giftPlayerView = giftPlayerView;
    this.moreIcon = moreIcon;
    this.footerLayout = footerLayout;
    this.mediaPlayer = mediaPlayer;
    this.nickNameView = nickNameView;
    this.timeText = timeText;
    this.tagListView = tagListView;
    this.descText = descText;
  }

  @Nullable
  public WhisperData getWhisperData() {
    return whisperData;
  }
}
