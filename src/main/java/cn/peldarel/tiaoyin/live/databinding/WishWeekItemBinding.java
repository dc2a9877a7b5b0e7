/*
 * Abstract binding for a weekly wish section that holds two recycler views, one for a rank list
 * and one for a week list, plus two bindable values, a WishWeekInfo and a WishWeekLevel.
 * Subclasses implement setInfo and setLevel. The getters return the fields as they stand, which
 * are null until set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.WishWeekInfo;
import cn.peldarel.tiaoyin.common.bean.WishWeekLevel;

public abstract class WishWeekItemBinding extends ViewDataBinding {

    /**
     * rankList and weekList are passed in by the subclass constructor and are final, so they stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final CommonRecyclerView rankList;
    @NonNull
    public final CommonRecyclerView weekList;

    @Bindable
    protected WishWeekInfo info;
    @Bindable
    protected WishWeekLevel level;

    protected WishWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRecyclerView rankList, CommonRecyclerView weekList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankList = rankList;
        this.weekList = weekList;
    }

    @Nullable
    public WishWeekLevel getLevel() {
        return level;
    }

    public abstract void setLevel(@Nullable WishWeekLevel level);

    public abstract void setInfo(@Nullable WishWeekInfo info);


    @Nullable
    public WishWeekInfo getInfo() {
        return info;
    }
}
