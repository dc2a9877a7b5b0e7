/*
 * Declares the public view references and the bindable User of a known-user row; the implementing
 * subclass finds the add, close and portrait views in the inflated layout and passes them to this
 * constructor, and its setter fills mUser.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class ItemKnownUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final BBImageView portraitView;
    /**
     * Read by the subclass's click handler at the moment of a tap.
     */
    @Bindable
    protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }
    protected ItemKnownUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addView, ImageView closeView, BBImageView portraitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.closeView = closeView;
        this.portraitView = portraitView;
    }

}
