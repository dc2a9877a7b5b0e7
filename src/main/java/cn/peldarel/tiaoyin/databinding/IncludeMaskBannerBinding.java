/*
 * Base for the banner binding: it holds the bindable AppConf in mConf and leaves setConf to a
 * subclass, which decides how the configuration reaches the views.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.AppConf;

public abstract class IncludeMaskBannerBinding extends ViewDataBinding {
    @Bindable
    protected AppConf mConf;

    protected IncludeMaskBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setConf(@Nullable AppConf conf);
}
