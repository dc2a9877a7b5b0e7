/*
 * Abstract binding for the voice-recording screen. It holds every view the fragment uses as a
 * final field, including two nested bindings for the post text area and the topic picker. It also
 * holds two bindable variables, the record state and the current user. The protected constructor
 * takes all the views in one fixed order and stores them. The concrete subclass resolves those
 * views from the inflated layout and implements the two setters, while the getters return the
 * stored values.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.common.widget.WaveView;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class VoiceRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView bianqian;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * This field is a child binding for an included layout, not a plain view; the subclass runs its
   * pending bindings during its own binding pass.
   */
  @NonNull
  public final WhisperPostContentBinding content;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final AudioPlayerView inputVoiceFbAudioPlayer;

  @NonNull
  public final BBImageView inputvoiceIvImage;

  @NonNull
  public final TextView length;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final FrameLayout recordNumberContainer;

  @NonNull
  public final CircularProgressBar recordNumberProgress;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * This is also a child binding for an included layout, handled the same way as content.
   */
  @NonNull
  public final PostTopicLayoutBinding topicLayout;

  @NonNull
  public final RelativeLayout voiceView;

  @NonNull
  public final WaveView wave;

  /**
   * The subclass uses the state to decide the record button icon and which recording and playback
   * views are visible.
   */
  @Bindable
  protected RecordState mState;

  /**
   * The subclass reads this user's base info to get the portrait URL for the image view.
   */
  @Bindable
  protected User mUser;

  /**
   * The subclass passes its views in exactly this parameter order, so reordering the parameters
   * here needs the same change in its constructor casts.
   */
  protected VoiceRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageView bianqian, RelativeLayout bottom,
      WhisperPostContentBinding content, TextView defaultText, AudioPlayerView inputVoiceFbAudioPlayer,
      BBImageView inputvoiceIvImage, TextView length, ImageButton record,
      FrameLayout recordNumberContainer, CircularProgressBar recordNumberProgress,
      RelativeLayout titleBar, PostTopicLayoutBinding topicLayout, RelativeLayout voiceView,
      WaveView wave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bianqian = bianqian;
    this.bottom = bottom;
    this.content = content;
    this.defaultText = defaultText;
    this.inputVoiceFbAudioPlayer = inputVoiceFbAudioPlayer;
    this.inputvoiceIvImage = inputvoiceIvImage;
    this.length = length;
    this.record = record;
    this.recordNumberContainer = recordNumberContainer;
    this.recordNumberProgress = recordNumberProgress;
    this.titleBar = titleBar;
    this.topicLayout = topicLayout;
    this.voiceView = voiceView;
    this.wave = wave;
  }

  public abstract void setState(@Nullable RecordState state);

  public abstract void setUser(@Nullable User user);

    @Nullable
    public RecordState getState() {
        return mState;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }
}
