/*
 * Exposes the views of the activity_post layout as public final fields, plus two bindable
 * variables: a PostStatue state and an UpVoiceData audio. The constructor only stores the view
 * references handed in by a subclass, which locates them in the inflated tree. The abstract
 * setters let that subclass react to new values, and the getters return whatever was last stored.
 * Static inflate and bind overloads resolve the layout through DataBindingUtil using the square
 * module's activity_post id and cast the result to this type.
 */
package cn.peldarel.tiaoyin.square.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityPostBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout audioLayout;
  @NonNull
  public final android.widget.ImageButton audioSel;
  @NonNull
  public final android.widget.TextView back;
  @NonNull
  public final android.widget.ImageView clear;
  @NonNull
  public final android.widget.ImageView clearAudio;
  @NonNull
  public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText contentText;
  @NonNull
  public final cn.peldarel.tiaoyin.common.widget.ImageGridWidget imagePicker;
  @NonNull
  public final android.widget.ImageButton imageSel;
  @NonNull
  public final android.widget.LinearLayout location;
  @NonNull
  public final android.widget.LinearLayout mediaLayout;
  @NonNull
  public final android.widget.LinearLayout mediaSelLayout;
  @NonNull
  public final cn.peldarel.tiaoyin.square.post.widget.PostPlayerView playerView;
  @NonNull
  public final android.widget.TextView poiText;
  @NonNull
  public final android.widget.TextView post;
  @NonNull
  public final android.widget.LinearLayout titleBar;
  /**
   * Null until setState is called. The implementation treats a null state as neither AUDIO nor
   * IMAGE.
   */
  @Bindable
  protected cn.peldarel.tiaoyin.square.post.PostStatue mState;
  /**
   * Null until setAudio is called. The implementation still passes a null value on to the player
   * view.
   */
  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.UpVoiceData mAudio;

  protected ActivityPostBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout audioLayout, android.widget.ImageButton audioSel,
      android.widget.TextView back, android.widget.ImageView clear, android.widget.ImageView clearAudio,
      cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText contentText,
      cn.peldarel.tiaoyin.common.widget.ImageGridWidget imagePicker,
      android.widget.ImageButton imageSel, android.widget.LinearLayout location,
      android.widget.LinearLayout mediaLayout, android.widget.LinearLayout mediaSelLayout,
      cn.peldarel.tiaoyin.square.post.widget.PostPlayerView playerView, android.widget.TextView poiText,
      android.widget.TextView post, android.widget.LinearLayout titleBar) {
    // localFieldCount tells ViewDataBinding how many observable fields to track. The
    // implementation passes 0.
    super(bindingComponent, root, localFieldCount);
    this.audioLayout = audioLayout;
    this.audioSel = audioSel;
    this.back = back;
    this.clear = clear;
    this.clearAudio = clearAudio;
    this.contentText = contentText;
    this.imagePicker = imagePicker;
    this.imageSel = imageSel;
    this.location = location;
    this.mediaLayout = mediaLayout;
    this.mediaSelLayout = mediaSelLayout;
    this.playerView = playerView;
    this.poiText = poiText;
    this.post = post;
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the value and schedules a visibility update for the audio and image
   * areas.
   */
  public abstract void setState(@Nullable cn.peldarel.tiaoyin.square.post.PostStatue State);

  @Nullable
  public cn.peldarel.tiaoyin.square.post.PostStatue getState() {
    return mState;
  }

  /**
   * The implementation stores the value and schedules a rebind of the player view only.
   */
  public abstract void setAudio(@Nullable cn.peldarel.tiaoyin.common.bean.UpVoiceData Audio);

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.UpVoiceData getAudio() {
    return mAudio;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return (ActivityPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.square.R.layout.activity_post, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.square.R.layout.activity_post, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_post instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPostBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.square.R.layout.activity_post);
  }
}
