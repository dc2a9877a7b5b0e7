/*
 * Declares the views of a day-rank list item. The views are a rank image and rank text, score and
 * count texts, an info layout, a nickname view, a portrait and a container frame. The bindable
 * variables are rank, position, a time string, a WhisperData item and a WhisperVM. Only
 * setViewModel is abstract here; the other variables are read through getters over protected
 * fields that a subclass must fill.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.widget.PortraitView;
import cn.peldarel.tiaoyin.common.widget.user.CardUserNickNameView;
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM;

public abstract class ItemDayRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final CardUserNickNameView nickNameView;
    @NonNull
    public final PortraitView portraitView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView rankText;
    // variables
    @Bindable
    protected int rank;
    @Bindable
    protected WhisperData whisper;
    @Bindable
    protected WhisperVM viewModel;
    /**
     * timeStr is a variable of its own and is not read from the whisper item by anything shown
     * here.
     */
    @Bindable
    protected String timeStr;
    @Bindable
    protected int position;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the eight views are stored in
     * the order given.
     */
    protected ItemDayRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView rankImage, TextView scoreText, LinearLayout infoLayout, CardUserNickNameView nickNameView
        , PortraitView portraitView, FrameLayout container, TextView countText
        , TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankImage = rankImage;
        this.scoreText = scoreText;
        this.infoLayout = infoLayout;
        this.nickNameView = nickNameView;
        this.portraitView = portraitView;
        this.container = container;
        this.countText = countText;
        this.rankText = rankText;
    }

    @Nullable
    public int getRank() {
        return rank;
    }

    @Nullable
    public WhisperData getWhisper() {
        return whisper;
    }

    @Nullable
    public WhisperVM getViewModel() {
        return viewModel;
    }

    /**
     * An implementation is expected to store the value in the viewModel field that getViewModel
     * returns.
     */
    public abstract void setViewModel(@Nullable WhisperVM viewModel);

    @Nullable
    public String getTimeStr() {
        return timeStr;
    }

    @Nullable
    public int getPosition() {
        return position;
    }
}
