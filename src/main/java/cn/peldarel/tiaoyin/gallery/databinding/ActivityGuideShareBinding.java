/*
 * Base binding for the guide share screen. It holds a public final field for each referenced view:
 * the back and retest icons, the action text, logo, voice test player, root layout, a share row
 * and its text buttons. It also keeps the GuideResult variable in mGuideResult, marked @Bindable
 * so that changes to it can be announced through notifyPropertyChanged. Setting the variable is
 * left abstract for the subclass that turns it into view updates, while getGuideResult simply
 * returns the stored value, which may be null.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.GuideResult;
import cn.peldarel.tiaoyin.gallery.widget.VoiceTestPlayerView;

public abstract class ActivityGuideShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final VoiceTestPlayerView voicePlayer;

  @NonNull
  public final ImageView retestIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout shareDialogLine;

  @NonNull
  public final TextView shareQqFriendView;

  @NonNull
  public final TextView shareQzoneView;

  @NonNull
  public final TextView shareWeixinFriendView;

  @NonNull
  public final TextView shareWeixinView;

  @NonNull
  public final TextView shareDownloadView;

  /**
   * This field is written only through setGuideResult. Null is allowed and reads back as null.
   */
  @Bindable
  protected GuideResult mGuideResult;

  protected ActivityGuideShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView actionText, ImageView logo, VoiceTestPlayerView voicePlayer,
      ImageView retestIcon, RelativeLayout rootLayout, LinearLayout shareDialogLine,
      TextView shareQqFriendView, TextView shareQzoneView, TextView shareWeixinFriendView,
      TextView shareWeixinView, TextView shareDownloadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.actionText = actionText;
    this.logo = logo;
    this.voicePlayer = voicePlayer;
    this.retestIcon = retestIcon;
    this.rootLayout = rootLayout;
    this.shareDialogLine = shareDialogLine;
    this.shareQqFriendView = shareQqFriendView;
    this.shareQzoneView = shareQzoneView;
    this.shareWeixinFriendView = shareWeixinFriendView;
    this.shareWeixinView = shareWeixinView;
    this.shareDownloadView = shareDownloadView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setGuideResult(@Nullable GuideResult guideResult);

    @Nullable
    public GuideResult getGuideResult() {
        return mGuideResult;
    }
}
