/*
 * Declares the views of a singer cell, an avatar image and a grade view, together with a selected
 * flag and the position user it shows.
 */
package cn.peldarel.tiaoyin.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser;

public abstract class ItemKtvSingerBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected LivePostionUser mPostionUser;

    protected ItemKtvSingerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , cn.peldarel.bblib.view.BBImageView avatarImage, cn.peldarel.tiaoyin.common.widget.LiveGradeView gradeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.gradeView = gradeView;
    }

    /**
     * Each concrete binding stores the user and decides how it reaches the avatar and grade views.
     */
    public abstract void setPostionUser(@Nullable LivePostionUser postionUser);


    @Nullable
    public LivePostionUser getPostionUser() {
        return mPostionUser;
    }
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView avatarImage;
    @NonNull
    public final cn.peldarel.tiaoyin.common.widget.LiveGradeView gradeView;

}
