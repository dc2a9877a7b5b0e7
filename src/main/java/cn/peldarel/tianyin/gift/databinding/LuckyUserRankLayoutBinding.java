/*
 * Holds the three views of a lucky user rank layout, the back image, the week text and the list,
 * along with bindable rank, wheel config and highlight values. The implementing class finds the
 * views and hands them to the constructor, which keeps them in public fields for other code to
 * reach.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.gift.bean.WheelConfig;

public abstract class LuckyUserRankLayoutBinding extends ViewDataBinding {
    @Bindable
    protected int mRank;

    @Bindable
    protected WheelConfig mWheelConfig;

    @Bindable
    protected Boolean mHighlighted;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CommonRecyclerView recyclerView;

    @NonNull
    public final TextView week;

    /**
     * Keeps the three views in the order the implementing class passes them.
     */
    protected LuckyUserRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, CommonRecyclerView recyclerView, TextView week) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.week = week;
    }
}
