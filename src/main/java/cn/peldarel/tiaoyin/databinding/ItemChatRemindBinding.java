/*
 * Holds the three views of a chat reminder row: the name text, the message text and the containing
 * layout. It declares no bindable variables, so subclasses only look up and keep these views.
 */
package cn.peldarel.tiaoyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatRemindBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout remindLayout;

    protected ItemChatRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView messageText, LinearLayout remindLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.messageText = messageText;
        this.remindLayout = remindLayout;
    }
}
