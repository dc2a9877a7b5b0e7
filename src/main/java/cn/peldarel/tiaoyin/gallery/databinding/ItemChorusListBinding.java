/*
 * Declares the card view and four bindable variables (isHidden, isSelected, chorus, title) for a
 * chorus list item. The concrete subclass stores them, marks what changed and binds it. isSelected
 * is read through getIsSelected and written by the subclass's setSelected, which this class does
 * not declare.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.gallery.widget.ChorusCardPlayView;

public abstract class ItemChorusListBinding extends ViewDataBinding {
  /**
   * cardView is the only view exposed here; the rest of the layout's views are held by the
   * subclass.
   */
  @NonNull
  public final ChorusCardPlayView cardView;

  @Bindable
  protected Boolean isHidden;

  @Bindable
  protected Boolean isSelected;

  @Bindable
  protected Chorus chorus;

  @Bindable
  protected String title;

  protected ItemChorusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChorusCardPlayView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

    @Nullable
    public Boolean getIsHidden() {
        return isHidden;
    }

    public abstract void setIsHidden(@Nullable Boolean isHidden);

    @Nullable
    public Boolean getIsSelected() {
        return isSelected;
    }

    @Nullable
    public Chorus getChorus() {
        return chorus;
    }

    public abstract void setChorus(@Nullable Chorus chorus);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);
}
