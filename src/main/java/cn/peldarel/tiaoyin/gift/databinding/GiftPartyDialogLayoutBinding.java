/*
 * Declares the typed view holder for the gift_party_dialog_layout layout. The six views given ids
 * are exposed as final fields. Seven bindable values control what the subclass shows and what its
 * banner click passes on. The Boolean values are boxed, so each may be null, and the subclass
 * unboxes null as false. Callers inflate, then set the values in any order; each setter in the
 * subclass schedules a rebind.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.gift.R;
import cn.peldarel.tiaoyin.gift.view.GiftTabLayout;

public abstract class GiftPartyDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView partyIcon;

  @NonNull
  public final BBImageView firstBuyImage;

  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final GiftTabLayout tabLayout;

  @NonNull
  public final BBImageView banner;

  @NonNull
  public final TextView costText;

  /**
   * Passed unchanged, together with title and roomData, to the web view launcher on a banner
   * click; none of these three changes a view.
   */
  @Bindable
  protected Boolean hostFlag;

  /**
   * When true the subclass shows the panel row; false or null sets it to GONE.
   */
  @Bindable
  protected Boolean hidePanel;

  /**
   * Null counts as false, so the first-buy image can appear only when this is not true.
   */
  @Bindable
  protected Boolean firstBuyDisabled;

  /**
   * URL of the image loaded into the banner view.
   */
  @Bindable
  protected String imageUrl;

  @Bindable
  protected String title;

  @Bindable
  protected LiveRoom roomData;

  /**
   * Chooses between the selected and normal party icon drawables; null picks the normal one.
   */
  @Bindable
  protected Boolean partySelected;

  /**
   * Receives the views the subclass found; the parameter order must match the casts in the
   * subclass constructor.
   */
  protected GiftPartyDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView partyIcon, BBImageView firstBuyImage,
      CommonRecyclerView list, GiftTabLayout tabLayout, BBImageView banner, TextView costText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partyIcon = partyIcon;
    this.firstBuyImage = firstBuyImage;
    this.list = list;
    this.tabLayout = tabLayout;
    this.banner = banner;
    this.costText = costText;
  }

  public abstract void setHostFlag(@Nullable Boolean hostFlag);


  @Nullable
  public Boolean getHostFlag() {
    return hostFlag;
  }
  public abstract void setHidePanel(@Nullable Boolean hidePanel);


  @Nullable
  public Boolean getHidePanel() {
    return hidePanel;
  }
  public abstract void setFirstBuyDisabled(@Nullable Boolean firstBuyDisabled);


  @Nullable
  public Boolean getFirstBuyDisabled() {
    return firstBuyDisabled;
  }
  public abstract void setImageUrl(@Nullable String imageUrl);


  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }
  public abstract void setTitle(@Nullable String title);


  @Nullable
  public String getTitle() {
    return title;
  }
  public abstract void setRoomData(@Nullable LiveRoom roomData);


  @Nullable
  public LiveRoom getRoomData() {
    return roomData;
  }
  public abstract void setPartySelected(@Nullable Boolean partySelected);

  @Nullable
  public Boolean getPartySelected() {
    return partySelected;
  }

  /**
   * Inflates with the app-wide default binding component.
   */
  @NonNull
  public static GiftPartyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static GiftPartyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftPartyDialogLayoutBinding>inflateInternal(inflater, R.layout.gift_party_dialog_layout, root, attachToRoot, component);
  }
}
