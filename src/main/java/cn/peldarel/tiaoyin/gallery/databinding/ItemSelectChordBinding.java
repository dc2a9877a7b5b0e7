/*
 * Declares the views and bindable state of a chord choice row: five views reachable from outside,
 * plus a Chord, a selected flag, an index and a highlighted flag. The getters return the stored
 * values, which are null until their setter runs. Every setter is abstract so an implementation
 * can flag what changed and schedule a rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chord;

public abstract class ItemSelectChordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View highlightView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View touchView;

  /**
   * The four bindable fields are protected, so a subclass's setters can store the values directly.
   */
  @Bindable
  protected Chord chord;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Integer index;

  @Bindable
  protected Boolean highlighted;

  /**
   * The views arrive already located, in the order iconView, dividerView, highlightView,
   * container, touchView, and are kept as public final fields.
   */
  protected ItemSelectChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View dividerView, View highlightView, RelativeLayout container,
      View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.highlightView = highlightView;
    this.container = container;
    this.touchView = touchView;
  }

  @Nullable
  public Chord getChord() {
    return this.chord;
  }

  public abstract void setChord(@Nullable Chord chord);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @Nullable
    public Integer getIndex() {
        return index;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Boolean getHighlighted() {
        return highlighted;
    }
}
