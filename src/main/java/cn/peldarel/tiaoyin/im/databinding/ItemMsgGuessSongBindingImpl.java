package cn.peldarel.tiaoyin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.Chat;
import cn.peldarel.tiaoyin.common.bean.Msg;
import cn.peldarel.tiaoyin.im.widget.GuessSongPlayer;
import cn.peldarel.tiaoyin.im.widget.GuessSongPlayerBindings;
import cn.peldarel.tiaoyin.im.widget.MsgEvaluationView;
import cn.peldarel.tiaoyin.im.widget.MsgEvaluationViewKt;
import cn.peldarel.tiaoyin.im.BR;
import cn.peldarel.tiaoyin.im.R;

public class ItemMsgGuessSongBindingImpl extends ItemMsgGuessSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    // The game's text, its song player and the names to pick from, bound from the message the holder sets as msg.
    @NonNull
    private final android.widget.TextView mTitle;
    @NonNull
    private final GuessSongPlayer mPlayer;
    @NonNull
    private final MsgEvaluationView mOptions;
    @Nullable
    private Msg mMsg;

    public ItemMsgGuessSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgGuessSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        root.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mPlayer = (GuessSongPlayer) bindings[2];
        this.mPlayer.setTag(null);
        this.mOptions = (MsgEvaluationView) bindings[3];
        this.mOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chat == variableId) {
            setChat((Chat) variable);
        }
        else if (BR.msg == variableId) {
            this.mMsg = (Msg) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable Chat chat) {
        this.mChat = chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Msg msg = mMsg;
        if ((dirtyFlags & 0x6L) != 0 && msg != null) {
            this.mTitle.setText(msg.getContent().getText());
            GuessSongPlayerBindings.bindGuessSong(this.mPlayer, msg);
            MsgEvaluationViewKt.bindGuessOptions(this.mOptions, msg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mOptions.setChat(mChat);
        }
    }
}
