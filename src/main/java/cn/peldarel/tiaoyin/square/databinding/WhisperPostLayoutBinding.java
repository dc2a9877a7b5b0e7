/*
 * Abstract binding for the whisper post layout that exposes its single view pager as a public
 * field; the implementation supplies that view and the local field count.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WhisperPostLayoutBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.bblib.view.BBWowoViewPager viewPager;

    protected WhisperPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.bblib.view.BBWowoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
