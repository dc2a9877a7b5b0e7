/*
 * Declares the binding for the tag cloud screen: an alphabet-indexed fast-scroll list, a search
 * TextView, the shared title bar binding and a bindable SongTag. getSongTag returns the last
 * stored tag, and the subclass defines what setSongTag does.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ActivityTagCloudBinding extends ViewDataBinding {
  @NonNull
  public final IndexFastScrollRecyclerView list;

  @NonNull
  public final TextView search;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @Bindable
  protected SongTag mSongTag;

  /**
   * List, search and title are passed in that order; the implementation casts them from the mapped
   * view slots at indexes 3, 2 and 1.
   */
  protected ActivityTagCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFastScrollRecyclerView list, TextView search, CommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.search = search;
    this.commonTitle = commonTitle;
  }

    @Nullable
    public SongTag getSongTag() {
        return mSongTag;
    }

    public abstract void setSongTag(@Nullable SongTag songTag);
}
