/*
 * Declares the typed view references and bindable state (auto-play, remaining count, loading) for
 * the voice-sea fragment layout, and FragmentVoiceSeaBindingImpl supplies the setters that write
 * these values into views. Callers get an instance from inflate, which inflates
 * R.layout.fragment_voice_sea through the data binding runtime. They then push state through the
 * abstract setters, and the getters return the values last stored.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.im.R;
import cn.peldarel.tiaoyin.im.widget.sea.FloatBallLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentVoiceSeaBinding extends ViewDataBinding {

    /**
     * Boxed, so the value can be null; the getter returns it as stored and the implementation
     * treats null as false.
     */
    @Bindable
    protected Boolean mAutoPlay;
    @Bindable
    protected int mRemainingCount;

  @Nullable
  public int getRemainingCount() {
    return mRemainingCount;
  }
    @Bindable
    protected Boolean mLoading;

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final FloatBallLayout floatBallLayout;
    @NonNull
    public final LinearLayout llOpenCount;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final LinearLayout switchAutoPlay;

    /**
     * Receives views the subclass has already pulled from the mapped bindings array and stores
     * them in the final fields; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentVoiceSeaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout content, FloatBallLayout floatBallLayout,
        LinearLayout llOpenCount, PlayerView playerView, LinearLayout switchAutoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.content = content;
        this.floatBallLayout = floatBallLayout;
        this.llOpenCount = llOpenCount;
        this.playerView = playerView;
        this.switchAutoPlay = switchAutoPlay;
    }

    public abstract void setAutoPlay(@Nullable Boolean autoPlay);

    @Nullable
    public Boolean getAutoPlay() {
        return mAutoPlay;
    }

    public abstract void setRemainingCount(int remainingCount);

    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Uses the process-wide default binding component; the four-argument overload does the actual
     * inflation.
     */
    @NonNull
    public static FragmentVoiceSeaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVoiceSeaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed to this class.
        return ViewDataBinding.<FragmentVoiceSeaBinding>inflateInternal(inflater, R.layout.fragment_voice_sea, root, attachToRoot, component);
    }
}
