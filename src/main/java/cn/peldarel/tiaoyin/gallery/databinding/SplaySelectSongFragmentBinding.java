/*
 * Declares the view handles for a layout with a close button, a cover image, an index fast-scroll
 * list, empty-state text and a title, plus a bindable song tag. The subclass implements
 * setSongTag. getSongTag returns the stored field, null until set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class SplaySelectSongFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView songIndexList;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected cn.peldarel.tiaoyin.common.bean.SongTag mSongTag;

  /**
   * Parameter names differ from the fields they fill: cover fills coverImage, textEmpty fills
   * emptyText and title fills titleText.
   */
  protected SplaySelectSongFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView closeButton,
        android.widget.ImageView cover,
        in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView songIndexList,
        android.widget.TextView textEmpty,
        android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.coverImage = cover;
    this.songIndexList = songIndexList;
    this.emptyText = textEmpty;
    this.titleText = title;
  }


    @Nullable
    public cn.peldarel.tiaoyin.common.bean.SongTag getSongTag() {
        return mSongTag;
    }

    public abstract void setSongTag(@Nullable cn.peldarel.tiaoyin.common.bean.SongTag songTag);
}
