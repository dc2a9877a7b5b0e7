/*
 * Declares the typed binding for the guide-song layout, exposing its card list and next button. It
 * also offers static helpers that inflate the layout or attach to an existing view, each with and
 * without an explicit component. The forms without a component use DataBindingUtil's default one.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gallery.R;

public abstract class ActivityGuideSongBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView cardStack;

  @NonNull
  public final ImageButton next;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The two views come
   * from the subclass's binding array.
   */
  protected ActivityGuideSongBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonRecyclerView cardStack, ImageButton next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.next = next;
  }

  @NonNull
  public static ActivityGuideSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityGuideSongBinding>inflate(inflater, R.layout.activity_guide_song, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityGuideSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return DataBindingUtil.<ActivityGuideSongBinding>inflate(inflater, R.layout.activity_guide_song, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGuideSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideSongBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from activity_guide_song, rather than inflating a new one.
    return (ActivityGuideSongBinding)bind(bindingComponent, view, R.layout.activity_guide_song);
  }
}
