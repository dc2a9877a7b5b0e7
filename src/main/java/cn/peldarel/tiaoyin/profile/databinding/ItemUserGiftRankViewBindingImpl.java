/*
 * Shows one CardGiftItem: the image at the item's portrait URL, with a badge in place of the
 * divider for the item marked first. A tap on the image opens the user found by the item's id.
 * setGiftItem marks bit 0x1 and invalidateAll marks 0x2; executeBindings takes both under the lock
 * and redraws all three views when either is set, but attaches the click listener only on 0x2.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem;
import cn.peldarel.tiaoyin.common.router.UserRouter;

import cn.peldarel.tiaoyin.profile.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

public class ItemUserGiftRankViewBindingImpl extends ItemUserGiftRankViewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includes = null;
    // No id map is needed here; all four views used in this row arrive through the four slots that
    // mapBindings returns.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final View divider;

  @NonNull
  private final ImageView badgeImage;

  @Nullable
  private final View.OnClickListener callback;

  // bit 0: giftItem, bit 1: click listener
  private long dirtyFlags = -1;

  public ItemUserGiftRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  private ItemUserGiftRankViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 1 is the gift image, 0 is the outer layout, 2 is the divider and 3 is the
    // badge image.
    super(bindingComponent, root, 0
        , (cn.peldarel.bblib.view.BBImageView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (android.view.View) bindings[2];
    this.divider.setTag(null);
    this.badgeImage = (android.widget.ImageView) bindings[3];
    this.badgeImage.setTag(null);
    this.giftImage.setTag(null);
    setRootTag(root);
    // listeners
    this.callback = new OnClickListener(this, 1);
    // The first pass runs with only 0x2 set. Because the 0x3 mask covers that bit, the image and
    // both visibilities are bound as well as the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.item is accepted, and it carries the gift item; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setGiftItem((CardGiftItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGiftItem(@Nullable CardGiftItem GiftItem) {
    this.mGiftItem = GiftItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is routed when the item is null at tap time. Otherwise showUserById receives getEyId
   * from the item as it is at that moment.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
    // localize variables for thread safety
    // giftItem
    CardGiftItem giftItem = this.mGiftItem;

    UserRouter router = UserRouter.INSTANCE;
    if (router != null && giftItem != null) {
      router.showUserById(getRoot().getContext(), giftItem.getEyId());
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so a setGiftItem call during this pass
    // triggers another pass rather than being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CardGiftItem giftItem = this.mGiftItem;
    String giftItemPortraitUrl = null;
    boolean giftItemIsFirst = false;
    int giftItemIsFirstDividerGONEDividerVISIBLE = 0;
    int giftItemIsFirstBadgeImageVISIBLEBadgeImageGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null item keeps the URL null and isFirst false, so the divider shows, the badge hides
        // and the image receives a null URL.
        if (giftItem != null) {
          // read giftItem.portraitUrl
          giftItemPortraitUrl = giftItem.getPortraitUrl();
          // read giftItem.isFirst
          giftItemIsFirst = giftItem.isFirst();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(giftItemIsFirst) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }


        // read giftItem.isFirst ? View.GONE : View.VISIBLE
        giftItemIsFirstDividerGONEDividerVISIBLE = ((giftItemIsFirst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read giftItem.isFirst ? View.VISIBLE : View.GONE
        giftItemIsFirstBadgeImageVISIBLEBadgeImageGONE = ((giftItemIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: isFirst true gives a GONE divider and a VISIBLE badge; false gives the reverse, so
    // exactly one of the two is shown.
    if ((dirtyFlags & 0x3L) != 0) {
      this.divider.setVisibility(giftItemIsFirstDividerGONEDividerVISIBLE);
      this.badgeImage.setVisibility(giftItemIsFirstBadgeImageVISIBLEBadgeImageGONE);
      BindingAdaptersKt.setImageUrl(this.giftImage, giftItemPortraitUrl, false, false, null);
    }
    // The listener is attached only on the invalidate bit. It reads the item at tap time, so
    // changing the item needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {
      this.giftImage.setOnClickListener(callback);
    }
  }
}
