/*
 * Abstract base for a song row, holding the add button, collect icon, album image and song-name
 * view that its subclass constructor passes in. It also holds the KtvSong whose fields the
 * subclass turns into text, drawables and the add button's enabled state.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.KtvSong;

public abstract class ItemTopSongBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    @NonNull
    public final ImageView collectIcon;

    @NonNull
    public final cn.peldarel.bblib.view.BBImageView albumImage;

    @NonNull
    public final TextView songNameView;

    /**
     * Set through the subclass setter, which also flags it dirty; writing this field directly does
     * not trigger a rebind.
     */
    @Bindable
    protected KtvSong song;

    protected ItemTopSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addButton,
        ImageView collectIcon,
        cn.peldarel.bblib.view.BBImageView albumImage,
        TextView songNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.collectIcon = collectIcon;
        this.albumImage = albumImage;
        this.songNameView = songNameView;
    }

}
