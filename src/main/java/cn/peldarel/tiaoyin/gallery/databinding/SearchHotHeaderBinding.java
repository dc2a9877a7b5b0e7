/*
 * Holds the clear text view and the inner root layout of a hot-search header, plus one bindable
 * song tag. The getter returns the stored tag, and subclasses supply the setter.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;

public abstract class SearchHotHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set under the BR.data id by the implementation's setVariable.
   */
  @Bindable
  protected SongTag songTag;

  protected SearchHotHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clear, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.rootLayout = rootLayout;
  }

    @Nullable
    public SongTag getSongTag() {
        return songTag;
    }

    /**
     * Abstract so the implementation decides whether storing a tag also schedules a rebind.
     */
    public abstract void setSongTag(@Nullable SongTag songTag);
}
