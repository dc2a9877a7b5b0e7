/*
 * Base binding for the gift-wall party section, exposing its sub-title text view and its list
 * view. It declares no bindable variables, and the subclass fills both fields through the
 * constructor.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;

public abstract class GiftwallPartyLayoutBinding extends ViewDataBinding {

    protected GiftwallPartyLayoutBinding(Object obj, View view, int i, CommonRecyclerView commonRecyclerView, TextView textView) {
        super(obj, view, i);
        this.recyclerView = commonRecyclerView;
        this.subTitleView = textView;
    }

    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final TextView subTitleView;
}
