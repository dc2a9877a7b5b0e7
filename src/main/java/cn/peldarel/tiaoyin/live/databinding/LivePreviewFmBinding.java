/*
 * Declares the abstract binding for a live-preview layout. It holds seventeen public view fields,
 * assigned once in the constructor, and a bindable readyInfo that subclasses store and bind to
 * those views. Callers reach views through the fields and pass data in through setReadyInfo.
 * getReadyInfo returns whatever that setter last stored, and null before any call.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;

import com.suke.widget.SwitchButton;

public abstract class LivePreviewFmBinding extends ViewDataBinding {
  @NonNull
  public final TextView roomNormalLabel;

  @NonNull
  public final TextView createLiveButton;

  @NonNull
  public final ImageView partyIcon;

  @NonNull
  public final TextView liveCoverNorm;

  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final FrameLayout roomTopFrame;

  @NonNull
  public final RecyclerView liveTagList;

  @NonNull
  public final RadioButton liveModeButton;

  @NonNull
  public final RadioButton normalRadioButton;

  @NonNull
  public final RadioButton partyRadioButton;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RadioGroup roomGroup;

  @NonNull
  public final SwitchButton sendMsgSwitch;

  @NonNull
  public final TextView sendMsgTitle;

  @NonNull
  public final EmojiconEditText liveEditText;

  @NonNull
  public final View typeDivider;

  @NonNull
  public final TextView typeTitle;

  /**
   * It is marked bindable so that notifyPropertyChanged with BR.readyInfo can tell listeners it
   * changed. Only the subclass setter writes it.
   */
  @Bindable
  protected LiveReadyInfo readyInfo;

  /**
   * The parameter order is fixed because the subclass passes views by array slot in this same
   * order. Reordering parameters of the same type, such as the three radio buttons or the text
   * views, would silently swap views.
   */
  protected LivePreviewFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomNormalLabel, TextView createLiveButton, ImageView partyIcon,
      TextView liveCoverNorm, BBImageView coverImage, FrameLayout roomTopFrame,
      RecyclerView liveTagList, RadioButton liveModeButton, RadioButton normalRadioButton,
      RadioButton partyRadioButton, TextView recommendTitle, RadioGroup roomGroup,
      SwitchButton sendMsgSwitch, TextView sendMsgTitle, EmojiconEditText liveEditText,
      View typeDivider, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomNormalLabel = roomNormalLabel;
    this.createLiveButton = createLiveButton;
    this.partyIcon = partyIcon;
    this.liveCoverNorm = liveCoverNorm;
    this.coverImage = coverImage;
    this.roomTopFrame = roomTopFrame;
    this.liveTagList = liveTagList;
    this.liveModeButton = liveModeButton;
    this.normalRadioButton = normalRadioButton;
    this.partyRadioButton = partyRadioButton;
    this.recommendTitle = recommendTitle;
    this.roomGroup = roomGroup;
    this.sendMsgSwitch = sendMsgSwitch;
    this.sendMsgTitle = sendMsgTitle;
    this.liveEditText = liveEditText;
    this.typeDivider = typeDivider;
    this.typeTitle = typeTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is allowed and leads
   * to default values on the views.
   */
  public abstract void setReadyInfo(@Nullable LiveReadyInfo readyInfo);

  @Nullable
  public LiveReadyInfo getReadyInfo() {
    return readyInfo;
  }
}
