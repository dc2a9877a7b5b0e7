/*
 * Declares a binding for a screen that shows a call room's user and a feedback string. It exposes
 * a close image, a feedback text view and a voice-mate text view, plus two bindable inputs, a room
 * and a feedback string. Getters return the stored values, and subclasses implement the setters.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.mate.TelRoom;

public abstract class ActivityVoiceMateEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView feedbackView;

  @NonNull
  public final TextView voiceMateView;

  @Bindable
  protected TelRoom mTelRoom;

  @Nullable
  public TelRoom getTelRoom() {
    return mTelRoom;
  }

  /**
   * The implementation registers this value under BR.text, not under an id named after the field.
   */
  @Bindable
  protected String mFeedbackText;

  @Nullable
  public String getFeedbackText() {
    return mFeedbackText;
  }

  protected ActivityVoiceMateEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView feedbackView, TextView voiceMateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.feedbackView = feedbackView;
    this.voiceMateView = voiceMateView;
  }

  public abstract void setTelRoom(@Nullable TelRoom telRoom);

  public abstract void setFeedbackText(@Nullable String feedbackText);
}
