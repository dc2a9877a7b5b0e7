package cn.peldarel.tianyin.gift.databinding;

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
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.tiaoyin.gift.GiftManager.Companion;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tianyin.gift.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData;
import cn.peldarel.tiaoyin.common.widget.BBRadioButton;
import cn.peldarel.tiaoyin.gift.GiftManager;

public abstract class GiftTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBRadioButton secondTab;

  @NonNull
  public final ImageView adVideoIcon;

  @NonNull
  public final CommonRecyclerView batterList;

  @NonNull
  public final RadioGroup changePack;

  @NonNull
  public final BBRadioButton firstTab;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RadioButton thirdTab;

  @NonNull
  public final TextView tabIdText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView multiSend;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final BBRadioButton fifthTab;

  @NonNull
  public final RadioButton guardTab;

  @NonNull
  public final TextView sendGift;

  @NonNull
  public final FrameLayout sendContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout giftInfoLayout;

  @NonNull
  public final TextView gainText;

  @NonNull
  public final ImageView yinfuArrow;

  @Bindable
  protected Companion mgiftManager;

  @Bindable
  protected int mIndex;

  @Bindable
  protected Integer mType;

  @Bindable
  protected int mTabId;

  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected User muser;

  @Bindable
  protected Boolean monline;

  @Bindable
  protected Integer mcount;

  @Bindable
  protected Boolean mhasGifts;

  @Bindable
  protected Boolean mselected;

  @Bindable
  protected GiftItemData mgiftItem;

  protected GiftTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBRadioButton secondTab,
      ImageView adVideoIcon,
      CommonRecyclerView batterList,
      RadioGroup changePack,
      BBRadioButton firstTab,
      TextView coinText,
      ConstraintLayout content,
      RadioButton thirdTab,
      TextView tabIdText,
      TextView indexText,
      TextView tipText,
      TextView multiSend,
      LinearLayout panel,
      BBRadioButton fifthTab,
      RadioButton guardTab,
      TextView sendGift,
      FrameLayout sendContainer,
      ViewPager viewPager,
      LinearLayout giftInfoLayout,
      TextView gainText,
      ImageView yinfuArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondTab = secondTab;
    this.adVideoIcon = adVideoIcon;
    this.batterList = batterList;
    this.changePack = changePack;
    this.firstTab = firstTab;
    this.coinText = coinText;
    this.content = content;
    this.thirdTab = thirdTab;
    this.tabIdText = tabIdText;
    this.indexText = indexText;
    this.tipText = tipText;
    this.multiSend = multiSend;
    this.panel = panel;
    this.fifthTab = fifthTab;
    this.guardTab = guardTab;
    this.sendGift = sendGift;
    this.sendContainer = sendContainer;
    this.viewPager = viewPager;
    this.giftInfoLayout = giftInfoLayout;
    this.gainText = gainText;
    this.yinfuArrow = yinfuArrow;
  }

  public abstract void setSession(@Nullable Companion session);

  @Nullable
  public Companion getSession() {
    return mgiftManager;
  }

  public abstract void setIndex(@Nullable int index);

  @Nullable
  public int getIndex() {
    return mIndex;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setTabId(@Nullable int tabId);

  @Nullable
  public int getTabId() {
    return mTabId;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return muser;
  }

  public abstract void setOnline(@Nullable Boolean online);

  @Nullable
  public Boolean getOnline() {
    return monline;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mcount;
  }

  public abstract void setHasGifts(@Nullable Boolean hasGifts);

  @Nullable
  public Boolean getHasGifts() {
    return mhasGifts;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mselected;
  }

  public abstract void setGiftItem(@Nullable GiftItemData giftItem);

  @Nullable
  public GiftItemData getGiftItem() {
    return mgiftItem;
  }

  @NonNull
  public static GiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftTabLayoutBinding>inflateInternal(inflater, R.layout.gift_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GiftTabLayoutBinding>inflateInternal(inflater, R.layout.gift_tab_layout, null, false, component);
  }

  public static GiftTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftTabLayoutBinding)bind(component, view, R.layout.gift_tab_layout);
  }
}
