/*
 * Declares the typed binding for the user search screen layout, exposing its cancel text, result
 * list, search input and tip text as non-null views set once at construction. The layout declares
 * no variables, so there are no getters or setters. Every static inflate and bind overload
 * resolves to the same layout resource through DataBindingUtil, filling in the default component
 * when none is passed, and casts the result to this type.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;

public abstract class ActivitySearchUserBinding extends ViewDataBinding {

    /**
     * The four views arrive in the order the subclass passes them; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected ActivitySearchUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , CommonRecyclerView recyclerLike
        , EmojiconEditText search
        , TextView tip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.recyclerLike = recyclerLike;
        this.search = search;
        this.tip = tip;
    }

    /**
     * Public and final: each is set once from the layout lookup and then read directly by callers.
     */
    @NonNull
    public final TextView cancel;
    @NonNull
    public final CommonRecyclerView recyclerLike;
    @NonNull
    public final EmojiconEditText search;
    @NonNull
    public final TextView tip;

    /**
     * Uses the process-wide default component held by DataBindingUtil.
     */
    @NonNull
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchUserBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.activity_search_user, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @Nullable
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchUserBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.activity_search_user, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever ViewDataBinding.bind returns, so the view must come from activity_search_user
     * for the cast to hold.
     */
    @NonNull
    public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchUserBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.profile.R.layout.activity_search_user);
    }
}
