package cn.peldarel.tianyin.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.gift.R;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the top-1 gift layout, with an SVGA animation view and its root. The message is
 * exposed for binding.
 */
public abstract class LiveTop1GiftBinding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView giftAnimView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.live.LiveMsg mLiveMsg;


    /**
     * This constructor is protected - there is one for each configuration.
     *
     * @param _bindingComponent The binding component to use.
     * @param _root             The root view.
     * @param _localFieldCount  Used internally for an optimization to retrieve bound views.
     * @param giftAnimView      An additional target.
     * @param rootLayout        An additional target.
     */
    protected LiveTop1GiftBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView giftAnimView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftAnimView = giftAnimView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LiveTop1GiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveTop1GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view. The
        // root's XML layout params are not resolved without a parent.
        return ViewDataBinding.<LiveTop1GiftBinding>inflateInternal(inflater, R.layout.live_top1_gift, null, false, component);
    }

    public abstract void setLiveMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg liveMsg);


    @Nullable
    public cn.peldarel.tiaoyin.common.bean.live.LiveMsg getLiveMsg() {
        return mLiveMsg;
    }
}
