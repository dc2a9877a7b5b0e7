/*
 * Holds the binding for the reminder-list layout: a CommonRecyclerView, a CommonTitleBinding for
 * the included title layout, and a bindable RemindReplyListData. Subclasses store that data
 * through setReplyListData, and getReplyListData returns it. The constructor assigns both handles
 * once, and they never change after that.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.RemindReplyListData;
import cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding;

public abstract class ActivityRemindListBinding extends ViewDataBinding {

    @NonNull public final CommonRecyclerView recyclerView;
    @NonNull public final CommonTitleBinding titleBinding;

    @Bindable
    protected RemindReplyListData mReplyListData;

    protected ActivityRemindListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRecyclerView recyclerView, CommonTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }

    public abstract void setReplyListData(@Nullable RemindReplyListData data);

  @Nullable
  public RemindReplyListData getReplyListData() {
    return mReplyListData;
  }
}
