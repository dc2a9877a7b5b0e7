/*
 * Base holder that inflates a layout resource into itemView with no parent at construction. It
 * keeps the context and optional click and long-click listeners for subclasses.
 */
package ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class BaseViewHolder<T> {
    protected View itemView = null;
    protected Context context;
    protected View.OnClickListener onClickListener = null;
    protected View.OnLongClickListener onLongClickListener = null;

    public BaseViewHolder(Context context, int res) {
        super();
        this.context = context;
        this.itemView = LayoutInflater.from(context).inflate(res, null);
    }
}
