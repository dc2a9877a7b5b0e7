/*
 * Declares the views of the card head: an icon, a time text, an emoji nickname text, a portrait
 * view and a level text. It also declares the bindable variables description, CvInfo and
 * highlighted. Subclasses must implement setDescription and setCvInfo, which
 * ItemCoverUpCardBindingImpl calls on its nested head during executeBindings.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CvInfo;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.widget.PortraitView;

public abstract class ItemCoverUpHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final EmojiTextView nickNameText;
    @NonNull
    public final PortraitView portraitView;
    @NonNull
    public final TextView levelText;
    // variables
    @Bindable
    protected String description;
    @Bindable
    protected CvInfo cvInfo;
    /**
     * No setter for highlighted is declared here, so it stays false unless a subclass assigns the
     * field.
     */
    @Bindable
    protected boolean highlighted;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the five views are stored exactly as
     * given.
     */
    protected ItemCoverUpHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView timeText, EmojiTextView nickNameText, PortraitView portraitView
        , TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.timeText = timeText;
        this.nickNameText = nickNameText;
        this.portraitView = portraitView;
        this.levelText = levelText;
    }
    /**
     * ItemCoverUpCardBindingImpl passes its own description here whenever its description bit or
     * full-rebind bit is set.
     */
    public abstract void setDescription(@Nullable String description);
    public abstract void setCvInfo(@Nullable CvInfo cvInfo);

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public CvInfo getCvInfo() {
        return cvInfo;
    }

    @Nullable
    public boolean getHighlighted() {
        return highlighted;
    }
}
