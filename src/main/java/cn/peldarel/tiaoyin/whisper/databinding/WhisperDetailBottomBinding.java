/*
 * Declares handles for the whisper_detail_bottom bar: two image buttons and two included
 * sub-bindings for the reply and zan views, plus the WhisperData variable. The static inflate and
 * bind entry points end in DataBindingUtil or ViewDataBinding.bind with that layout id and cast
 * the result to this type. The subclass supplies setData and decides how the data reaches the
 * buttons and the included bindings.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import cn.peldarel.tiaoyin.common.bean.WhisperData;

public abstract class WhisperDetailBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnMsg;
    /**
     * This field and btnZan hold binding objects rather than views: each included layout is bound
     * through its own binding, which the subclass feeds through that binding's setData.
     */
    @NonNull
    public final WhisperReplyViewBinding btnReply;
    @NonNull
    public final ImageButton btnShare;
    @NonNull
    public final WhisperZanViewBinding btnZan;
    @Bindable
    protected WhisperData mData;

    protected WhisperDetailBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnMsg
        , WhisperReplyViewBinding btnReply
        , ImageButton btnShare
        , WhisperZanViewBinding btnZan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMsg = btnMsg;
        this.btnReply = btnReply;
        // Links the included binding to this one as its container, so requests to rebind the child
        // are routed through this binding.
        setContainedBinding(this.btnReply);;
        this.btnShare = btnShare;
        this.btnZan = btnZan;
        setContainedBinding(this.btnZan);;
    }
    public abstract void setData(@Nullable WhisperData Data);
    @Nullable
    public WhisperData getData() {
        return mData;
    }
    @NonNull
    public static WhisperDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhisperDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the binding registered for
        // whisper_detail_bottom.
        return (WhisperDetailBottomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.whisper.R.layout.whisper_detail_bottom, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static WhisperDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhisperDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root view.
        return (WhisperDetailBottomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.whisper.R.layout.whisper_detail_bottom, null, false, bindingComponent);
    }
    @NonNull
    public static WhisperDetailBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhisperDetailBottomBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (WhisperDetailBottomBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.whisper.R.layout.whisper_detail_bottom);
    }
}
