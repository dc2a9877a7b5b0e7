package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.bean.AccompanyLyric;

/**
 * Row for one lyric line. position is the zero-based row index and is shown as position + 1.
 */
public abstract class ItemApmLyricBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSignView;

  @NonNull
  public final TextView signButton;

  @Bindable
  protected AccompanyLyric lyric;

  @Bindable
  protected int position;

  protected ItemApmLyricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSignView, TextView signButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSignView = cancelSignView;
    this.signButton = signButton;
  }
}
