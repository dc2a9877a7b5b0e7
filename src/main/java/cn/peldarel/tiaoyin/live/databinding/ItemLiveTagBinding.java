/*
 * Abstract base for a tag item binding with two bindable values: the LiveTag in mLiveTag, and a
 * boxed Boolean mSelected that may be null and is kept apart from the tag.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.LiveTag;

public abstract class ItemLiveTagBinding extends ViewDataBinding {

   @Bindable
   protected LiveTag mLiveTag;
   @Bindable
   protected Boolean mSelected;
    protected ItemLiveTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

}
