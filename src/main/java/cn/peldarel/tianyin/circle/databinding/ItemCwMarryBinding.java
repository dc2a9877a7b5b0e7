/*
 * Declares the binding for a marriage whisper item. It holds seven views fixed at construction,
 * two of which are nested bindings for the shared top and bottom parts, and ten bindable
 * variables. Of those variables only viewModel and whisper have abstract setters for a subclass to
 * implement. The rest are read through getters and keep their defaults unless a subclass assigns
 * them.
 */
package cn.peldarel.tianyin.circle.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.ExpandTextView;
import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tianyin.circle.widget.CWhipserMarryPlayer;
import cn.peldarel.tianyin.circle.widget.MarryGiftRankView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.gift.view.GiftPlayerView;

public abstract class ItemCwMarryBinding extends ViewDataBinding {
    @NonNull
    public final IncludeItemCircleBottomBinding includeBottom;

    @NonNull
    public final MarryGiftRankView giftRankView;

    @NonNull
    public final ExpandTextView contentText;

    @NonNull
    public final GiftPlayerView giftPlayer;

    @NonNull
    public final CWhipserMarryPlayer marryPlayer;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final IncludeItemCircleTopBinding includeTop;

    /**
     * Boxed, so it is null until assigned, unlike the primitive flags below that start false.
     */
    @Bindable
    protected Boolean followed;

    @Bindable
    protected CWhisperViewHomeFollowModel viewModel;

    @Bindable
    protected CWhisper whisper;

    @Bindable
    protected String label;

    @Bindable
    protected boolean visible;

    @Bindable
    protected Boolean owner;

    @Bindable
    protected boolean married;

    @Bindable
    protected boolean showTop;

    @Bindable
    protected boolean showBottom;

    @Bindable
    protected boolean playing;

    /**
     * Each view argument is stored in the final field of the same name, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemCwMarryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeItemCircleBottomBinding includeBottom, MarryGiftRankView giftRankView,
        ExpandTextView contentText, GiftPlayerView giftPlayer, CWhipserMarryPlayer marryPlayer,
        FrameLayout rootLayout, IncludeItemCircleTopBinding includeTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottom = includeBottom;
        this.giftRankView = giftRankView;
        this.contentText = contentText;
        this.giftPlayer = giftPlayer;
        this.marryPlayer = marryPlayer;
        this.rootLayout = rootLayout;
        this.includeTop = includeTop;
    }

    @Nullable
    public boolean getarried() {
        return married;
    }

    @Nullable
    public Boolean getFollowed() {
        return followed;
    }


    @Nullable
    public CWhisperViewHomeFollowModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CWhisperViewHomeFollowModel viewModel);

    @Nullable
    public CWhisper getWhisper() {
        return whisper;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);

    /**
     * No setter is declared here for label, followed, owner or any of the boolean flags.
     */
    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public boolean getVisible() {
        return visible;
    }

    /**
     * Can return null, since owner is a boxed Boolean.
     */
    @Nullable
    public Boolean getOwner() {
        return owner;
    }

    @Nullable
    public boolean getMarried() {
        return married;
    }

    /**
     * showTop and showBottom are plain flags held here, and nothing in this class ties them to
     * includeTop or includeBottom.
     */
    @Nullable
    public boolean getShowTop() {
        return showTop;
    }

    @Nullable
    public boolean getShowBottom() {
        return showBottom;
    }

    @Nullable
    public boolean getPlaying() {
        return playing;
    }
}
