/*
 * Declares the view references and bindable state for a list item showing a CWhisper with top and
 * bottom included bars, a play layout, a media player and an expandable text. Each variable is a
 * protected field with a getter, and the subclass implements every setter, so it decides which
 * changes mark the binding dirty. The constructor stores the views that the subclass pulled out of
 * its mapped bindings array.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout;
import cn.peldarel.tianyin.circle.widget.HomeCWhisperMediaPlayer;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class ItemHomeFollowCircleWhisperPicBinding extends ViewDataBinding {
  @Bindable
  protected CWhisperViewHomeFollowModel viewModel;

  @Bindable
  protected CWhisper whisper;

  /**
   * Boxed, so it can hold null, unlike the primitive flags such as highlight that default to
   * false.
   */
  @Bindable
  protected Boolean follow;

  @Bindable
  protected String desc;

  @Bindable
  protected boolean highlight;

  @Bindable
  protected Boolean playing;

  @Bindable
  protected boolean expanded;

  @Bindable
  protected boolean showBottom;

  @Bindable
  protected boolean showTop;

  @Bindable
  protected boolean showText;

  /**
   * IncludeItemCircleBottomBinding and IncludeItemCircleTopBinding are bindings of included
   * layouts, not plain views, so callers reach their own setters and roots through these fields.
   */
  @NonNull
  public final IncludeItemCircleBottomBinding bottomBinding;

  @NonNull
  public final HomeCWPlayLayout playLayout;

  @NonNull
  public final HomeCWhisperMediaPlayer mediaPlayer;

  @NonNull
  public final ExpandTextView expandText;

  @NonNull
  public final IncludeItemCircleTopBinding topBinding;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 2.
   */
  protected ItemHomeFollowCircleWhisperPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeItemCircleBottomBinding bottomBinding,
      HomeCWPlayLayout playLayout, HomeCWhisperMediaPlayer mediaPlayer, ExpandTextView expandText,
      IncludeItemCircleTopBinding topBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBinding = bottomBinding;
    this.playLayout = playLayout;
    this.mediaPlayer = mediaPlayer;
    this.expandText = expandText;
    this.topBinding = topBinding;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setShowBottom(boolean showBottom);

  public abstract void setHighlight(boolean highlight);

    @Nullable
    public CWhisperViewHomeFollowModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CWhisperViewHomeFollowModel viewModel);

    @Nullable
    public CWhisper getWhisper() {
        return whisper;
    }

    @Nullable
    public Boolean getFollow() {
        return follow;
    }

    public abstract void setFollow(@Nullable Boolean follow);

    @Nullable
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the primitive field, so the result is false until a setter runs, despite the
     * annotation.
     */
    @Nullable
    public boolean getHighlight() {
        return highlight;
    }

    @Nullable
    public Boolean getPlaying() {
        return playing;
    }

    public abstract void setPlaying(@Nullable Boolean playing);

    @Nullable
    public boolean getExpanded() {
        return expanded;
    }

    public abstract void setExpanded(@Nullable boolean expanded);

    @Nullable
    public boolean getShowBottom() {
        return showBottom;
    }

    @Nullable
    public boolean getShowTop() {
        return showTop;
    }

    public abstract void setShowTop(@Nullable boolean showTop);

    @Nullable
    public boolean getShowText() {
        return showText;
    }

    public abstract void setShowText(@Nullable boolean showText);
}
