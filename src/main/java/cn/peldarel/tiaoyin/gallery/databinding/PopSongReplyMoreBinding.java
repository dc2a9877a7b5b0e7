/*
 * Declares the views and the bound state view model for a pop-up holding a more entry and a reply
 * entry. A subclass supplies the concrete views and implements setViewModel.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;

public abstract class PopSongReplyMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView replyText;

  /**
   * Holds the last value given to setViewModel. getViewModel returns it unchanged, and it is null
   * until a view model is set.
   */
  @Bindable
  protected StateViewModel mViewModel;

  /**
   * The subclass passes the two text views it pulled from the inflated layout. They are stored
   * once here and never reassigned.
   */
  protected PopSongReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreText, TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
    this.replyText = replyText;
  }

  public abstract void setViewModel(@Nullable StateViewModel viewModel);

    @Nullable
    public StateViewModel getViewModel() {
        return mViewModel;
    }
}
