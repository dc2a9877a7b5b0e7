/*
 * Holds the handles and the bindable value for the test-result layout: close and share
 * ImageButtons, a BBImageView, and a CommonTitleBinding for the included title layout. It also
 * holds a PaperResult that subclasses store through setResult and getResult returns. titleBinding
 * is a nested binding object rather than a view, so the title bar is driven through its own
 * setters.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;
import cn.peldarel.tiaoyin.profile.data.PaperResult;

public abstract class ActivityProfileTestResultBinding extends ViewDataBinding {

    @NonNull public final ImageButton closeButton;
    @NonNull public final BBImageView imageView;
    @NonNull public final ImageButton shareButton;
    @NonNull public final CommonTitleBinding titleBinding;

    @Bindable
    protected PaperResult mResult;

    protected ActivityProfileTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, BBImageView imageView, ImageButton shareButton, CommonTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.shareButton = shareButton;
        this.titleBinding = titleBinding;
    }

    public abstract void setResult(@Nullable PaperResult data);

  @Nullable
  public PaperResult getResult() {
    return mResult;
  }
}
