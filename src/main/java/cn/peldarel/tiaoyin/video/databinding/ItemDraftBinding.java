/*
 * Declares the views and two bindable values for a draft row: a cover image, a circular progress
 * bar, an action button and a status text, plus a nullable progress Integer and a PostVideoData.
 * The setters are abstract, so how these values reach the views is up to a subclass, and the
 * getters only return what was stored.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.PostVideoData;

import com.dinuscxj.progressbar.CircleProgressBar;

public abstract class ItemDraftBinding extends ViewDataBinding {

    /**
     * Nullable Integer, so code that reads it must handle null before unboxing.
     */
    @Bindable
    protected Integer progress;
    @Bindable
    protected PostVideoData postVideoData;
    @androidx.annotation.NonNull
    public final BBImageView coverImage;
    @androidx.annotation.NonNull
    public final CircleProgressBar progressBar;
    @androidx.annotation.NonNull
    public final Button actionButton;
    @androidx.annotation.NonNull
    public final TextView statusText;
    /**
     * Views arrive already located and are stored once in final fields.
     */
    protected ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView coverImage
        , CircleProgressBar progressBar
        , Button actionButton
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }


    @Nullable
    public Integer getProgress() {
        return progress;
    }

    public abstract void setProgress(@Nullable Integer progress);

    @Nullable
    public PostVideoData getPostVideoData() {
        return postVideoData;
    }

    public abstract void setPostVideoData(@Nullable PostVideoData postVideoData);
}
