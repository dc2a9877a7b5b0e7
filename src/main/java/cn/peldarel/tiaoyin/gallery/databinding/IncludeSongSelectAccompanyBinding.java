/*
 * Declares the accompaniment selection views: a nested binding for the included select-accompany
 * layout and an accompany text, with song info and accompany as bindable variables. A subclass
 * maps the views and implements the setters, while the getters return the stored fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.SongInfo;
import cn.peldarel.tiaoyin.common.bean.song.Accompany;

public abstract class IncludeSongSelectAccompanyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectAccompanyBinding selectAccompanyBinding;
    @NonNull
    public final android.widget.TextView accompanyText;
    // variables
    @Bindable
    protected SongInfo mSongInfo;
    @Bindable
    protected Accompany mAccompany;

    protected IncludeSongSelectAccompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectAccompanyBinding selectAccompanyBinding
        , android.widget.TextView accompanyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAccompanyBinding = selectAccompanyBinding;
        this.accompanyText = accompanyText;
    }
    public abstract void setSongInfo(@Nullable SongInfo songInfo);

    public abstract void setAccompany(@Nullable Accompany accompany);

    /**
     * Both getters return null until their setters have stored a value.
     */
    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    @Nullable
    public Accompany getAccompany() {
        return mAccompany;
    }
}
