/*
 * Abstract binding for the player widget inside a ranking row. It holds the layout, the portrait,
 * two voice-status images and the voice-time text, plus the WhisperData being shown. The concrete
 * subclass resolves the views and implements setData.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TopRankPlayerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout playerLayout;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView portrait;
    @NonNull
    public final android.widget.ImageView voiceStatus;
    @NonNull
    public final android.widget.ImageView voiceStatusAnim;
    @NonNull
    public final android.widget.TextView voiceTime;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.WhisperData mData;

    /**
     * The views are passed in already resolved by the subclass and are kept in public final fields
     * that callers use directly.
     */
    protected TopRankPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout playerLayout
        , cn.peldarel.bblib.view.BBImageView portrait
        , android.widget.ImageView voiceStatus
        , android.widget.ImageView voiceStatusAnim
        , android.widget.TextView voiceTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerLayout = playerLayout;
        this.portrait = portrait;
        this.voiceStatus = voiceStatus;
        this.voiceStatusAnim = voiceStatusAnim;
        this.voiceTime = voiceTime;
    }
    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData data);
    @Nullable
    public cn.peldarel.tiaoyin.common.bean.WhisperData getData() {
        return mData;
    }

}
