/*
 * Abstract base binding for a chorus list row. It exposes four views as public final fields and
 * keeps three bindable variables (expanded, chorus, nickName), each with a getter that returns the
 * stored value. The concrete subclass supplies the setters, which are expected to record the value
 * and schedule a rebind.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeChorusListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.widget.ImageView coverView;
    @NonNull
    public final cn.peldarel.tiaoyin.common.widget.PortraitView portraitView;
    @NonNull
    public final android.widget.ImageView genderView;
    // variables
    @Bindable
    protected java.lang.Boolean mExpanded;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.chorus.Chorus mChorus;
    @Bindable
    protected java.lang.String mNickName;

    /**
     * The view arguments are kept in the order given. The subclass passes them from fixed slots of
     * its bindings array.
     */
    protected ItemHomeChorusListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView descView
        , android.widget.ImageView coverView
        , cn.peldarel.tiaoyin.common.widget.PortraitView portraitView
        , android.widget.ImageView genderView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descView = descView;
        this.coverView = coverView;
        this.portraitView = portraitView;
        this.genderView = genderView;
    }

    @Nullable
    public java.lang.Boolean getExpanded() {
        return mExpanded;
    }

    /**
     * Implementations must flag the change so the cover and description visibilities are
     * recomputed.
     */
    public abstract void setExpanded(@Nullable java.lang.Boolean expanded);

    @Nullable
    public cn.peldarel.tiaoyin.common.bean.chorus.Chorus getChorus() {
        return mChorus;
    }

    /**
     * The chorus drives the user strip, the description text and the included description layout.
     */
    public abstract void setChorus(@Nullable cn.peldarel.tiaoyin.common.bean.chorus.Chorus chorus);

    @Nullable
    public java.lang.String getNickName() {
        return mNickName;
    }

    /**
     * The nick name is combined with the chorus user when the nickname view is bound.
     */
    public abstract void setNickName(@Nullable java.lang.String nickName);
}
