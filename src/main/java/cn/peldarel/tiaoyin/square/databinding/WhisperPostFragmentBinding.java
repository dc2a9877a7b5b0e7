/*
 * Abstract binding for the post-composition fragment. It holds the date button, the failure
 * button, a text label, the image container and its count label, and a media player view. It also
 * holds two nested bindings for the text area and the topic picker, plus two bindable values,
 * upload data and a description. Only setDescData is declared abstract. mData has a getter but no
 * setter here, so it can only be assigned through the protected field by subclasses or by code in
 * this package.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.UpVoiceData;
import cn.peldarel.tiaoyin.common.bean.WDesc;
import cn.peldarel.tiaoyin.common.widget.PostImageWidget;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView;

public abstract class WhisperPostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dateBtn;

  @NonNull
  public final Button failureButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final PostImageWidget imageContainer;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final MediaPlayerView mediaPlayerView;

  /**
   * This is a child binding of the same content type used on the voice-recording screen, not a
   * plain view.
   */
  @NonNull
  public final WhisperPostContentBinding postTextContent;

  @NonNull
  public final PostTopicLayoutBinding topicLayout;

  @Bindable
  protected UpVoiceData mData;

  @Bindable
  protected WDesc mDescData;

  /**
   * The parameter order differs from the field order, with postTextContent coming third, so a
   * subclass must pass its views in this parameter order.
   */
  protected WhisperPostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dateBtn, Button failureButton, WhisperPostContentBinding postTextContent,
      TextView textView, PostImageWidget imageContainer, TextView imageNumber,
      MediaPlayerView mediaPlayerView, PostTopicLayoutBinding topicLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateBtn = dateBtn;
    this.failureButton = failureButton;
    this.postTextContent = postTextContent;
    this.textView = textView;
    this.imageContainer = imageContainer;
    this.imageNumber = imageNumber;
    this.mediaPlayerView = mediaPlayerView;
    this.topicLayout = topicLayout;
  }

  public abstract void setDescData(@Nullable WDesc descData);

    @Nullable
    public UpVoiceData getData() {
        return mData;
    }

    @Nullable
    public WDesc getDescData() {
        return mDescData;
    }
}
