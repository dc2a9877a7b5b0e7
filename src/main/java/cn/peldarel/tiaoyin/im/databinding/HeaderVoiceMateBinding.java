/*
 * Declares the abstract binding for a voice-match header. It holds an ImageView and a TextView
 * handed up by the implementing class, and keeps a bindable int score that the implementation's
 * setScore stores and shows as text.
 */
package cn.peldarel.tiaoyin.im.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderVoiceMateBinding extends ViewDataBinding {

    /**
     * Implementations store the value in mScore, mark it dirty and request a rebind.
     */
    public abstract void setScore(int Score);

    protected HeaderVoiceMateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mPpImg
        , android.widget.TextView mStartVoiceMate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPpImg = mPpImg;
        this.mStartVoiceMate = mStartVoiceMate;
    }


  @Bindable
  protected int mScore;

  /**
   * Returns the last score stored by setScore, or 0 if none was set.
   */
  @Nullable
  public int getScore() {
    return mScore;
  }
  @NonNull
  public final android.widget.ImageView mPpImg;

  @NonNull
  public final android.widget.TextView mStartVoiceMate;
}
