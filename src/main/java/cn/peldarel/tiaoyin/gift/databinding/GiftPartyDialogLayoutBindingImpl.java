/*
 * Turns the party dialog's bound values into view state (panel visibility, the first-buy image,
 * the party icon and the banner image) and opens a web page when the banner is clicked. Each
 * setter records a dirty bit and requests a rebind: 0x1 roomData, 0x2 hidePanel, 0x4
 * firstBuyDisabled, 0x8 imageUrl, 0x10 title, 0x20 hostFlag, 0x40 partySelected. Bit 0x80 stands
 * for a full refresh. executeBindings reads and clears the mask, computes only the derived values
 * whose inputs changed and applies them. roomData, title and hostFlag set bits that no view
 * depends on; they are read only when a banner click arrives.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.bean.SysResumeData;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;
import cn.peldarel.tiaoyin.gift.R;

import app.session.SysDataManager;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.gift.BR;

public class GiftPartyDialogLayoutBindingImpl extends GiftPartyDialogLayoutBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no binding expression go to slots 5 to 7; slots 0 to 4 are found
    // through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cost, 5);
    sViewsWithIds.put(R.id.list, 6);
    sViewsWithIds.put(R.id.table, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * A single listener, with index 1, reused across rebinds; it forwards clicks to
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public GiftPartyDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: root, panel row, banner, first-buy image, party icon, then the three id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GiftPartyDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (cn.peldarel.bblib.view.BBImageView) bindings[3]
        , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[6]
        , (cn.peldarel.tiaoyin.gift.view.GiftTabLayout) bindings[7]
        , (cn.peldarel.bblib.view.BBImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.partyIcon.setTag(null);
    this.firstBuyImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.banner.setTag(null);
    setRootTag(root);
    // Must be assigned before invalidateAll, whose bit 0x80 makes the next pass attach it to the
    // banner.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 falls inside every mask tested in executeBindings (0x82, 0x84, 0x88, 0xc0 and 0x80
      // itself), so a full refresh updates every bound view.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id this layout does not declare, so the caller can tell that the
    // variable was not taken.
    boolean variableSet = true;
    if (BR.roomData == variableId) {
      setRoomData((LiveRoom) variable);
    }
    else if (BR.hidePanel == variableId) {
      setHidePanel((Boolean) variable);
    }
    else if (BR.firstBuyDisabled == variableId) {
      setFirstBuyDisabled((Boolean) variable);
    }
    else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.hostFlag == variableId) {
      setHostFlag((Boolean) variable);
    }
    else if (BR.partySelected == variableId) {
      setPartySelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomData(@Nullable LiveRoom LiveRoom) {
    this.roomData = LiveRoom;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.roomData);
    super.requestRebind();
  }

  @Override
  public void setHidePanel(@Nullable Boolean HidePanel) {
    this.hidePanel = HidePanel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hidePanel);
    super.requestRebind();
  }

  @Override
  public void setFirstBuyDisabled(@Nullable Boolean FirstBuyDisabled) {
    this.firstBuyDisabled = FirstBuyDisabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.firstBuyDisabled);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setHostFlag(@Nullable Boolean hostFlag) {
    this.hostFlag = hostFlag;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.hostFlag);
    super.requestRebind();
  }

  @Override
  public void setPartySelected(@Nullable Boolean partySelected) {
    this.partySelected = partySelected;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.partySelected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hidePanel = this.hidePanel;
    boolean showFirstBuy = false;
    int firstBuyVisibility = 0;

    java.lang.Boolean partySelected = this.partySelected;
    java.lang.Boolean firstBuyDisabled = this.firstBuyDisabled;
    java.lang.String firstBuyWheelImageUrl = null;
    java.lang.String imageUrl = this.imageUrl;
    int panelVisibility = 0;

    boolean unboxed = false;
    boolean firstBuyEnabled = false;
    Drawable partyIconDrawable = null;

    if ((dirtyFlags & 0x82L) != 0) {

        // safeUnbox turns null into false, so an unset hidePanel hides the panel row.
        unboxed = ViewDataBinding.safeUnbox(hidePanel);
      if((dirtyFlags & 0x82L) != 0) {
        if(unboxed) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
      // read hidePanel ? View.VISIBLE : View.GONE
      panelVisibility = ((unboxed) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x84L) != 0) {

        AppConf appConf = null;
        SysResumeData data = null;
        // The first-buy image URL comes from the app-wide SysDataManager. It is read only during a
        // pass in which bit 0x4 or 0x80 is set, so a later change there appears only after one of
        // those bits is set again.
        SysDataManager appholder = SysDataManager.INSTANCE;
        data = appholder.getSysResumeData();
        unboxed = ViewDataBinding.safeUnbox(firstBuyDisabled);

        if (data != null) {
          // read data.appConf
          appConf = data.getAppConf();
        }
        // read firstBuyDisabled ? false : true
        firstBuyEnabled = !unboxed;

        if (appConf != null) {
          // read data.appConf.firstBuyWheelImageUrl
          firstBuyWheelImageUrl = appConf.getFirstBuyWheelImageUrl();
        }
        // read !TextUtils.isEmpty(firstBuyWheelImageUrl)
        boolean hasFirstBuyImage = !TextUtils.isEmpty(firstBuyWheelImageUrl);
        // read ((!firstBuyDisabled) & (!TextUtils.isEmpty(data.appConf.firstBuyWheelImageUrl)))
        showFirstBuy = (firstBuyEnabled) & (hasFirstBuyImage);
        // Example: a null firstBuyDisabled and a non-empty URL give true & true, so the image is
        // VISIBLE; a true flag or a missing URL gives GONE.
        if((dirtyFlags & 0x84L) != 0) {
          if(showFirstBuy) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
      // read ((!firstBuyDisabled) & (!TextUtils.isEmpty(data.appConf.firstBuyWheelImageUrl))) ? View.VISIBLE : View.GONE
      firstBuyVisibility = ((showFirstBuy) ? (View.VISIBLE) : (View.GONE));
    }
    // Mask 0xc0 is partySelected plus full refresh; the drawable comes from the common module's
    // resources, loaded through the icon's own context.
    if ((dirtyFlags & 0xc0L) != 0) {

        unboxed = ViewDataBinding.safeUnbox(partySelected);
      if((dirtyFlags & 0xc0L) != 0) {
        if(unboxed) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        // read partySelected ? @drawable/icon_party_sel : @drawable/icon_party_nor
        partyIconDrawable = AppCompatResources.getDrawable(this.partyIcon.getContext(), unboxed ? cn.peldarel.tiaoyin.common.R.drawable.icon_party_sel : cn.peldarel.tiaoyin.common.R.drawable.icon_party_nor);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.partyIcon, partyIconDrawable);
    }
    if ((dirtyFlags & 0x84L) != 0) {

      this.firstBuyImage.setVisibility(firstBuyVisibility);
    }
    // The banner listener and the first-buy image URL are applied only on a full refresh; a change
    // to firstBuyDisabled alone updates only the visibility.
    if ((dirtyFlags & 0x80L) != 0) {

      app.image.BindingAdaptersKt.setImageUrl(this.firstBuyImage, firstBuyWheelImageUrl, false, false, null);
      this.banner.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x82L) != 0) {

      this.mboundView1.setVisibility(panelVisibility);
    }
    // Mask 0x88 reloads the banner image when imageUrl changes or on a full refresh.
    if ((dirtyFlags & 0x88L) != 0) {

      app.image.BindingAdaptersKt.setImageUrl(this.banner, imageUrl, false, false, null);
    }
  }

  /**
   * Ignores index and view, because only one callback is ever created. Reads title, hostFlag and
   * roomData at click time, so the launcher gets their latest values even if no rebind has run
   * since they were set.
   */
  @Override
  public final void _internalCallbackOnClick(int index, View view) {
    // localize variables for thread safety
    LiveRoom roomData = this.roomData;
    java.lang.String title = this.title;
    java.lang.Boolean hostFlag = this.hostFlag;

    WebViewLauncher.openUrlWithOptions(getRoot().getContext(), title, hostFlag, roomData);
  }
}
