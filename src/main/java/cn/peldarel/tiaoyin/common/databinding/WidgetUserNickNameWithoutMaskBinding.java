/*
 * Holds the public nickname view and the four bindable inputs (type, nickName, user, clickUrl) for
 * the nickname row without mask. A subclass supplies the views and rebinds them when these inputs
 * change.
 */
package cn.peldarel.tiaoyin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetUserNickNameWithoutMaskBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickNameView;
    @Bindable
    protected int mType;
    @Bindable
    protected java.lang.String mNickName;
    @Bindable
    protected cn.peldarel.tiaoyin.common.bean.User mUser;
    @Bindable
    protected java.lang.String mClickUrl;
    /**
     * Hands the local field count on to ViewDataBinding and keeps the nickname view that the
     * subclass found.
     */
    protected WidgetUserNickNameWithoutMaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView nickNameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameView = nickNameView;
    }
}
