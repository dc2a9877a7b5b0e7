/*
 * Holds the splay video header's fifteen view references and one bindable WhisperData variable. An
 * implementation must supply setWhisperData; getWhisperData only returns the last stored value, or
 * null before any set. The view fields are final and assigned once, in constructor parameter
 * order.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class VideoSplayHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.peldarel.bblib.view.BBImageView backgroundImage;

  @NonNull
  public final android.widget.TextView line1Instrument;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line1Player;

  @NonNull
  public final android.widget.TextView line2Instrument;

  @NonNull
  public final android.widget.LinearLayout line2Layout;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line2Player;

  @NonNull
  public final android.widget.TextView line3Instrument;

  @NonNull
  public final android.widget.LinearLayout line3Layout;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line3Player;

  @NonNull
  public final android.widget.TextView line4Drumb;

  @NonNull
  public final android.widget.LinearLayout line4Layout;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line4Player;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView singer;

  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView title;

  /**
   * Protected so the implementation can write it in its setter and read it again in each binding
   * pass.
   */
  @Bindable
  protected WhisperData mWhisperData;

  /**
   * Returns the stored item without starting any binding; it is null until a setter has run, or
   * after null has been set.
   */
  @Nullable
  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  /**
   * The implementation here stores the value, marks it dirty and schedules a rebind, so the views
   * update on the next pass rather than at once.
   */
  public abstract void setWhisperData(@Nullable WhisperData whisperData);
  /**
   * Views arrive already resolved and cast, and the implementation passes its array slots in
   * exactly this parameter order.
   */
  protected VideoSplayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.peldarel.bblib.view.BBImageView backgroundImage,
      android.widget.TextView line1Instrument,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line1Player,
      android.widget.TextView line2Instrument,
      android.widget.LinearLayout line2Layout,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line2Player,
      android.widget.TextView line3Instrument,
      android.widget.LinearLayout line3Layout,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line3Player,
      android.widget.TextView line4Drumb,
      android.widget.LinearLayout line4Layout,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView line4Player,
      android.widget.RelativeLayout rootLayout,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView singer,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.line1Instrument = line1Instrument;
    this.line1Player = line1Player;
    this.line2Instrument = line2Instrument;
    this.line2Layout = line2Layout;
    this.line2Player = line2Player;
    this.line3Instrument = line3Instrument;
    this.line3Layout = line3Layout;
    this.line3Player = line3Player;
    this.line4Drumb = line4Drumb;
    this.line4Layout = line4Layout;
    this.line4Player = line4Player;
    this.rootLayout = rootLayout;
    this.singer = singer;
    this.title = title;
  }
}
