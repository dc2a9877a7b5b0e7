/*
 * Holds the cover image handle and a nullable Boolean flag for a cover list row.
 * setOverlayVisible, implemented by a subclass, stores the flag that getFlag returns and decides
 * which overlay view is shown.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

public abstract class ItemCoverListBinding extends ViewDataBinding {

    @Bindable
    protected Boolean flag;

    public abstract void setOverlayVisible(@Nullable Boolean flag);
    @androidx.annotation.NonNull
    public final BBImageView coverImage;
    protected ItemCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }


    @Nullable
    public Boolean getFlag() {
        return flag;
    }
}
