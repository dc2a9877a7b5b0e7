/*
 * Base binding for the message input layout. It keeps final references to a blank area, an emoji
 * button, an emoji-capable edit field, a face panel, the input row and a tip text, all supplied by
 * the subclass constructor. A nullable Boolean showInput is bindable: subclasses store it through
 * setShowInput, and callers read it back with getShowInput.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.emoji.widget.EmojiconEditText;
import cn.peldarel.tiaoyin.face.FaceToolLayout;

public abstract class LiveMsgInputFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View blankView;
    @NonNull
    public final EmojiconEditText contentEdit;
    @NonNull
    public final FaceToolLayout emojiPanel;
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final LinearLayout inputLayout;
    /**
     * Nullable; the subclass treats null as false when it binds this value.
     */
    @Bindable
    protected Boolean showInput;
    @NonNull
    public final TextView tipText;

    protected LiveMsgInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View blankView, ImageView emojiButton, EmojiconEditText contentEdit, FaceToolLayout emojiPanel, LinearLayout inputLayout, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankView = blankView;
        this.emojiButton = emojiButton;
        this.contentEdit = contentEdit;
        this.emojiPanel = emojiPanel;
        this.inputLayout = inputLayout;
        this.tipText = tipText;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setShowInput(@Nullable Boolean showInput);

    @Nullable
    public Boolean getShowInput() {
        return showInput;
    }
}
