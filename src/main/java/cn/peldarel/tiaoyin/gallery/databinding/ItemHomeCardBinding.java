/*
 * Declares the binding contract for a home card item: a reference to the card layout and four
 * bindable values. whisperData and viewModel have getters and abstract setters for a subclass to
 * implement. highlighted and title are exposed here through getters only.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class ItemHomeCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  @Bindable
  protected WhisperData whisperData;

  @Bindable
  protected WhisperVM viewModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean highlighted;

  @Bindable
  protected String title;

  protected ItemHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
  }

    @Nullable
    public WhisperData getWhisperData() {
        return whisperData;
    }

    public abstract void setWhisperData(@Nullable WhisperData whisperData);

    @Nullable
    public WhisperVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WhisperVM viewModel);

    @Nullable
    public Boolean getHighlighted() {
        return highlighted;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
