/*
 * Declares the base binding for a song-record guide layout. It holds six view references passed in
 * by a concrete subclass, plus a bindable guide model whose setter the subclass must supply. The
 * views are fixed at construction; only guide can change afterwards.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.guide.SongRecordGuideModel;

public abstract class SongRecordGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View firstButton;

  @NonNull
  public final TextView firstTip;

  @NonNull
  public final View secondGuide;

  @NonNull
  public final View thirdGuide;

  @NonNull
  public final View fourthGuide;

  @NonNull
  public final View fifthGuide;

  @Bindable
  protected SongRecordGuideModel guide;

  protected SongRecordGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstButton, TextView firstTip, View secondGuide, View thirdGuide, View fourthGuide,
      View fifthGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstTip = firstTip;
    this.secondGuide = secondGuide;
    this.thirdGuide = thirdGuide;
    this.fourthGuide = fourthGuide;
    this.fifthGuide = fifthGuide;
  }

  public abstract void setGuide(@Nullable SongRecordGuideModel guide);

    @Nullable
    public SongRecordGuideModel getGuide() {
        return guide;
    }
}
