/*
 * Declares the views and the bindable values of one lyric row: the lyric itself and its position
 * in the list. Two views are exposed, the cancel-sign label and the sign button. Subclasses
 * implement the two setters, and the getters return the values those setters last stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.bean.AccompanyLyric;

public abstract class ItemApmLyricBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSignView;

  @NonNull
  public final TextView signButton;

  @Bindable
  protected AccompanyLyric lyric;

  /**
   * A zero-based list index; the bind pass shows it as position + 1 and uses it to pick the index
   * background.
   */
  @Bindable
  protected int position;

  /**
   * The remaining row views are kept privately by the subclass, not passed here.
   */
  protected ItemApmLyricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSignView, TextView signButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSignView = cancelSignView;
    this.signButton = signButton;
  }

    @Nullable
    public AccompanyLyric getLyric() {
        return lyric;
    }

    public abstract void setLyric(@Nullable AccompanyLyric lyric);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable int position);
}
