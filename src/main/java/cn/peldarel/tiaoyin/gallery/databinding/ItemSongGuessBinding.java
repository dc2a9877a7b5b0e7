/*
 * Declares the binding for a guessed-song row: a title view, a count view and two bindable values,
 * a SongInfo and an int position. Each value has a getter here and an abstract setter that a
 * subclass provides.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;

public abstract class ItemSongGuessBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @Bindable
  protected SongInfo mSongInfo;

  /**
   * A primitive field, so it reads 0 until setPosition stores a value.
   */
  @Bindable
  protected int mPosition;

  protected ItemSongGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.countView = countView;
  }

    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    public abstract void setSongInfo(@Nullable SongInfo songInfo);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable int position);
}
