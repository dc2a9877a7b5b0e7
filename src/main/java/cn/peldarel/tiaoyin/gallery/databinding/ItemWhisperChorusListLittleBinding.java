/*
 * Declares the view references and bindable variables for a whisper chorus list item: an included
 * top binding and a card play view, plus a WhisperVM and four optional values. The getters return
 * whatever a concrete binding last stored, or null before any value is set, because the Boolean
 * fields are boxed and have no default.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;
import cn.peldarel.tiaoyin.whisper.widget.WhisperChorusCardPlayView;

public abstract class ItemWhisperChorusListLittleBinding extends ViewDataBinding {
  /**
   * Binding of the included top layout; it is final, so it is fixed when the binding is built.
   */
  @NonNull
  public final IncludeItemWhisperTopBinding topInclude;

  @NonNull
  public final WhisperChorusCardPlayView cardPlayView;

  /**
   * The bindable fields are protected so a concrete binding's setters can assign them before
   * triggering a rebind.
   */
  @Bindable
  protected WhisperVM viewModel;

  @Bindable
  protected Boolean showBadge;

  @Bindable
  protected Boolean isMine;

  @Bindable
  protected String sourceTag;

  @Bindable
  protected Boolean showTop;

  /**
   * The local field count is passed straight to ViewDataBinding and sets how many observable
   * fields the concrete binding may watch.
   */
  protected ItemWhisperChorusListLittleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeItemWhisperTopBinding topInclude,
      WhisperChorusCardPlayView cardPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topInclude = topInclude;
    this.cardPlayView = cardPlayView;
  }

    @Nullable
    public WhisperVM getViewModel() {
        return viewModel;
    }

    @Nullable
    public Boolean getShowBadge() {
        return showBadge;
    }

    /**
     * Returns a boxed Boolean, so callers must handle null before unboxing it.
     */
    @Nullable
    public Boolean getIsMine() {
        return isMine;
    }

    @Nullable
    public String getSourceTag() {
        return sourceTag;
    }

    @Nullable
    public Boolean getShowTop() {
        return showTop;
    }
}
