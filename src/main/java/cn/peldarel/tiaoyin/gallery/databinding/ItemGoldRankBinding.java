/*
 * Declares the binding contract for a gold-rank list item. It holds eight view references handed
 * in by the constructor and five bindable values: the whisper item, the view model, a nickname,
 * the list position and a state. Getters return the stored fields, and setters are abstract.
 * ItemGoldRankBindingImpl implements each setter by storing the value, marking it dirty and
 * scheduling a rebind that pushes the value into the views.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class ItemGoldRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final CardUserNickNameView nickNameView;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final FrameLayout newRankLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView titleText;

  /**
   * Supplies the rank content, time, badge type, sender position and user shown by the item. It is
   * also the item passed to the view model's showMoreMenu when the rank icon is clicked.
   */
  @Bindable
  protected WhisperData whisperData;

  @Bindable
  protected WhisperVM viewModel;

  @Bindable
  protected String nickName;

  /**
   * Zero-based list index. ItemGoldRankBindingImpl shows the first-place frame only at 0, replaces
   * the rank number with null_str below 3, and otherwise shows position plus one.
   */
  @Bindable
  protected int position;

  /**
   * Only the value 0 matters to ItemGoldRankBindingImpl: together with position 0 it makes the
   * first-place frame visible.
   */
  @Bindable
  protected int state;

  /**
   * The views arrive already resolved from the inflated layout, and the base constructor receives
   * the number of observed local fields.
   */
  protected ItemGoldRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankIcon, TextView followText, LinearLayout badgeLayout,
      CardUserNickNameView nickNameView, PortraitView portraitView, FrameLayout newRankLayout,
      TextView ruleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankIcon = rankIcon;
    this.followText = followText;
    this.badgeLayout = badgeLayout;
    this.nickNameView = nickNameView;
    this.portraitView = portraitView;
    this.newRankLayout = newRankLayout;
    this.ruleText = ruleText;
    this.titleText = titleText;
  }

    @Nullable
    public WhisperData getWhisperData() {
        return whisperData;
    }

    public abstract void setWhisperData(@Nullable WhisperData whisperData);

    @Nullable
    public WhisperVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WhisperVM viewModel);

    @Nullable
    public String getNickName() {
        return nickName;
    }

    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public int getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable int position);

    @Nullable
    public int getState() {
        return state;
    }

    public abstract void setState(@Nullable int state);
}
