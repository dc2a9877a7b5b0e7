/*
 * Declares the binding contract for a harmony list row: one delete text view plus a bindable
 * position and Harmony item. It has getters here and abstract setters that
 * ItemHarmonyListBindingImpl implements.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.bean.Harmony;

public abstract class ItemHarmonyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteText;

  /**
   * Zero-based index; the row label shows position plus one.
   */
  @Bindable
  protected int position;

  @Bindable
  protected Harmony harmony;

  protected ItemHarmonyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteText = deleteText;
  }

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable int position);

    @Nullable
    public Harmony getHarmony() {
        return harmony;
    }

    public abstract void setHarmony(@Nullable Harmony harmony);
}
