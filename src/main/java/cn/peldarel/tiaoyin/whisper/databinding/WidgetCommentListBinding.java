/*
 * Abstract binding for a comment list widget. It exposes the content text, the emoji button, the
 * recycler list and the refresh layout. Its static inflate methods inflate
 * R.layout.widget_comment_list and return the binding object created for that layout.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.CommonRecyclerView;
import cn.peldarel.tiaoyin.common.view.CommonRefreshLayout;
import cn.peldarel.tiaoyin.whisper.R;

public abstract class WidgetCommentListBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final CommonRecyclerView commentList;
    @NonNull
    public final CommonRefreshLayout refreshLayout;

    protected WidgetCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, ImageView emojiButton, CommonRecyclerView commentList, CommonRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.emojiButton = emojiButton;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Delegates to the four-argument overload using the default DataBindingComponent from
     * DataBindingUtil.
     */
    @NonNull
    public static WidgetCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // inflateInternal inflates the layout through the given inflater. When attachToRoot is
        // true the inflated view is added to root, and the binding is returned cast to this type.
        return ViewDataBinding.<WidgetCommentListBinding>inflateInternal(inflater, R.layout.widget_comment_list, root, attachToRoot, component);
    }
}
