/*
 * Holds typed references to the views of a search screen: a cancel text, a content frame, a
 * recycler, an emoji-capable edit field and the search bar layout. It declares no bindable
 * variables, so its only job is typed view lookup.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonRecyclerView recyclerLike;

  @NonNull
  public final EmojiconEditText search;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The view references are set once here and never reassigned. The local field count is passed
   * through to the base class.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, FrameLayout container, CommonRecyclerView recyclerLike,
      EmojiconEditText search, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.recyclerLike = recyclerLike;
    this.search = search;
    this.searchLayout = searchLayout;
  }
}
