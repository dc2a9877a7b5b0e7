package cn.peldarel.bblib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of items shown with one row layout. Subclasses bind a row in onBindItem;
 * rows whose holder was created with this adapter as click listener report clicks by position.
 */
public abstract class BaseRecyleAdapter extends RecyclerView.Adapter<RecyleViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final int layoutRes;
    protected final List<Object> items = new ArrayList<>();
    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener itemLongClickListener;

    public BaseRecyleAdapter(Context context, int layoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }

    public abstract void onBindItem(RecyleViewHolder holder, int position);

    @Override
    public RecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutRes, parent, false);
        if (itemClickListener != null) {
            view.setOnClickListener(this);
        }
        if (itemLongClickListener != null) {
            view.setOnLongClickListener(this);
        }
        return new RecyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyleViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void clearItems() {
        items.clear();
    }

    /** Adds the items at the end; null adds nothing. The caller notifies the change. */
    public void appendItems(Collection<?> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    private int positionOf(View view) {
        if (view.getParent() instanceof RecyclerView) {
            return ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public void onClick(View view) {
        int position = positionOf(view);
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = positionOf(view);
        return itemLongClickListener != null && position != RecyclerView.NO_POSITION
                && itemLongClickListener.onItemLongClick(view, position);
    }
}
