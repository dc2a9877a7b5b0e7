/*
 * Declares the binding contract for the accompaniment selection layout. It exposes four views (an
 * accompaniment player view, an emoji title text, a sing-test player and a subtitle text) as final
 * fields. It also holds one bindable Accompany, whose assignment and view updates are left to the
 * concrete subclass.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class IncludeSelectAccompanyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.SelectAccompanyPlayerView accompanyPlayerView;
    @NonNull
    public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView titleText;
    @NonNull
    public final cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer singTestPlayer;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Written only by the subclass's setAccompany; getAccompany returns whatever was last set, or
     * null before any call.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.song.Accompany mAccompany;

    protected IncludeSelectAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        cn.peldarel.tiaoyin.gallery.activity.record.accompany.widget.SelectAccompanyPlayerView accompanyPlayerView,
        cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView titleText,
        cn.peldarel.tiaoyin.gallery.widget.AccompanySingTestPlayer singTestPlayer,
        android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accompanyPlayerView = accompanyPlayerView;
        this.titleText = titleText;
        this.singTestPlayer = singTestPlayer;
        this.subtitleText = subtitleText;
    }

    /**
     * The implementation must store the accompaniment and schedule a rebind so the title and
     * subtitle views can reflect it.
     */
    public abstract void setAccompany(@Nullable cn.peldarel.tiaoyin.common.bean.song.Accompany accompany);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.song.Accompany getAccompany() {
        return mAccompany;
    }
}
