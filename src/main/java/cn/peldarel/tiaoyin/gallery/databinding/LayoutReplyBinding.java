/*
 * Declares the typed binding for the reply layout. It holds the play view and the two portrait
 * image views, along with the CardInfo last handed to setData, which a concrete subclass turns
 * into view state. The static inflate overloads build the view tree from R.layout.layout_reply and
 * return its binding. The bind overloads wrap a tree that was already inflated from that layout.
 * Overloads without a component fall back to DataBindingUtil's default one.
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

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.CardInfo;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.widget.CoupleAudioPlayerView;

public abstract class LayoutReplyBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setData and stays null until that call. It is marked bindable
     * so that its changes can be announced to observers of this binding.
     */
    @Bindable
    protected CardInfo mData;
    @NonNull
    public final CoupleAudioPlayerView playView;
    @NonNull
    public final BBImageView portrait1;
    @NonNull
    public final BBImageView portrait2;

    /**
     * The subclass resolves the view references from the inflated tree before calling this
     * constructor, so it only stores them in the order player, first portrait, second portrait.
     */
    protected LayoutReplyBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CoupleAudioPlayerView playView, BBImageView portrait1, BBImageView portrait2) {
        super(bindingComponent, root_, localFieldCount);
        this.playView = playView;
        this.portrait1 = portrait1;
        this.portrait2 = portrait2;
    }
    public abstract void setData(@Nullable CardInfo data);

    @Nullable
    public CardInfo getData() {
        return mData;
    }

    @NonNull
    public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutReplyBinding>inflate(inflater, R.layout.layout_reply, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned tree is detached and gets no
     * parent layout params.
     */
    @NonNull
    public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutReplyBinding>inflate(inflater, R.layout.layout_reply,
        null, false, bindingComponent);
    }
    @NonNull
    public static LayoutReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a tree inflated from layout_reply, because the result is cast
     * to this type.
     */
    @NonNull
    public static LayoutReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutReplyBinding)bind(bindingComponent, view, R.layout.layout_reply);
    }
}
