/*
 * Abstract holder for an interest-tag list binding: it keeps the bound InterestTagList in a
 * protected bindable field and returns it through a nullable getter, while subclasses supply the
 * setter and the view updates.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.InterestTagList;

public abstract class InterestTagListBinding extends ViewDataBinding {

    protected InterestTagListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected InterestTagList mInterestTagList;


  @Nullable
  public InterestTagList getInterestTagList() {
    return mInterestTagList;
  }
}
