/*
 * Binds one KtvSong to a queue row showing the index, song and singer names, an orderer line,
 * album art, and four control views whose visibility depends on position and management rights.
 * setSong stores the song in the inherited field and sets dirty bit 0x1. executeBindings snapshots
 * and clears the flags and reads the song with null guards. It derives first-or-not from the index
 * and picks the play icon from the KTV status. Management rights come from the role status or from
 * matching the orderer's eyId against the logged-in user in UserSession. All view updates are
 * applied together at the end.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.KtvSong;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo;
import cn.peldarel.tiaoyin.live.R;

import app.session.UserSession;

import image.ImageLoader2;

import cn.peldarel.tiaoyin.live.BR;

public class ItemPlaySongBindingImpl extends ItemPlaySongBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 until invalidateAll sets 0x2, and bit 0x1 marks a new song. Higher bits are
     * only ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView indexView;
    @NonNull
    private final TextView songNameView;
    @NonNull
    private final TextView singerNameView;
    @NonNull
    private final TextView singerView;

    public ItemPlaySongBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots, all found by binding tag since there is no id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ItemPlaySongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five views handed to the superclass come from slots 8, 9, 6, 7 and 2; their tags are
        // then cleared along with the subclass's own views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (BBImageView) bindings[2]
        );
        this.manageView.setTag(null);
        this.playView.setTag(null);
        this.skipView.setTag(null);
        this.queueIconView.setTag(null);
        this.albumView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexView = (android.widget.TextView) bindings[1];
        this.indexView.setTag(null);
        this.songNameView = (android.widget.TextView) bindings[3];
        this.songNameView.setTag(null);
        this.singerNameView = (android.widget.TextView) bindings[4];
        this.singerNameView.setTag(null);
        this.singerView = (android.widget.TextView) bindings[5];
        this.singerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSong((KtvSong) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setVariable routes BR.item here, and the change is announced under that same id.
     */
    public void setSong(@Nullable KtvSong song) {
        this.song = song;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KtvSong song = this.song;
        UserBase user = null;
        boolean isFirst = false;
        boolean notFirst = false;
        boolean isSinging = false;
        String singerText = null;
        int queueIconVisibility = 0;
        Drawable playDrawable = null;
        String singerName = null;
        String indexText = null;
        String songName = null;
        String albumImgMini = null;

        // Mask 0x3: a new song or a full rebind recomputes every derived value. With a null song,
        // every read below falls back to null or 0, so the index shows "0".
        if ((dirtyFlags & 0x3L) != 0) {
            KtvInfo ktvInfo = null;
            int songIndex = 0;

            if (song != null) {
                // read song.user
                user = song.getUser();
                // read song.singerName
                singerName = song.getSingerName();
                // read song.songName
                songName = song.getSongName();
                // read song.albumImgMini
                albumImgMini = song.getAlbumImgMini();
                // read song.ktvInfo
                ktvInfo = song.getKtvInfo();
                // read song.index
                songIndex = song.getIndex();
            }

            // read song.user.nickName
            String userNickName = user != null ? user.getNickName() : null;

            // read Integer.toString(song.index)
            indexText = Integer.toString(songIndex);

            // read song.index == 1
            isFirst = songIndex == 1;
            // read song.index != 1
            notFirst = songIndex != 1;
            // The branch bits set here and below (0x4 to 0x800) only record which side was taken,
            // on the local copy. Of them, only 0x40 is tested later.
            if ((dirtyFlags & 0x3L) != 0) {
                if (notFirst) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // These defaults of 0 mean a song without KTV info gets the icon_banzou_zanting icon
            // and no role-based management.
            int ktvInfoStatus = 0;
            int ktvInfoRoleStatus = 0;
            if (ktvInfo != null) {
                // read ktvInfo.status
                ktvInfoStatus = ktvInfo.getStatus();
                // read ktvInfo.roleStatus
                ktvInfoRoleStatus = ktvInfo.getRoleStatus();
            }

            // read singerView.getResources().getString(@string/ktv_singer, song.user.nickName)
            singerText = singerView.getResources().getString(R.string.ktv_singer, userNickName);
            // Example: index 1 hides the queue icon and index 3 shows it; the same notFirst flag
            // later gates the manage view.
            queueIconVisibility = notFirst ? View.VISIBLE : View.GONE;

            // status 2 selects the icon_banzou_bf icon, any other status icon_banzou_zanting
            boolean statusIsTwo = ktvInfoStatus == 2;
            // role status 1 lets the current user manage the song regardless of who ordered it
            isSinging = ktvInfoRoleStatus == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIsTwo) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Bit 0x40 is set only when the role status is not 1, and it gates the ownership check
            // below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSinging) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            Context context;
            int iconRes;
            // Both branches take the play view's context; only the drawable resource differs.
            if (statusIsTwo) {
                context = playView.getContext();
                iconRes = R.drawable.icon_banzou_bf;
            } else {
                context = playView.getContext();
                iconRes = R.drawable.icon_banzou_zanting;
            }
            // AppCompatResources.getDrawable also inflates vector drawables on older API levels.
            playDrawable = AppCompatResources.getDrawable(context, iconRes);
        }

        // Stays false when the role status is 1, because the ownership check is skipped;
        // management is already granted in that case.
        boolean isSelf = false;
        if ((dirtyFlags & 0x40L) != 0) {
            // read song.user.eyId
            int userEyId = user != null ? user.getEyId() : 0;
            // The logged-in user is read at bind time, so a change of user only shows after the
            // next rebind.
            User currentUser = UserSession.INSTANCE.getUser();
            // If either side is missing, its eyId reads as 0. So a song with no user, while no one
            // is logged in, compares as the user's own.
            UserBase currentUserBase = null;
            if (currentUser != null) {
                currentUserBase = currentUser.getUserBase();
            }
            // the song belongs to the logged-in user
            isSelf = userEyId == (currentUserBase != null ? currentUserBase.getEyId() : 0);
        }

        int manageVisibility = 0;
        int firstManageVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Management is allowed when the song belongs to the current user or the role status
            // is 1.
            boolean canManage = isSelf;
            if (isSinging) {
                canManage = true;
            }
            // Example: index 1 with canManage true gives showFirstManage true and showManage
            // false, so play and skip appear and manage stays gone. Index 4 with canManage true
            // gives the opposite. canManage false hides all three.
            boolean showManage = notFirst & canManage;
            boolean showFirstManage = isFirst & canManage;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showManage) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showFirstManage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            manageVisibility = showManage ? View.VISIBLE : View.GONE;
            firstManageVisibility = showFirstManage ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.manageView.setVisibility(manageVisibility);
            // Play and skip share the first-row visibility. The play drawable is set even when
            // that view is gone.
            this.playView.setVisibility(firstManageVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.playView, playDrawable);
            this.skipView.setVisibility(firstManageVisibility);
            this.queueIconView.setVisibility(queueIconVisibility);
            // A null album URL from a missing song is passed to the image adapter unchanged.
            app.image.BindingAdaptersKt.setImageUrl(this.albumView, albumImgMini, false, false, null);
            TextViewBindingAdapter.setText(this.indexView, indexText);
            TextViewBindingAdapter.setText(this.songNameView, songName);
            TextViewBindingAdapter.setText(this.singerNameView, singerName);
            TextViewBindingAdapter.setText(this.singerView, singerText);
        }
    }
}
