/*
 * Declares the binding for the song-name search screen: a shared title bar binding, a
 * CommonRecyclerView list, and a bindable name string. The subclass setter decides how the name
 * reaches the views, and getName returns the last value stored.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivitySongSearchNameBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final CommonRecyclerView list;

  /**
   * Holds the last value passed to setName; null until one is set.
   */
  @Bindable
  protected String mName;

  protected ActivitySongSearchNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding commonTitle, CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.list = list;
  }

  public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }
}
