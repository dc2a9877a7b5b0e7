/*
 * Declares the views and bindable variables for the publish-visibility picker: a content text plus
 * the WhoCanSee choice and the recording state. Setters are left to subclasses, and the getters
 * return whatever is held in the protected fields.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;

public abstract class IncludeSelectPubBinding extends ViewDataBinding {
    @NonNull
    public final TextView mContentText;
    /**
     * Supplies the text that is shown in mContentText.
     */
    @Bindable
    protected WhoCanSee mWhoCanSee;
    @Bindable
    protected cn.peldarel.tiaoyin.common.record.RecordState mState;

    /**
     * The local field count tells the base class how many observable slots to allocate.
     */
    protected IncludeSelectPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentText = mContentText;
    }

    public abstract void setWhoCanSee(@Nullable WhoCanSee whoCanSee);

    @Nullable
    public WhoCanSee getWhoCanSee() {
        return mWhoCanSee;
    }

    /**
     * The recording's state; the picker is hidden while counting down or recording.
     */
    public abstract void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState state);

    @Nullable
    public cn.peldarel.tiaoyin.common.record.RecordState getState() {
        return mState;
    }
}
