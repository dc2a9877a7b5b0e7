/*
 * Base binding for a portrait view. It holds the bindable isLiving, user and isFollowed values for
 * a subclass to apply. It exposes the VIP SVGA view, the living animation view, the portrait image
 * and the status text as public final fields, which the constructor fills.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.User;

public abstract class CommonPortraitViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean isLiving;
    @Bindable
    protected User user;
    @Bindable
    protected Boolean isFollowed;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaVip;
    @NonNull
    public final View livingAnim;
    @NonNull
    public final BBImageView portraitView;
    @NonNull
    public final TextView statusText;
    protected CommonPortraitViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView svgaVip, View livingAnim, BBImageView portraitView, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaVip = svgaVip;
        this.livingAnim = livingAnim;
        this.portraitView = portraitView;
        this.statusText = statusText;
    }
}
