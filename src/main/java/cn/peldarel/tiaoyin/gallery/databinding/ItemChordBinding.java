/*
 * Declares the view references and bindable variables for a chord list item. Four views (halo,
 * ripple, rootLayout, shade) are fixed at construction. A position and a Chord object are stored
 * and bound by a concrete subclass through the abstract setters.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chord;
import cn.peldarel.tiaoyin.common.widget.BBRippleView;

public abstract class ItemChordBinding extends ViewDataBinding {
  @NonNull
  public final View halo;

  @NonNull
  public final BBRippleView ripple;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View shade;

  @Bindable
  protected Integer position;

  @Bindable
  protected Chord chord;

  /**
   * Subclasses must pass halo and shade in exactly this order. Both are plain View, so swapping
   * them still compiles but wires each field to the other view.
   */
  protected ItemChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View halo, BBRippleView ripple, RelativeLayout rootLayout, View shade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halo = halo;
    this.ripple = ripple;
    this.rootLayout = rootLayout;
    this.shade = shade;
  }

  public abstract void setChord(@Nullable Chord chord);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Chord getChord() {
        return chord;
    }
}
