package cn.peldarel.bblib.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row of a {@link BaseRecyleAdapter}.
 */
public class RecyleViewHolder extends RecyclerView.ViewHolder {

    public RecyleViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }
}
