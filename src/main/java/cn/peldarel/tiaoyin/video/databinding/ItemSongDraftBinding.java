/*
 * Base binding for a song-draft row. It exposes the cover image, action button, creation-time text
 * and info layout as public fields, and it holds the bound PostSongDraft. Writing that draft is
 * left to the abstract setter, which subclasses implement.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft;

public abstract class ItemSongDraftBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.bblib.view.BBImageView cover;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final android.widget.TextView createTime;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    /**
     * getSongDraft returns this field unchanged. Only a subclass setter assigns it, so reading it
     * shows the last draft that was set, or null.
     */
    @Bindable
    protected PostSongDraft mSongDraft;

    protected ItemSongDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.bblib.view.BBImageView cover, android.widget.Button actionButton, android.widget.TextView createTime, android.widget.LinearLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.actionButton = actionButton;
        this.createTime = createTime;
        this.infoLayout = infoLayout;
    }

    @Nullable
    public PostSongDraft getSongDraft() {
        return mSongDraft;
    }

    /**
     * An implementation must mark the row dirty and request a rebind, or the views keep showing
     * the previous draft.
     */
    public abstract void setSongDraft(@Nullable PostSongDraft songDraft);
}
