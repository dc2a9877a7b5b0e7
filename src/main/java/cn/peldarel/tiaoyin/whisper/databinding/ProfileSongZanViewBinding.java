/*
 * Declares the like icon view and two bindable variables, a WhisperVM and a nullable text colour
 * Integer, for a like-count layout. The subclass implements both setters. The getters return the
 * last stored values, which are null before any set.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSongZanViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView zanIcon;
    @Bindable
    protected cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM mWhisperVm;

  @Nullable
  public cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM getWhisperVm() {
    return mWhisperVm;
  }
    @Bindable
    protected Integer mTextColor;

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

    /**
     * zanIcon arrives from slot 1 of the subclass's mapped views.
     */
    protected ProfileSongZanViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView zanIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zanIcon = zanIcon;
    }

    public abstract void setWhisperVm(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM whisperVm);

    public abstract void setTextColor(@Nullable Integer textColor);
}
