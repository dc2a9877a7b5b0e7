package cn.peldarel.bblib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece of screen inflated from one layout, showing one data item.
 */
public class BaseItemView<T> {

    protected final Context context;
    protected final View view;
    protected T data;

    public BaseItemView(Context context, int layoutRes) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(layoutRes, null, false);
    }

    public View getRootView() {
        return view;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
