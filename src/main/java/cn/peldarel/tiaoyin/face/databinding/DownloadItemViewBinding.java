/*
 * Declares the view handles and two nullable Integer variables, progress and state, for the
 * download_item_view layout, and inflates that layout through the data binding runtime. A subclass
 * constructor fills the view fields and implements both setters so that a new value schedules a
 * rebind.
 */
package cn.peldarel.tiaoyin.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.face.R;

public abstract class DownloadItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView removeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * Null until setProgress is called; the implementation binds a null value as 0.
   */
  @Bindable
  protected Integer mProgress;

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * Null until setState is called; a null value binds like 0, a state below 1.
   */
  @Bindable
  protected Integer mState;

  @Nullable
  public Integer getState() {
    return mState;
  }

  protected DownloadItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView removeText, ProgressBar progressBar, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeText = removeText;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  public abstract void setProgress(@Nullable Integer progress);

  public abstract void setState(@Nullable Integer state);

  /**
   * Uses the default binding component; the four-argument overload does the actual inflation.
   */
  @NonNull
  public static DownloadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DownloadItemViewBinding>inflateInternal(inflater, R.layout.download_item_view, root, attachToRoot, bindingComponent);
  }
}
