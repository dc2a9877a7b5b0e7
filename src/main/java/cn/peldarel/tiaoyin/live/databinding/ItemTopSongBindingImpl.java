/*
 * Binds a KtvSong to a song row: singer and song names into text views, album and channel image
 * URLs into two image views, and two int flags into button and icon state. setSong or setVariable
 * with BR.item stores the song, sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags, reads every song field once, derives strings and drawables, then writes all
 * views. The constructor calls invalidateAll, setting 0x2, so the row binds once even before a
 * song is set.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.live.BR;

import cn.peldarel.tiaoyin.common.bean.KtvSong;
import cn.peldarel.tiaoyin.live.R;

public class ItemTopSongBindingImpl extends ItemTopSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is tagged, so no id-to-slot map is needed.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.bblib.view.BBImageView channelImage;
    @NonNull
    private final android.widget.TextView singerNameView;

    // Property Setters
    public void setSong(@Nullable KtvSong song) {
        // The song is stored before flagging bit 0x1, and the change is announced as BR.item.
        super.song = song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ItemTopSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root ConstraintLayout, 1 album image, 2 song name, 3 channel image, 4
        // singer name, 5 collect icon, 6 add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTopSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5, 1 and 2 go to the base class's public fields; the other three are kept
        // privately here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) removes the tag mapBindings used to find that view.
        this.addButton.setTag(null);
        this.collectIcon.setTag(null);
        this.albumImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.channelImage = (cn.peldarel.bblib.view.BBImageView) bindings[3];
        this.channelImage.setTag(null);
        this.singerNameView = (android.widget.TextView) bindings[4];
        this.singerNameView.setTag(null);
        this.songNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, a full-rebind bit that the mask 0x3 in executeBindings covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled, and its value is cast to KtvSong; other ids return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSong((KtvSong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a concurrent setSong sets a fresh
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songSingerName = null;
        java.lang.String songSongName = null;
        java.lang.String addButtonContextAddButtonBoolSelectedKtvSongAddedAddButtonContextKtvAddSong = null;
        boolean songBoolSelectedEqualsOne = false;
        int songBoolCollect = 0;
        cn.peldarel.tiaoyin.common.bean.KtvSong song = super.song;
        int songBoolSelected = 0;
        boolean songBoolCollectEqualsOne = false;
        boolean songBoolSelectedEqualsOne1 = false;
        java.lang.String songChannelImg = null;
        java.lang.String songAlbumImgMini = null;
        android.graphics.drawable.Drawable addButtonBoolSelectedKtvAddUnableAddButtonContextDrawableAddButtonBoolSelectedKtvYellowBtn = null;
        android.graphics.drawable.Drawable collectIconContextDrawableSongBoolCollectEqualsOneIconScLIconScH = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null song both ints stay 0, so the row shows the not-added and
                // not-collected state with null names and image URLs.
                if (song != null) {
                    // read song.singerName
                    songSingerName = song.getSingerName();
                    // read song.songName
                    songSongName = song.getSongName();
                    // read song.channelImg
                    songChannelImg = song.getChannelImg();
                    // read song.albumImgMini
                    songAlbumImgMini = song.getAlbumImgMini();
                    // read song.boolSelected
                    songBoolSelected = song.getBolSelected();
                    // read song.boolCollect
                    songBoolCollect = song.getBolCollect();
                }


                // read song.boolSelected == 1
                songBoolSelectedEqualsOne = (songBoolSelected) == (1);
                // read song.boolCollect == 1
                songBoolCollectEqualsOne = (songBoolCollect) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(songBoolSelectedEqualsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(songBoolCollectEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read addButton.getResources().getString(song.boolSelected == 1 ? R.string.ktv_song_added : R.string.ktv_add_song)
                addButtonContextAddButtonBoolSelectedKtvSongAddedAddButtonContextKtvAddSong = addButton.getResources().getString(songBoolSelectedEqualsOne ? R.string.ktv_song_added : R.string.ktv_add_song);
                // read song.boolSelected == 1 ? @drawable/ktv_add_unable : @drawable/ktv_yellow_btn
                addButtonBoolSelectedKtvAddUnableAddButtonContextDrawableAddButtonBoolSelectedKtvYellowBtn = songBoolSelectedEqualsOne ? AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ktv_add_unable) : AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ktv_yellow_btn);
                // read !(song.boolSelected == 1)
                songBoolSelectedEqualsOne1 = !songBoolSelectedEqualsOne;
                // read song.boolCollect == 1 ? @drawable/icon_sc_l : @drawable/icon_sc_h
                collectIconContextDrawableSongBoolCollectEqualsOneIconScLIconScH = AppCompatResources.getDrawable(collectIcon.getContext(), songBoolCollectEqualsOne ? R.drawable.icon_sc_l : R.drawable.icon_sc_h);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The button is enabled only when boolSelected is not 1, the opposite of the flag used
            // for its text and background.
            this.addButton.setEnabled(songBoolSelectedEqualsOne1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addButton, addButtonBoolSelectedKtvAddUnableAddButtonContextDrawableAddButtonBoolSelectedKtvYellowBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, addButtonContextAddButtonBoolSelectedKtvSongAddedAddButtonContextKtvAddSong);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconContextDrawableSongBoolCollectEqualsOneIconScLIconScH);
            // Both image URLs go to the same setImageUrl adapter with identical extra arguments; a
            // null song passes null URLs.
            app.image.BindingAdaptersKt.setImageUrl(this.albumImage, songAlbumImgMini, false, false, null);
            app.image.BindingAdaptersKt.setImageUrl(this.channelImage, songChannelImg, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerNameView, songSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameView, songSongName);
        }
        // batch finished
    }
}
