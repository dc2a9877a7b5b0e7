/*
 * Abstract binding for a detail row with a title, a subtitle and a content TextView. The view is
 * fixed in the constructor, and the two strings live in bindable fields with nullable getters. A
 * subclass must implement the abstract setters to update the fields and the views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailInfoBinding extends ViewDataBinding {

    protected ItemDetailInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

    @NonNull
    public final TextView contentText;

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;


  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }
}
