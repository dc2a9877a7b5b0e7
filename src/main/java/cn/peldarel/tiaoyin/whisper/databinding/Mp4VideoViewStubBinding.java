/*
 * Holds the views of an MP4 video stub layout, including videoViewBg (the binding of an included
 * layout), plus a bindable User. The subclass applies the User through setUser. This base only
 * stores the references and returns mUser; dirty tracking and rebinding live in the
 * implementation.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Mp4VideoViewStubBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.tiaoyin.whisper.databinding.VideoViewBgBinding videoViewBg;
    @NonNull
    public final android.widget.TextView danmakuText;
    @NonNull
    public final android.widget.ImageView gif;
    @NonNull
    public final android.widget.TextView eridText;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView portrait;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.User mUser;

  @Nullable
  public cn.peldarel.tiaoyin.common.bean.User getUser() {
    return mUser;
  }

    /**
     * The fields are assigned in parameter order. Mp4VideoViewStubBindingImpl passes 1 local
     * field, which its onFieldChange maps to the included videoViewBg.
     */
    protected Mp4VideoViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.whisper.databinding.VideoViewBgBinding videoViewBg
        , android.widget.TextView danmakuText
        , android.widget.ImageView gif
        , android.widget.TextView eridText
        , android.widget.ImageView logo
        , cn.peldarel.bblib.view.BBImageView portrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoViewBg = videoViewBg;
        this.danmakuText = danmakuText;
        this.gif = gif;
        this.eridText = eridText;
        this.logo = logo;
        this.portrait = portrait;
    }

    public abstract void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user);
}
