/*
 * Declares the views and bindable fields for a live-room list row: four views by role (blank
 * image, cover, follow layout, player container) and the room, flag and followed values. The
 * getters return whatever a subclass's setter last stored, or null before any call.
 */
package cn.peldarel.tiaoyin.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFragmentLiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView blankImage;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout followLayout;
    @NonNull
    public final android.widget.FrameLayout playerContainer;
    /**
     * Held in protected fields so implementations can store them in their setters and read them in
     * their bindings.
     */
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.LiveRoom mLiveRoom;
    @Bindable
    protected java.lang.Boolean mFlag;
    @Bindable
    protected java.lang.Boolean mFollowed;
    /**
     * The views are passed in already found and cast by the implementing class; the local field
     * count goes straight to ViewDataBinding.
     */
    protected ItemFragmentLiveBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView blankImage, cn.peldarel.bblib.view.BBImageView coverImage, android.widget.LinearLayout followLayout
        , android.widget.FrameLayout playerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankImage = blankImage;
        this.coverImage = coverImage;
        this.followLayout = followLayout;
        this.playerContainer = playerContainer;
    }
    /**
     * Setters are abstract, so dirty-marking and rebinding are left to each implementation.
     */
    public abstract void setLiveRoom(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveRoom liveRoom);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.live.LiveRoom getLiveRoom() {
        return mLiveRoom;
    }
    public abstract void setFlag(@Nullable Boolean flag);

    @Nullable
    public java.lang.Boolean getFlag() {
        return mFlag;
    }
    public abstract void setFollowed(@Nullable Boolean followed);

    @Nullable
    public java.lang.Boolean getFollowed() {
        return mFollowed;
    }
}
