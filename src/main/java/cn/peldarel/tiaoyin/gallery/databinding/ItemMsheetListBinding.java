/*
 * Declares the music sheet list item binding: a bindable sheet field, public avatar and use-button
 * views that callers can reach directly, and an abstract setSheet implemented by
 * ItemMsheetListBindingImpl.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.tiaoyin.common.bean.MSheet;

public abstract class ItemMsheetListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected MSheet mSheet;
    @NonNull

    public final cn.peldarel.bblib.view.BBImageView avatarImage;

    @NonNull

    public final android.widget.ImageButton useButton;

    /**
     * The subclass resolves both views and passes them here, where they are stored once in final
     * fields.
     */
    protected ItemMsheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.bblib.view.BBImageView avatarImage, android.widget.ImageButton useButton) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.avatarImage = avatarImage;
        this.useButton = useButton;
    }

    @Nullable
    public MSheet getSheet() {
        return mSheet;
    }

    public abstract void setSheet(@Nullable MSheet sheet);
}
