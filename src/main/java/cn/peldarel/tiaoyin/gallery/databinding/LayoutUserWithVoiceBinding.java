/*
 * Declares the typed binding for the user-with-voice layout. It exposes the location text, the
 * audio player and the portrait view, and it keeps the CardInfo last passed to setData for a
 * subclass to render. The static inflate overloads create the tree from
 * R.layout.layout_user_with_voice, optionally attached to a parent. The bind overloads wrap a tree
 * already inflated from that layout. Overloads without a component use the default one from
 * DataBindingUtil.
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
import android.widget.TextView;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.CardInfo;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.widget.CardAudioPlayerView;

public abstract class LayoutUserWithVoiceBinding extends ViewDataBinding {

    /**
     * Holds the card from the latest setData and stays null until that call. getData returns it as
     * is.
     */
    @Bindable
    protected CardInfo mData;
    @NonNull
    public final TextView location;
    @NonNull
    public final CardAudioPlayerView player;
    @NonNull
    public final BBImageView portrait;

    /**
     * The parameter order follows the subclass's call: location, then player, then portrait. The
     * views arrive already resolved, so this constructor only stores them.
     */
    protected LayoutUserWithVoiceBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView location, CardAudioPlayerView player, BBImageView portrait) {
        super(bindingComponent, root_, localFieldCount);
        this.location = location;
        this.player = player;
        this.portrait = portrait;
    }
    public abstract void setData(@Nullable CardInfo data);

    @Nullable
    public CardInfo getData() {
        return mData;
    }

    @NonNull
    public static LayoutUserWithVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params for the returned tree.
     */
    @NonNull
    public static LayoutUserWithVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutUserWithVoiceBinding>inflate(inflater, R.layout.layout_user_with_voice, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutUserWithVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the caller must add the returned tree to a
     * container itself.
     */
    @NonNull
    public static LayoutUserWithVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutUserWithVoiceBinding>inflate(inflater, R.layout.layout_user_with_voice,
        null, false, bindingComponent);
    }
    @NonNull
    public static LayoutUserWithVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from layout_user_with_voice, because the returned binding is cast to this
     * type.
     */
    @NonNull
    public static LayoutUserWithVoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutUserWithVoiceBinding)bind(bindingComponent, view, R.layout.layout_user_with_voice);
    }
}
