/*
 * Declares the typed binding for the profile details header layout. It holds four nullable
 * bindable variables with getters and abstract setters, and four non-null view references fixed at
 * construction. Every static inflate and bind overload resolves to the same layout resource
 * through DataBindingUtil, filling in the default binding component when none is given, and casts
 * the result to this type. Callers set user, isCsUser, state and voice info through the setters;
 * the subclass decides which of them refresh the views.
 */
package cn.peldarel.tiaoyin.profile.databinding;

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

import cn.peldarel.tiaoyin.common.bean.LocalVoiceInfo;
import cn.peldarel.tiaoyin.common.bean.User;
import com.flyco.tablayout.CommonTabLayout;
import cn.peldarel.tiaoyin.gallery.CardState;

public abstract class ActivityProfileDetailsHeaderBinding extends ViewDataBinding {
    /**
     * Each variable holds whatever its setter last stored and is null until set; the getters
     * return that same reference.
     */
    @Nullable
    @Bindable
    protected Boolean mIsCsUser;
    @Nullable
    @Bindable
    protected CardState mState;
    @Nullable
    @Bindable
    protected LocalVoiceInfo mVoiceInfo;
    @Nullable
    @Bindable
    protected User mUser;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then keeps the four
     * views the layout lookup found, in the order the subclass passes them.
     */
    protected ActivityProfileDetailsHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , LinearLayout background
        , ImageView more
        , CommonTabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.background = background;
        this.more = more;
        this.tabLayout = tabLayout;
    }
    @Nullable
    public Boolean getIsCsUser() {
        return mIsCsUser;
    }
    @Nullable
    public CardState getState() {
        return mState;
    }
    @Nullable
    public LocalVoiceInfo getVoiceInfo() {
        return mVoiceInfo;
    }
    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * Implemented by the subclass, which decides per variable whether storing a value also marks
     * it dirty and schedules a rebind.
     */
    public abstract void setIsCsUser(@Nullable Boolean isCsUser);
    public abstract void setState(@Nullable CardState state);
    public abstract void setVoiceInfo(@Nullable LocalVoiceInfo voiceInfo);
    public abstract void setUser(@Nullable User user);

    /**
     * Public and final: each is set once from the layout lookup and read directly by callers.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView more;
    @NonNull
    public final CommonTabLayout tabLayout;

    /**
     * Uses the process-wide default component, so binding adapters come from whatever component
     * DataBindingUtil currently holds.
     */
    @NonNull
    public static ActivityProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProfileDetailsHeaderBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.activity_profile_details_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    @Nullable
    public static ActivityProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProfileDetailsHeaderBinding>inflate(inflater, cn.peldarel.tiaoyin.profile.R.layout.activity_profile_details_header, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityProfileDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the cast holds only if that view came from
     * activity_profile_details_header.
     */
    @NonNull
    public static ActivityProfileDetailsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileDetailsHeaderBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.profile.R.layout.activity_profile_details_header);
    }
}
