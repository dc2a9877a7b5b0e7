/*
 * Gives typed access to six views of an edit screen: back and complete buttons, a header, a player
 * view, a play layout and a list. It declares no bindable variables, so it only hands out the
 * views the subclass passes to the constructor.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.AccompanyPlayLayout;
import cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.AccompanyPlayerView;

public abstract class FragmentApmEditBinding extends ViewDataBinding {
  @NonNull
  public final AccompanyPlayLayout apmPlayLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final AccompanyPlayerView playerView;

  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * The shown subclass takes the views from lookup slots in a different order from these
   * parameters (apmPlayLayout from slot 4, backButton from slot 2), so the two must be matched by
   * position.
   */
  protected FragmentApmEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccompanyPlayLayout apmPlayLayout, ImageView backButton, TextView completeButton,
      RelativeLayout headLayout, AccompanyPlayerView playerView,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apmPlayLayout = apmPlayLayout;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.headLayout = headLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
  }
}
