/*
 * Abstract binding for the bottom bar of a circle item. It holds three bindable variables: a
 * follow model, a whisper and a married flag. It also exposes six views as public final fields,
 * assigned once in the constructor. A subclass supplies the setters, and the getters only return
 * the stored fields.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

public abstract class IncludeItemCircleBottomBinding extends ViewDataBinding {

    @Bindable
    protected CWhisperViewHomeFollowModel mFollowModel;

    @Bindable
    protected CWhisper mWhisper;

    @Bindable
    protected boolean mMarried;

    @NonNull
    public final LinearLayout mContainer;

    @NonNull
    public final TextView mReplyText;

    @NonNull
    public final TextView mCommentView;

    @NonNull
    public final ImageView mLikeIcon;

    @NonNull
    public final TextView mLikeText;

    @NonNull
    public final LinearLayout mLikeLayout;

    protected IncludeItemCircleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mContainer, TextView mReplyText, TextView mCommentView, ImageView mLikeIcon,
        TextView mLikeText, LinearLayout mLikeLayout) {
        // The subclass passes the views it pulled out of the inflated layout, so these fields
        // point at real views from construction onward.
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mReplyText = mReplyText;
        this.mCommentView = mCommentView;
        this.mLikeIcon = mLikeIcon;
        this.mLikeText = mLikeText;
        this.mLikeLayout = mLikeLayout;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);

    public abstract void setMarried(boolean married);

    public abstract void setFollowModel(@Nullable CWhisperViewHomeFollowModel followModel);

    @Nullable
    public CWhisperViewHomeFollowModel getFollowModel() {
        return mFollowModel;
    }

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    @Nullable
    public boolean getMarried() {
        return mMarried;
    }
}
