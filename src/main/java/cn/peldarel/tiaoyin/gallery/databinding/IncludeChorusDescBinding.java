/*
 * Declares the views and bindable state of a chorus description layout: a description text with
 * its divider, a lyric text and a ChorusPlayView. The bindable state is a chorus plus a nullable
 * visibility flag. Subclasses store the two values through the abstract setters and push them into
 * the views; the getters only return what was last set.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.chorus.Chorus;
import cn.peldarel.tiaoyin.gallery.widget.ChorusPlayView;

public abstract class IncludeChorusDescBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mChorusVisible;
    @Bindable
    protected Chorus mChorus;
    @NonNull
    public final TextView descText;

    @NonNull
    public final View descDivider;

    @NonNull
    public final TextView lyricText;

    @NonNull
    public final ChorusPlayView chorusPlayView;

    protected IncludeChorusDescBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText, View descDivider, TextView lyricText, ChorusPlayView chorusPlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.descDivider = descDivider;
        this.lyricText = lyricText;
        this.chorusPlayView = chorusPlayView;
    }
    public abstract void setChorus(@Nullable Chorus chorus);
    public abstract void setChorusVisible(@Nullable Boolean chorusVisible);

    @Nullable
    public Boolean getChorusVisible() {
        return mChorusVisible;
    }

    @Nullable
    public Chorus getChorus() {
        return mChorus;
    }
}
