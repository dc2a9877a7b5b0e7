/*
 * Abstract base for a live-room card binding. It holds four views handed in by the constructor
 * (avatar, cover, content layout and player container) and a bindable LiveRoom field. The concrete
 * subclass chooses which mapped views fill these fields and implements setRoomData to store the
 * room and schedule a rebind.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom;

public abstract class ItemFragmentLiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final BBImageView coverView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout playerContainer;

    /**
     * Protected so the subclass can read it both when binding views and when handling a tap.
     */
    @Bindable
    protected LiveRoom roomData;

    protected ItemFragmentLiveBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            ImageView avatarView,
            BBImageView coverView,
            LinearLayout contentLayout,
            FrameLayout playerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.contentLayout = contentLayout;
        this.playerContainer = playerContainer;
    }

    /**
     * Besides storing the room, the implementation marks it dirty and requests a rebind.
     */
    public abstract void setRoomData(@Nullable LiveRoom roomData);

}
