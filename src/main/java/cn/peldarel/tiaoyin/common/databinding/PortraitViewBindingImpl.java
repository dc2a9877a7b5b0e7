/*
 * Pushes a user's portrait state into the portrait layout: the avatar image, a noble or VIP SVGA
 * animation, a live-status label, and an optional frame shown either as a still image or as an
 * SVGA animation. Setters store a value, set a dirty bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits under the lock and refreshes only the view
 * groups whose inputs changed. The setters use bits 0x1 (living), 0x2 (user) and 0x8 (scale), and
 * invalidateAll's 0x10 marks every group.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.BR;
import app.binding.MediaBindingAdaptersKt;
import app.image.BindingAdaptersKt;
import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.UserLive;
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView;

import com.opensource.svgaplayer.SVGAImageView;

public class PortraitViewBindingImpl extends PortraitViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Still-image portrait frame, made visible for frame type 0.
   */
  @NonNull
  private final BBImageView frameImage;
  /**
   * Animated portrait frame, made visible for frame type 1.
   */
  @NonNull
  private final BBSVGAImageView vipAnim;
  /**
   * Plays the SVGA cover taken from user.userZhibo.portraitCover.
   */
  @NonNull
  private final SVGAImageView coverAnim;

  static {
    // Only living_view maps to a slot by id; the other slots of the 8-slot array, except 0 (the
    // root), are filled by mapBindings from binding tags.
    sViewsWithIds.put(R.id.living_view, 7);
  }

  public PortraitViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 root, 1 portrait, 2 frameImage, 3 vipAnim, 4 coverAnim, 5 livingAnim, 6
    // livingText, 7 livingView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PortraitViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SVGAImageView) bindings[5]
        , (View) bindings[7]
        , (BBImageView) bindings[1]
        , (TextView) bindings[6]
    );
    // Clears the tag mapBindings used to locate each bound view; livingView is found by id and its
    // tag is left alone.
    this.livingAnim.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameImage = (BBImageView) bindings[2];
    this.frameImage.setTag(null);
    this.vipAnim = (BBSVGAImageView) bindings[3];
    this.vipAnim.setTag(null);
    this.coverAnim = (SVGAImageView) bindings[4];
    this.coverAnim.setTag(null);
    this.portrait.setTag(null);
    this.livingText.setTag(null);
    setRootTag(root);
    // Comes after every view field is assigned, so the first scheduled pass can reach all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every mask tested in executeBindings includes 0x10, so this refreshes each view group.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes BR ids to the typed setters. A value of the wrong type throws ClassCastException, and
    // an unknown id returns false with nothing changed.
    boolean variableSet = true;
    if (BR.living == variableId) {
      setLiving((Boolean) variable);
    } else if (BR.user == variableId) {
      setUser((User) variable);
    } else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    } else if (BR.scale == variableId) {
      setScale((Float) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiving(@Nullable Boolean living) {
    this.living = living;
    synchronized (this) {
      // Set under the same monitor that executeBindings uses to read and clear the flags, so a bit
      // added after its snapshot survives for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding of the BR.living change; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.living);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User user) {
    this.user = user;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
  }

  @Override
  public void setScale(@Nullable Float scale) {
    this.scale = scale;
    synchronized (this) {
      // Bit 0x8 selects only the frame adapters in executeBindings, not the user-only views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.scale);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking the snapshot and zeroing in one locked step means each bit set by a setter is
      // handled by exactly one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so one pass works from one set of values even if a
    // setter runs meanwhile.
    Boolean living = this.living;
    User user = this.user;
    Float scale = this.scale;
    String userNobleOrVipSvgaUrl = null;
    UserBase userUserBase = null;
    String userUserBasePortraitUrl = null;
    String userUserZhiboPortraitCover = null;
    float safeUnboxScale = 0.0F;
    UserLive userUserZhibo = null;
    int frameImageVisibility = 0;
    int vipAnimVisibility = 0;
    String livingTextString = null;
    Drawable livingTextBackground = null;

    // 0x11 means living or all. Example: setLiving(null) sets 0x1; safeUnbox gives false, so the
    // label gets R.string.on_phone over bg_my_follow_phone_bg.
    if ((dirtyFlags & 0x11L) != 0) {
      // read safeUnbox(living)
      boolean safeUnboxLiving = safeUnbox(living);
      if ((dirtyFlags & 0x11L) != 0) {
        if (safeUnboxLiving) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }
      livingTextBackground = (safeUnboxLiving) ? (AppCompatResources.getDrawable(livingText.getContext(), R.drawable.bg_my_follow_live_user_title)) : (AppCompatResources.getDrawable(livingText.getContext(), R.drawable.bg_my_follow_phone_bg));
      livingTextString = (safeUnboxLiving) ? (livingText.getResources().getString(R.string.living)) : (livingText.getResources().getString(R.string.on_phone));
    }
    // 0x1a means user, scale or all. The frame adapters need userZhibo and the scale, so this
    // block runs on a scale-only change too; the inner 0x12 parts run only when user or all is
    // dirty.
    if ((dirtyFlags & 0x1aL) != 0) {
      if ((dirtyFlags & 0x12L) != 0) {
        if (user != null) {
          // read user.nobleOrVipSvgaUrl
          userNobleOrVipSvgaUrl = user.getNobleOrVipSvgaUrl();
          // read user.userBase
          userUserBase = user.getUserBase();
        }

        // A user with a null userBase leaves the portrait URL null, and that null is passed on to
        // setImageUrl.
        if (userUserBase != null) {
          // read user.userBase.portraitUrl
          userUserBasePortraitUrl = userUserBase.getPortraitUrl();
        }
      }

      // Read outside the 0x12 guard because a scale-only pass still needs userZhibo. Example:
      // setScale(1.5f) sets 0x8; 0x8 & 0x1a is nonzero but 0x8 & 0x12 is 0, so only
      // setPortraitFrame and setPortraitFrameSvga run, with scale 1.5.
      if (user != null) {
        // read user.userZhibo
        userUserZhibo = user.getUserZhibo();
      }

      // read safeUnbox(scale)
      safeUnboxScale = safeUnbox(scale);
      if ((dirtyFlags & 0x12L) != 0) {
        String userUserZhiboPortraitFramePic = null;
        int userUserZhiboPortraitFramePicType = 0;
        // With no userZhibo the type stays 0 and the pic stays null, so hasFramePic and
        // showImageFrame are both true and frameImage ends up visible.
        if (userUserZhibo != null) {
          // read user.userZhibo.portraitFramePic
          userUserZhiboPortraitFramePic = userUserZhibo.getPortraitFramePic();
          // read user.userZhibo.portraitCover
          userUserZhiboPortraitCover = userUserZhibo.getPortraitCover();
          // read user.userZhibo.portraitFramePicType
          userUserZhiboPortraitFramePicType = userUserZhibo.getPortraitFramePicType();
        }

        // a missing frame pic does not count as empty here
        boolean hasFramePic = !(userUserZhiboPortraitFramePic != null
            ? userUserZhiboPortraitFramePic.isEmpty()
            : false);
        // frame type 1 is shown as an animation, type 0 as a still image
        boolean showAnimatedFrame = hasFramePic & userUserZhiboPortraitFramePicType == 1;
        // Example: an empty pic with type 0 makes hasFramePic false and hides both frames; a
        // non-empty pic with type 2 also hides both.
        boolean showImageFrame = userUserZhiboPortraitFramePicType == 0 & hasFramePic;
        if ((dirtyFlags & 0x12L) != 0) {
          if (showAnimatedFrame) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        if ((dirtyFlags & 0x12L) != 0) {
          if (showImageFrame) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        // INVISIBLE rather than GONE keeps the hidden frames' space in the layout.
        vipAnimVisibility = showAnimatedFrame ? View.VISIBLE : View.INVISIBLE;
        frameImageVisibility = showImageFrame ? View.VISIBLE : View.INVISIBLE;
      }
    }
    // User-only outputs are refreshed here: the noble or VIP SVGA, the frame visibilities, the
    // cover SVGA and the portrait image. With a null user every URL argument is null and the
    // visibilities are those computed above.
    if ((dirtyFlags & 0x12L) != 0) {
      MediaBindingAdaptersKt.setSvgaUrl(this.livingAnim, userNobleOrVipSvgaUrl);
      this.frameImage.setVisibility(frameImageVisibility);
      this.vipAnim.setVisibility(vipAnimVisibility);
      MediaBindingAdaptersKt.setSvgaUrl(this.coverAnim, userUserZhiboPortraitCover);
      BindingAdaptersKt.setImageUrl(this.portrait, userUserBasePortraitUrl, false, false, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Receives userZhibo, possibly null, and the unboxed scale, 0 when scale is null.
      MediaBindingAdaptersKt.setPortraitFrame(this.frameImage, userUserZhibo, safeUnboxScale);
      MediaBindingAdaptersKt.setPortraitFrameSvga(this.vipAnim, userUserZhibo, safeUnboxScale);
    }
    // Runs only for living or all, so a user change leaves the label text and background as they
    // were.
    if ((dirtyFlags & 0x11L) != 0) {
      ViewBindingAdapter.setBackground(this.livingText, livingTextBackground);
      TextViewBindingAdapter.setText(this.livingText, livingTextString);
    }
  }
}
