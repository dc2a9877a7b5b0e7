/*
 * Declares the binding for the chorus item's bottom bar, which holds the reply and like
 * sub-bindings plus an observable view model reference. A concrete subclass implements
 * setViewModel.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class IncludeWhisperChorusBottomBinding extends ViewDataBinding {

    @Bindable
    protected WhisperVM mViewModel;

  @Nullable
  public WhisperVM getViewModel() {
    return mViewModel;
  }

    @NonNull
    public final WhisperReplyViewBinding replyView;
    @NonNull
    public final WhisperZanViewBinding zanView;

    /**
     * The sub-bindings are passed in already built, and _localFieldCount is the number of observed
     * fields.
     */
    protected IncludeWhisperChorusBottomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WhisperReplyViewBinding replyView, WhisperZanViewBinding zanView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyView = replyView;
        this.zanView = zanView;
    }

    public abstract void setViewModel(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM viewModel);

}
