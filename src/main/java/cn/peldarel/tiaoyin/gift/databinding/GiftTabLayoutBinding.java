/*
 * Declares the typed view fields and bindable variables for the gift_tab_layout layout, with
 * static inflate helpers that build the binding from that layout. Views are handed to the
 * constructor once and kept in final fields. Variables are written only through abstract setters
 * that a subclass implements, and each getter returns whatever the last setter stored. Callers
 * inflate the binding, set variables, and let the subclass refresh the views from them.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.bblib.view.FixedViewPager;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.common.widget.BBRadioButton;
import cn.peldarel.tiaoyin.gift.R;

/**
 * Base binding type that callers hold; it exposes the layout's views directly and routes all
 * variable writes through setters that the implementation overrides.
 */
public abstract class GiftTabLayoutBinding extends ViewDataBinding {
  /**
   * The view fields below are filled from the inflated layout in the constructor and never
   * reassigned, so they can be used as soon as inflate returns.
   */
  @NonNull
  public final BBRadioButton tabGift;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final CommonRecyclerView batterList;

  @NonNull
  public final RadioGroup changePack;

  @NonNull
  public final BBRadioButton tabLive;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton tabPack;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView multiSendText;

  @NonNull
  public final LinearLayout sendGiftLayout;

  @NonNull
  public final BBRadioButton tabMulti;

  @NonNull
  public final RadioButton tabPrivilege;

  @NonNull
  public final TextView sendGiftText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FixedViewPager viewPager;

  @NonNull
  public final LinearLayout guardLayout;

  @NonNull
  public final TextView gainText;

  @NonNull
  public final ImageView yinfuArrow;

  /**
   * Bindable variables follow; each is read by the implementation's binding pass and stays null
   * (or 0 for the int ones) until its setter is called.
   */
  @Bindable
  protected GiftItemData mGiftItem;

  @Bindable
  protected User mUser;

  /**
   * Plain int rather than Integer, so it defaults to 0 and can never be null.
   */
  @Bindable
  protected int mCount;

  @Bindable
  protected Integer mType;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected int mIndex;

  @Bindable
  protected Boolean mVip;

  @Bindable
  protected Integer mLevel;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mPending;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0. The view arguments must come in the same order as the fields they are assigned to.
   */
  protected GiftTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBRadioButton tabGift, ImageView liveIcon, CommonRecyclerView batterList,
      RadioGroup changePack, BBRadioButton tabLive, TextView coinText,
      ConstraintLayout contentLayout, RadioButton tabPack, TextView countText, TextView titleText,
      TextView hintText, TextView multiSendText, LinearLayout sendGiftLayout, BBRadioButton tabMulti,
      RadioButton tabPrivilege, TextView sendGiftText, FrameLayout frameLayout,
      FixedViewPager viewPager, LinearLayout guardLayout, TextView gainText, ImageView yinfuArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGift = tabGift;
    this.liveIcon = liveIcon;
    this.batterList = batterList;
    this.changePack = changePack;
    this.tabLive = tabLive;
    this.coinText = coinText;
    this.contentLayout = contentLayout;
    this.tabPack = tabPack;
    this.countText = countText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.multiSendText = multiSendText;
    this.sendGiftLayout = sendGiftLayout;
    this.tabMulti = tabMulti;
    this.tabPrivilege = tabPrivilege;
    this.sendGiftText = sendGiftText;
    this.frameLayout = frameLayout;
    this.viewPager = viewPager;
    this.guardLayout = guardLayout;
    this.gainText = gainText;
    this.yinfuArrow = yinfuArrow;
  }

  /**
   * Implementations store the value in mGiftItem and request a rebind, so the views change on the
   * next binding pass rather than immediately.
   */
  public abstract void setGiftItem(@Nullable GiftItemData giftItem);


  /**
   * Returns the last value passed to setGiftItem, or null if none was set.
   */
  @Nullable
  public GiftItemData getGiftItem() {
    return mGiftItem;
  }
  public abstract void setUser(@Nullable User user);


  @Nullable
  public User getUser() {
    return mUser;
  }
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  /**
   * Type drives the tab colours, background, hint visibility and send-area visibility in the
   * implementation.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);


  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
  public abstract void setIndex(int index);


  @Nullable
  public int getIndex() {
    return mIndex;
  }
  public abstract void setVip(@Nullable Boolean vip);

  public abstract void setLevel(@Nullable Integer level);

  @Nullable
  public Integer getLevel() {
    return mLevel;
  }

  public abstract void setSelected(@Nullable Boolean selected);


  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
  public abstract void setPending(@Nullable Boolean pending);

  @Nullable
  public Boolean getPending() {
    return mPending;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot has the usual
   * LayoutInflater meaning, and root may be null when attachToRoot is false.
   */
  @NonNull
  public static GiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.gift_tab_layout through ViewDataBinding.inflateInternal with an explicit
   * component object; it is marked deprecated in favour of the three-argument form.
   */
  @NonNull
  @Deprecated
  public static GiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftTabLayoutBinding>inflateInternal(inflater, R.layout.gift_tab_layout, root, attachToRoot, component);
  }
}
