/*
 * Binds an audio message row from a Msg. Through Msg.content.whisper it sets the time and song
 * name texts, the whisper user's portrait, a reply block whose visibility and portrait come from
 * the whisper's replyUser, and the ReplyPlayerView, and Msg.hasZan picks the drawable on
 * zanButton. setMsg sets bit 0x1 and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock and, when either is set, reads the
 * nested getters with a null check at each level before writing every bound view in one block.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.im.R;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.im.BR;

public class ItemMsgAudioNewOppositeBindingImpl extends ItemMsgAudioNewOppositeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // down, kuaijin and space have ids but no expressions; they fill slots 8 to 10 and go only
        // to the base constructor.
        sViewsWithIds.put(R.id.down, 8);
        sViewsWithIds.put(R.id.kuaijin, 9);
        sViewsWithIds.put(R.id.space, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView songNameView;
    @NonNull
    private final BBImageView portraitView;
    @NonNull
    private final LinearLayout replyLayout;
    @NonNull
    private final BBImageView replyPortraitView;

    public ItemMsgAudioNewOppositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root 0, player 1, time 2, song name 3, zanButton 4, portrait 5, reply
        // layout 6, reply portrait 7, then the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMsgAudioNewOppositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerView) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.songNameView = (android.widget.TextView) bindings[3];
        this.songNameView.setTag(null);
        this.portraitView = (cn.peldarel.bblib.view.BBImageView) bindings[5];
        this.portraitView.setTag(null);
        this.replyLayout = (android.widget.LinearLayout) bindings[6];
        this.replyLayout.setTag(null);
        this.replyPortraitView = (cn.peldarel.bblib.view.BBImageView) bindings[7];
        this.replyPortraitView.setTag(null);
        // replyPlayerView and zanButton were assigned by the base constructor, so their tags are
        // cleared here, after super returns.
        this.replyPlayerView.setTag(null);
        this.zanButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit here is 0x8, not 0x2, so executeBindings tests the mask 0x9,
                // that is 0x1 | 0x8.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted, model, user and extraText; any other returns false, and a value
        // of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.Msg) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.extraText == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.Msg Msg) {
        // Bit 0x1 is the only model bit, so a new Msg rebinds every bound view in the row.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setExtraText(@Nullable java.lang.String ExtraText) {
        this.mExtraText = ExtraText;
    }

    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setMsg made during this pass leaves 0x1
            // set for another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable zanButtonAndroidDrawableIconDianzanSelZanButtonContextIconDianzanAndroidDrawableIconDianzan = null;
        cn.peldarel.tiaoyin.common.bean.UserBase userUserBase = null;
        cn.peldarel.tiaoyin.common.bean.UserBase replyUserUserBase = null;
        boolean msgHasZan = false;
        java.lang.String userPortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.MsgContent msgContent = null;
        cn.peldarel.tiaoyin.common.bean.Msg Msg = mMsg;
        java.lang.String whisperTimeStr = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData whisper = null;
        cn.peldarel.tiaoyin.common.bean.User user = null;
        boolean replyUserJavaLangObjectNull = false;
        java.lang.String replyUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.User replyUser = null;
        int replyUserJavaLangObjectNullViewGONEViewVISIBLE = 0;
        cn.peldarel.tiaoyin.common.bean.WDesc whisperWDesc = null;
        cn.peldarel.tiaoyin.common.bean.WDescSong whisperWDescSong = null;
        java.lang.String whisperWDescSongSongName = null;

        // With a null Msg every value stays null or false: hasZan false picks the plain drawable,
        // a null replyUser hides the reply block, and all texts and URLs are null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (Msg != null) {
                    // read Msg.content
                    msgContent = Msg.getContent();
                    // read Msg.hasZan
                    msgHasZan = Msg.getHasZan();
                }
            // Bits 0x10 and 0x20 only record the hasZan branch in the local copy; they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(msgHasZan) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The whisper is read only from non-null content; the drawable resolved next uses
                // zanButton's own context, with icon_dianzan_sel when hasZan is true and
                // icon_dianzan otherwise.
                if (msgContent != null) {
                    // read Msg.content.whisper
                    whisper = msgContent.getWhisper();
                }


                // read Msg.hasZan ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
                zanButtonAndroidDrawableIconDianzanSelZanButtonContextIconDianzanAndroidDrawableIconDianzan = AppCompatResources.getDrawable(zanButton.getContext(), msgHasZan ? R.drawable.icon_dianzan_sel : R.drawable.icon_dianzan);


                // One whisper supplies the time text, the author, the reply author and the WDesc
                // that holds the song.
                if (whisper != null) {
                    // read Msg.content.whisper.timeStr
                    whisperTimeStr = whisper.getTimeStr();
                    // read Msg.content.whisper.user
                    user = whisper.getUser();
                    // read Msg.content.whisper.replyUser
                    replyUser = whisper.getReplyUser();
                    // read Msg.content.whisper.WDesc
                    whisperWDesc = whisper.getWDesc();
                }


                if (user != null) {
                    // read Msg.content.whisper.user.userBase
                    userUserBase = user.getUserBase();
                }
                // read Msg.content.whisper.replyUser == null
                replyUserJavaLangObjectNull = (replyUser) == (null);
            // Example: a whisper with a replyUser sets 0x40 and yields View.VISIBLE; without one
            // it sets 0x80 and View.GONE, so the reply block takes no layout space.
            if((dirtyFlags & 0x9L) != 0) {
                if(replyUserJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                // The reply portrait URL is read only through a non-null replyUser and its
                // userBase; while the block is hidden it still receives a null URL.
                if (replyUser != null) {
                    // read Msg.content.whisper.replyUser.userBase
                    replyUserUserBase = replyUser.getUserBase();
                }
                if (whisperWDesc != null) {
                    // read Msg.content.whisper.WDesc.song
                    whisperWDescSong = whisperWDesc.getSong();
                }


                // The portrait URL stays null when the whisper's user or that user's userBase is
                // null.
                if (userUserBase != null) {
                    // read Msg.content.whisper.user.userBase.portraitUrl
                    userPortraitUrl = userUserBase.getPortraitUrl();
                }
                // read Msg.content.whisper.replyUser == null ? View.GONE : View.VISIBLE
                replyUserJavaLangObjectNullViewGONEViewVISIBLE = replyUserJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
                if (replyUserUserBase != null) {
                    // read Msg.content.whisper.replyUser.userBase.portraitUrl
                    replyUserUserBasePortraitUrl = replyUserUserBase.getPortraitUrl();
                }
                // A missing WDesc or song leaves the song name null.
                if (whisperWDescSong != null) {
                    // read Msg.content.whisper.WDesc.song.songName
                    whisperWDescSongSongName = whisperWDescSong.getSongName();
                }
        }
        // Seven views are written together whenever 0x1 or 0x8 is set, with the player receiving
        // two calls.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, whisperTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameView, whisperWDescSongSongName);
            BindingAdaptersKt.setImageUrl(this.portraitView, userPortraitUrl, false, false, null);
            // Visibility and the reply portrait URL change in the same pass, so rebinding from a
            // message with a replyUser to one without hides the block and passes a null URL.
            this.replyLayout.setVisibility(replyUserJavaLangObjectNullViewGONEViewVISIBLE);
            BindingAdaptersKt.setImageUrl(this.replyPortraitView, replyUserUserBasePortraitUrl, false, false, null);
            // The player gets the whole whisper first and then its WDesc; both may be null when
            // the Msg, content or whisper is missing.
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindWhisper(this.replyPlayerView, whisper);
            cn.peldarel.tiaoyin.whisper.widget.ReplyPlayerBindingAdapterKt.bindReWdesc(this.replyPlayerView, whisperWDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.zanButton, zanButtonAndroidDrawableIconDianzanSelZanButtonContextIconDianzanAndroidDrawableIconDianzan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): Msg.hasZan is false
        flag 5 (0x20L): Msg.hasZan is true
        flag 6 (0x40L): Msg.content.whisper.replyUser == null is false
        flag 7 (0x80L): Msg.content.whisper.replyUser == null is true
    flag mapping end*/
}
