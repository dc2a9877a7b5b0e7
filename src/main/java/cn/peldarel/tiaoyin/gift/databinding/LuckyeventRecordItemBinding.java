/*
 * Declares an abstract binding for one record row that holds a bindable LuckyEventRecord and
 * exposes the host and user avatar image views, so callers can reach them directly.
 */
package cn.peldarel.tiaoyin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.LuckyEventRecord;

public abstract class LuckyeventRecordItemBinding extends ViewDataBinding {
    @Bindable
    protected LuckyEventRecord mLuckyEventRecord;

    /**
     * Both avatars receive portrait URLs from the subclass bind pass.
     */
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView hostAvatar;
    @NonNull
    public final cn.peldarel.bblib.view.BBImageView userAvatar;

    protected LuckyeventRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.peldarel.bblib.view.BBImageView hostAvatar, cn.peldarel.bblib.view.BBImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostAvatar = hostAvatar;
        this.userAvatar = userAvatar;
    }
}
