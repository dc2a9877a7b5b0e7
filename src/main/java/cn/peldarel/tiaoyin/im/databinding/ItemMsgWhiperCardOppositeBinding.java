/*
 * Abstract binding base for a whisper-card row, keeping three views as public final fields and the
 * bindable Msg that the subclass reads.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.Msg;

public abstract class ItemMsgWhiperCardOppositeBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final BBImageView picture;

  @NonNull
  public final TextView voiceDuration;

  @Bindable
  protected Msg mMsg;

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }
  /**
   * The subclass binds no data to this view; it is kept for direct access by callers.
   */
  @NonNull
  public final LinearLayout whisperCard;

  protected ItemMsgWhiperCardOppositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView picture, TextView voiceDuration,
      LinearLayout whisperCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.voiceDuration = voiceDuration;
    this.whisperCard = whisperCard;
  }
}
