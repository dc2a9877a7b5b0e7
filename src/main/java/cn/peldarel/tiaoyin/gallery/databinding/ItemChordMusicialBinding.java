/*
 * Declares the name text view and two bindable variables, a Musical and an instrument type, for an
 * item that shows a Musical's name. Concrete subclasses store and bind them through the abstract
 * setters.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.chord.Musical;

public abstract class ItemChordMusicialBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected Musical musical;

  @Bindable
  protected Integer instrumentType;

  /**
   * nameText is the only view exposed here; the layout's other views are held by the subclass.
   */
  protected ItemChordMusicialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

    /**
     * Returns the same field as getMusical.
     */
    @Nullable
    public Musical getusical() {
        return musical;
    }

    @Nullable
    public Musical getMusical() {
        return musical;
    }

    public abstract void setMusical(@Nullable Musical musical);

    @Nullable
    public Integer getInstrumentType() {
        return instrumentType;
    }

    public abstract void setInstrumentType(@Nullable Integer instrumentType);
}
