/*
 * Declares the match-header binding, with typed references to its eight views (recycler list,
 * nickname, avatar, badge, intro, voice widget, setting icon and SVGA view) and five bindable
 * values (user, mate info, followed, partner, online). Getters return whatever was last stored in
 * each field. Abstract setters cover user, mate info, partner and online. inflate builds an
 * instance from R.layout.header_im_match through the data binding runtime.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.im.MateInfo;
import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.widget.ImMatchVoiceWidget;

public abstract class HeaderImMatchBinding extends ViewDataBinding {
  @NonNull
  public final cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaView;

  @NonNull
  public final android.widget.ImageView setting;


    /**
     * mUser and mPartner are separate fields of the same User type; each has its own getter and
     * setter.
     */
    @Bindable
    protected User mUser;

  @Nullable
  public User getUser() {
    return mUser;
  }
    @Bindable
    protected MateInfo mMateInfo;

  @Nullable
  public MateInfo getMateInfo() {
    return mMateInfo;
  }
    /**
     * Boxed, so null is possible and is returned unchanged by the getter.
     */
    @Bindable
    protected Boolean mFollowed;

  @Nullable
  public Boolean getFollowed() {
    return mFollowed;
  }
    @Bindable
    protected User mPartner;

  @Nullable
  public User getPartner() {
    return mPartner;
  }
    @Bindable
    protected Boolean mOnline;

  @Nullable
  public Boolean getOnline() {
    return mOnline;
  }
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final BBImageView ivAvatar;
    @NonNull
    public final BBImageView ivBadge;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final ImMatchVoiceWidget voiceWidget;

    /**
     * The argument order differs from the field order: setting and svgaView come last, so a
     * subclass must pass them in those final positions.
     */
    protected HeaderImMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView recyclerView, TextView tvNickname, BBImageView ivAvatar,
        BBImageView ivBadge, TextView tvIntro, ImMatchVoiceWidget voiceWidget,
      android.widget.ImageView setting,
      cn.peldarel.tiaoyin.common.widget.BBSVGAImageView svgaView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.svgaView = svgaView;
    this.setting = setting;
        this.recyclerView = recyclerView;
        this.tvNickname = tvNickname;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.tvIntro = tvIntro;
        this.voiceWidget = voiceWidget;
    }

    public abstract void setUser(@Nullable User user);

    public abstract void setMateInfo(@Nullable MateInfo mateInfo);

    public abstract void setPartner(@Nullable User partner);

    public abstract void setOnline(@Nullable Boolean online);

    @NonNull
    public static HeaderImMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderImMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed to this class.
        return ViewDataBinding.<HeaderImMatchBinding>inflateInternal(inflater, R.layout.header_im_match, root, attachToRoot, component);
    }
}
