/*
 * Abstract binding for a drama detail layout that exposes the back, more, show-all and follow
 * controls, the cover, and the container and root layouts. It also holds three bindable inputs: a
 * DramaDetail, a DJXDrama and an Integer index. The concrete class implements the three setters,
 * each of which marks its own dirty bit and schedules a rebind.
 */
package cn.peldarel.dpvideo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.dpvideo.data.DramaDetail;

import com.bytedance.sdk.djx.model.DJXDrama;

public abstract class DpvideoDetailLayoutBinding extends ViewDataBinding {
  @Bindable
  protected DramaDetail mDetail;

  @Bindable
  protected DJXDrama mDrama;

  /**
   * Nullable; a null index is still passed on as the format argument of the index text.
   */
  @Bindable
  protected Integer mCurrentIndex;

  /**
   * This field, btnMore, btnShowAll, containerLayout and showAllLayout are found by id only; no
   * binding expression writes to them.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageView btnShowAll;

  /**
   * The only control whose image is bound, switched by detail.bolSub.
   */
  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final BBImageView coverView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout showAllLayout;

  protected DpvideoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnMore, ImageView btnShowAll, ImageButton btnFollow,
      BBImageView coverView, FrameLayout containerLayout, ConstraintLayout rootLayout,
      LinearLayout showAllLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnShowAll = btnShowAll;
    this.btnFollow = btnFollow;
    this.coverView = coverView;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.showAllLayout = showAllLayout;
  }

  public abstract void setDetail(@Nullable DramaDetail detail);

  public abstract void setDrama(@Nullable DJXDrama drama);

  public abstract void setCurrentIndex(@Nullable Integer currentIndex);

    @Nullable
    public DramaDetail getDetail() {
        return mDetail;
    }

    @Nullable
    public DJXDrama getDrama() {
        return mDrama;
    }

    @Nullable
    public Integer getCurrentIndex() {
        return mCurrentIndex;
    }
}
