/*
 * Declares the abstract binding for the reply_input layout: it holds the content edit text, the
 * emoji button and the send button, plus a bindable Chat in mData that a subclass sets through
 * setData. The static inflate and bind methods go through DataBindingUtil, using the default
 * component unless one is passed, and cast the result to this type.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.tiaoyin.common.bean.Chat;

public abstract class ReplyInputBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText content;
    @NonNull
    public final android.widget.ImageButton emoji;
    @NonNull
    public final android.widget.Button send;
    @Bindable
    protected Chat mData;

    protected ReplyInputBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText content
        , android.widget.ImageButton emoji
        , android.widget.Button send
    ) {
        // The subclass passes in views it has already located; this constructor registers the
        // local field count with ViewDataBinding and then only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emoji = emoji;
        this.send = send;
    }
    public abstract void setData(@Nullable Chat Data);

    @Nullable
    public Chat getData() {
        return mData;
    }

    @NonNull
    public static ReplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ReplyInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.whisper.R.layout.reply_input, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ReplyInputBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes null as the parent and false for attach, so the layout is inflated
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ReplyInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.peldarel.tiaoyin.whisper.R.layout.reply_input, null, false, bindingComponent);
    }
    @NonNull
    public static ReplyInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReplyInputBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, with the reply_input layout id choosing which
        // binding class to produce.
        return (ReplyInputBinding)bind(bindingComponent, view, cn.peldarel.tiaoyin.whisper.R.layout.reply_input);
    }
}
