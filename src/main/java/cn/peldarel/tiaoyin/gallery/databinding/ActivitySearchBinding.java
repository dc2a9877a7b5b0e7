/*
 * Declares the typed handle to the activity_search layout: each final field holds one view with an
 * id in that layout, and mData holds the SongTag variable whose setter is left to the subclass.
 * The static inflate methods build the view tree from the layout and return its binding. The bind
 * methods wrap a view that was already inflated from the same layout. Overloads without a
 * component argument pass DataBindingUtil's default component, which may be null.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  
    @NonNull
    public final TextView cancel;
  
    @NonNull
    public final CommonRecyclerView recyclerLike;
  
    @NonNull
    public final CommonRecyclerView recyclerRemind;
  
    @NonNull
    public final CommonRecyclerView recyclerResult;
  
    @NonNull
    public final EmojiconEditText search;
  
    @NonNull
    public final LinearLayout searchLike;
  
    @NonNull
    public final LinearLayout searchRemind;
  
    @NonNull
    public final LinearLayout searchResult;
  
    @NonNull
    public final CommonTabLayout tabLayout;
  
    @NonNull
    public final TextView tip;
  
    @NonNull
    public final ImageView upload;
  /**
   * Backing field for the data variable. getData only returns this field, and setData is abstract,
   * so whether a new value schedules a rebind is up to the subclass.
   */
  @Bindable
    protected SongTag mData;

    /**
     * Receives the views the subclass has already located and stores each in its final field.
     * localFieldCount is handed to ViewDataBinding as the number of observed fields.
     */
    protected ActivitySearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancel
        , CommonRecyclerView recyclerLike
        , CommonRecyclerView recyclerRemind
        , CommonRecyclerView recyclerResult
        , EmojiconEditText search
        , LinearLayout searchLike
        , LinearLayout searchRemind
        , LinearLayout searchResult
        , CommonTabLayout tabLayout
        , TextView tip
        , ImageView upload
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.recyclerLike = recyclerLike;
        this.recyclerRemind = recyclerRemind;
        this.recyclerResult = recyclerResult;
        this.search = search;
        this.searchLike = searchLike;
        this.searchRemind = searchRemind;
        this.searchResult = searchResult;
        this.tabLayout = tabLayout;
        this.tip = tip;
        this.upload = upload;
    }
    public abstract void setData(@Nullable SongTag data);

    @Nullable
    public SongTag getData() {
        return mData;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class registered for
        // R.layout.activity_search. With attachToRoot true, the new tree is added to root and
        // root's layout params are applied.
        return (ActivitySearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivitySearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.gallery.R.layout.activity_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here decides which binding is created, so the view is expected to
        // be the root of a tree inflated from activity_search.
        return (ActivitySearchBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.gallery.R.layout.activity_search);
    }
}
