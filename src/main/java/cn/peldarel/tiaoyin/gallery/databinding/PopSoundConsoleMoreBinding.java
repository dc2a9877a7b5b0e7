/*
 * Declares a pop-up binding that exposes one console text view and keeps a StateViewModel
 * reference. A subclass fills the view and implements setViewModel.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class PopSoundConsoleMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView consoleText;

  /**
   * Holds whatever setViewModel stored. getViewModel returns it as is, and it may be null.
   */
  @Bindable
  protected StateViewModel mViewModel;

  protected PopSoundConsoleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consoleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consoleText = consoleText;
  }


    @Nullable
    public StateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable StateViewModel viewModel);
}
