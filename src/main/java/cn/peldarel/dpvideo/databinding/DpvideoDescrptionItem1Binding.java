/*
 * Abstract binding for a drama item that keeps the bindable DJXDrama and the cover BBImageView;
 * the concrete class fills the cover and text views from the drama whenever setDrama or
 * invalidateAll marks it dirty.
 */
package cn.peldarel.dpvideo.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

import com.bytedance.sdk.djx.model.DJXDrama;

public abstract class DpvideoDescrptionItem1Binding extends ViewDataBinding {
  @Bindable
  protected DJXDrama mDrama;

  @NonNull
  public final BBImageView coverView;

  protected DpvideoDescrptionItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
  }

    @Nullable
    public DJXDrama getDrama() {
        return mDrama;
    }

    public abstract void setDrama(@Nullable DJXDrama drama);
}
