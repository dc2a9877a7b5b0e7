/*
 * Base binding for the party emoji panel. It holds the blank view and the FaceToolLayout emoji
 * panel as public fields, plus a bindable Boolean mEnabled that the implementation's setEnabled
 * writes.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class LivePartyEmojiFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View blank;
    @NonNull
    public final cn.peldarel.tiaoyin.face.FaceToolLayout emoji;
    @Bindable
    protected Boolean mEnabled;
    protected LivePartyEmojiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View blank
        , cn.peldarel.tiaoyin.face.FaceToolLayout emoji
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blank = blank;
        this.emoji = emoji;
    }
}
