/*
 * Holds an item view and its data for gift layouts, generic in the data type. It is built either
 * by inflating a layout id, which also sets up data binding, or around an existing view, which
 * leaves binding null.
 */
package cn.peldarel.tiaoyin.common.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class GiftViewHolder<T> {

    protected View rootView = null;
    protected T data;
    protected View.OnClickListener clickListener = null;
    protected View.OnLongClickListener longClickListener = null;
    protected Context context;
    public ViewDataBinding binding;
    public GiftViewHolder(Context context, int layoutId) {
        this.context = context;
        // Inflating with a null parent drops the layout's root layout params.
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        binding = DataBindingUtil.bind(rootView);
    }

    public GiftViewHolder(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    public View getView() {
        return rootView;
    }

    public void setData(T data) {
        this.data = data;
    }
}
