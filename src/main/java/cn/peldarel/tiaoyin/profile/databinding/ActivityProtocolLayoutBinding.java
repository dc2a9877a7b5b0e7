/*
 * Holds the protocol layout's binding: one LollipopFixedWebView handle, and a bindable protocol
 * string that subclasses store through setProtocol and getProtocol returns. The constructor
 * assigns the web view once, and it never changes after that.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.webview.LollipopFixedWebView;

public abstract class ActivityProtocolLayoutBinding extends ViewDataBinding {

    @NonNull public final LollipopFixedWebView webview;

    @Bindable
    protected String mProtocol;

    protected ActivityProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LollipopFixedWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setProtocol(@Nullable String data);

  @Nullable
  public String getProtocol() {
    return mProtocol;
  }
}
