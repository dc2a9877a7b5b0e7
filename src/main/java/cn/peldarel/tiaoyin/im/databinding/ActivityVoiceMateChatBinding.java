/*
 * Declares the voice chat screen's binding: one paging view exposed to callers and three bindable
 * inputs. The inputs are a call room, a flag for the detail panel and the screen's view model.
 * Getters return the last stored values. Subclasses supply the setters, which record each change
 * and schedule the matching views to be updated.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.mate.TelRoom;
import cn.peldarel.tiaoyin.im.match.voice.VoiceMateChatViewModel;

import com.nightonke.wowoviewpager.WoWoViewPager;

public abstract class ActivityVoiceMateChatBinding extends ViewDataBinding {
  @NonNull
  public final WoWoViewPager viewPager;

  @Bindable
  protected TelRoom mTelRoom;

  @Nullable
  public TelRoom getTelRoom() {
    return mTelRoom;
  }

  /**
   * Nullable Boolean; the implementation treats null as false when it computes the panel's
   * visibility.
   */
  @Bindable
  protected Boolean mDetailVisible;

  @Nullable
  public Boolean getDetailVisible() {
    return mDetailVisible;
  }

  @Bindable
  protected VoiceMateChatViewModel mViewModel;

  @Nullable
  public VoiceMateChatViewModel getViewModel() {
    return mViewModel;
  }

  protected ActivityVoiceMateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WoWoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setTelRoom(@Nullable TelRoom telRoom);

  public abstract void setDetailVisible(@Nullable Boolean detailVisible);

  public abstract void setViewModel(@Nullable VoiceMateChatViewModel viewModel);
}
