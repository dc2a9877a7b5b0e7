/*
 * Declares the view fields and bindable variables of the gold egg dialog layout, leaving the
 * setters to a concrete subclass that pushes values into the views. inflate builds
 * R.layout.gold_egg_dialog with no parent, returns it cast to this type, and the getters return
 * the last stored variables.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.live.EggBtn;
import cn.peldarel.tiaoyin.common.bean.live.GoldEgg;

public abstract class GoldEggDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView giftAnimView;
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView eggAnimView;
  @NonNull
  public final CommonRecyclerView listView;
  /**
   * These protected fields are written by the subclass setters and read back by the getters below.
   */
  @Bindable
  protected EggBtn eggBtn;
  @Bindable
  protected GoldEgg goldEgg;
  @Bindable
  protected Boolean enabled;
  @Bindable
  protected String title;
  @Bindable
  protected String subtitle;

  /**
   * The subclass passes in the views it found in the layout; the local field count is forwarded
   * unchanged to the base binding.
   */
  protected GoldEggDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, ImageView avatarView,
      com.opensource.svgaplayer.SVGAImageView giftAnimView,
      com.opensource.svgaplayer.SVGAImageView eggAnimView, CommonRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.giftAnimView = giftAnimView;
    this.eggAnimView = eggAnimView;
    this.listView = listView;
  }

  public abstract void setGoldEgg(@Nullable GoldEgg goldEgg);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setEggBtn(@Nullable EggBtn eggBtn);

  public abstract void setTitle(@Nullable String title);


  @Nullable
  public String getTitle() {
    return title;
  }
  public abstract void setSubtitle(@Nullable String subtitle);


  @Nullable
  public String getSubtitle() {
    return subtitle;
  }
  @Nullable
  public GoldEgg getGoldEgg() {
    return goldEgg;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  @Nullable
  public EggBtn getEggBtn() {
    return eggBtn;
  }

  @NonNull
  public static GoldEggDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldEggDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    // With a null parent and attachToParent false, the root view is not attached to anything, so
    // the caller must place binding.getRoot() itself.
    return ((GoldEggDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gold_egg_dialog, null, false, dataBindingComponent));
  }
}
