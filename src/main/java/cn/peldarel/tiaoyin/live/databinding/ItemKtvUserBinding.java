/*
 * Declares the views and bindable variables of a KTV user item: a portrait and a grade view set
 * once by the constructor, plus a position user and a speaking flag for subclasses to bind.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class ItemKtvUserBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView portraitView;
    @NonNull
    public final ImageView gradeView;

    @Bindable
    protected LivePostionUser mLivePostionUser;

    @Bindable
    protected Boolean mSpeaking;

    /**
     * Subclasses pass in the views they resolved from the layout, and the views are stored
     * unchanged.
     */
    protected ItemKtvUserBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView portraitView,
                                 ImageView gradeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portraitView = portraitView;
        this.gradeView = gradeView;
    }
}
