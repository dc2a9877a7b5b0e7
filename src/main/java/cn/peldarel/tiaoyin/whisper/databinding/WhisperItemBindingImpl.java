/*
 * Binds one WhisperData item onto a row layout of author, text, voice player, photos and counters.
 * The constructor collects the inflated views, including three included photo layouts, into a slot
 * array via mapBindings, then marks everything dirty. setData stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings then snapshots and clears the dirty bits under the
 * object's lock, derives texts, visibilities and the like icon from the item, writes them into the
 * views and the included bindings, and finally runs those included bindings. Invalidation, pending
 * checks and the lifecycle owner are forwarded to all three includes.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.bblib.image.ImageBinderKt;
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;
import cn.peldarel.tiaoyin.whisper.widget.WhisperDetailPlayerView;

import java.util.List;

public class WhisperItemBindingImpl extends WhisperItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 21 binding slots; slot 6, the photos container, hosts three included
        // layouts whose bindings land in slots 13, 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(6, 
            new String[] {"whisper_image_1", "whisper_image_4", "whisper_image_other"},
            new int[] {13, 14, 15},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_image_1,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_image_4,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_image_other});
        // Views that have ids but no expressions get slots 16 to 20 here, so mapBindings still
        // finds them and the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.ll_info, 16);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.media, 17);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.expandable_text, 18);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.expand_collapse, 19);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.share, 20);
    }
    /**
     * Bit 0x1 means the data item changed and 0x2 means a full invalidation; starting at -1 sets
     * every bit before the first invalidateAll. The higher bits are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The voice player, bound through its own inner binding rather than through setters on this
     * class.
     */
    @NonNull
    private final WhisperDetailPlayerView mboundView5;
    /**
     * mboundView6, mboundView61 and mboundView62 are the included bindings for exactly one photo,
     * exactly four photos and every other count.
     */
    @Nullable
    private final WhisperImage1Binding mboundView6;
    @Nullable
    private final WhisperImage4Binding mboundView61;
    @Nullable
    private final WhisperImageOtherBinding mboundView62;
    /**
     * Its visibility is the inverse of the player's: visible exactly when the voice URL is empty.
     */
    @NonNull
    private final android.widget.Space mboundView7;

    /**
     * mapBindings walks the root view and fills a 21-element array indexed by slot, which the
     * private constructor then unpacks.
     */
    public WhisperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WhisperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects; the 0 is the number of
        // observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (cn.peldarel.bblib.view.ExpandTextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Tags that marked bound views for mapBindings are cleared once the views have been
        // captured.
        this.expandTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (WhisperDetailPlayerView) bindings[5];
        this.mboundView5.setTag(null);
        // setContainedBinding registers each include as a child of this binding.
        this.mboundView6 = (WhisperImage1Binding) bindings[13];
        setContainedBinding(this.mboundView6);
        this.mboundView61 = (WhisperImage4Binding) bindings[14];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (WhisperImageOtherBinding) bindings[15];
        setContainedBinding(this.mboundView62);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.nickname.setTag(null);
        this.photos.setTag(null);
        this.portrait.setTag(null);
        this.position.setTag(null);
        this.reply.setTag(null);
        this.songsinger.setTag(null);
        this.time.setTag(null);
        this.up.setTag(null);
        this.zan.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Runs last so the first executeBindings writes every view, even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView6.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock; a setData arriving afterwards sets 0x1 again
        // and causes a further rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData data = mData;
        boolean picCountIsFour;
        String sendPosition;
        int photosVisibility;
        int spaceVisibility;
        int positionVisibility;
        String content;
        String portraitUrl;
        boolean image4IsVisible;
        boolean image1IsVisible;
        String nickName;
        int playerVisibility;
        boolean picCountIsOne;
        String likeNumStr;
        Drawable zanDrawable;
        int upVisibility;
        String timeStr;
        int songsingerVisibility;
        String songSingerStr;
        String replyNumStr;

        // Either data changed (0x1) or everything was invalidated (0x2); otherwise nothing is
        // recomputed and only the includes are executed.
        if ((dirtyFlags & 0x3L) != 0) {
            int likeNum;
            int hasLiked;
            int bolStickTop;
            int wType;
            User user;
            int replyNum;
            String voiceUrl;
            List<PhotoWallItemData> picUrls;

                // With null data every number becomes 0 and every string null, so the row shows
                // reply and like counts of "0", the unselected like icon, and hides the position,
                // player, pin marker, song line and photos.
                if (data != null) {
                    timeStr = data.getTimeStr();
                    content = data.getContent();
                    user = data.getUser();
                    sendPosition = data.getSendPosition();
                    replyNum = data.getReplyNum();
                    voiceUrl = data.getVoiceUrl();
                    songSingerStr = data.getSongSingerStr();
                    picUrls = data.getPicUrls();
                    bolStickTop = data.getBolStickTop();
                    wType = data.getWType();
                    likeNum = data.getLikeNum();
                    hasLiked = data.getHasLiked();
                } else {
                    likeNum = 0;
                    hasLiked = 0;
                    bolStickTop = 0;
                    wType = 0;
                    user = null;
                    replyNum = 0;
                    voiceUrl = null;
                    sendPosition = null;
                    timeStr = null;
                    content = null;
                    songSingerStr = null;
                    picUrls = null;
                }

            UserBase userBase;
                if (user != null) {
                    userBase = user.getUserBase();
                } else {
                    userBase = null;
                }
            boolean sendPositionIsEmpty = TextUtils.isEmpty(sendPosition);
            replyNumStr = String.valueOf(replyNum);
            boolean voiceUrlIsEmpty = TextUtils.isEmpty(voiceUrl);
            // Flags count as true only when equal to 1, so a bolStickTop of 2 still hides the pin
            // marker; only a wType of 2 shows the song line.
            boolean isStickTop = bolStickTop == 1;
            boolean isSongType = wType == 2;
            likeNumStr = String.valueOf(likeNum);
            boolean isLiked = hasLiked == 1;

            // These branch bits go into the local copy only and do not change which views are
            // written below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (sendPositionIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voiceUrlIsEmpty) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStickTop) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSongType) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // A null list counts as zero photos.
            int picCount;
                if (picUrls != null) {
                    picCount = picUrls.size();
                } else {
                    picCount = 0;
                }
                if (userBase != null) {
                    nickName = userBase.getNickName();
                    portraitUrl = userBase.getPortraitUrl();
                } else {
                    nickName = null;
                    portraitUrl = null;
                }
            // TextUtils.isEmpty treats null and "" alike, so either hides the position text.
            positionVisibility = sendPositionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            playerVisibility = voiceUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            spaceVisibility = voiceUrlIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            upVisibility = isStickTop ? android.view.View.VISIBLE : android.view.View.GONE;
            songsingerVisibility = isSongType ? android.view.View.VISIBLE : android.view.View.GONE;
            TextView zanView = this.zan;
            // The icon is resolved against the zan view, selected when hasLiked is 1 and normal
            // otherwise.
            int zanResId = isLiked ? R.drawable.btn_zan_sel : R.drawable.btn_zan_nal;
            zanDrawable = getDrawableFromResource(zanView, zanResId);
            // Example: three photos give one=false, four=false, hasPics=true, so the photos
            // container shows and the generic include is chosen below; zero photos hide the
            // container entirely.
            picCountIsOne = picCount == 1;
            picCountIsFour = picCount == 4;
            boolean hasPics = picCount > 0;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags = picCountIsOne ? dirtyFlags | 0x20000L : dirtyFlags | 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (picCountIsFour) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags = hasPics ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
            }
            photosVisibility = hasPics ? android.view.View.VISIBLE : android.view.View.GONE;
            image4IsVisible = picCountIsFour;
            image1IsVisible = picCountIsOne;
        } else {
            picCountIsFour = false;
            sendPosition = null;
            photosVisibility = 0;
            spaceVisibility = 0;
            positionVisibility = 0;
            content = null;
            portraitUrl = null;
            image4IsVisible = false;
            image1IsVisible = false;
            nickName = null;
            playerVisibility = 0;
            picCountIsOne = false;
            likeNumStr = null;
            zanDrawable = null;
            upVisibility = 0;
            timeStr = null;
            songsingerVisibility = 0;
            songSingerStr = null;
            replyNumStr = null;
        }

        boolean imageOtherIsVisible;
        // Example: a count of 1 or 4 marks a fixed layout, so imageOtherIsVisible is false; a
        // count of 2 or 0 makes it true, though with 0 the photos container itself is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the generic image layout is used for any count other than one or four
            boolean usesFixedLayout = picCountIsOne;
            if (picCountIsFour) {
                usesFixedLayout = true;
            }
            dirtyFlags = usesFixedLayout ? dirtyFlags | 0x20L : dirtyFlags | 0x10L;
            imageOtherIsVisible = !usesFixedLayout;
        } else {
            imageOtherIsVisible = false;
        }

        // Every view is written on each data change, whether or not the individual value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Content goes straight to the expandable view's setText rather than through the text
            // binding adapter.
            this.expandTextView.setText(content);
            // The player's own binding receives the whole data object, which may be null.
            this.mboundView5.getMBinding().setData(data);
            this.mboundView5.setVisibility(playerVisibility);
            // Each photo include receives the same item plus its own visibility flag, so exactly
            // one of the three is marked visible.
            this.mboundView6.setData(data);
            this.mboundView6.setIsVisible(image1IsVisible);
            this.mboundView61.setData(data);
            this.mboundView61.setIsVisible(image4IsVisible);
            this.mboundView62.setWhisperData(data);
            this.mboundView62.setVisible(imageOtherIsVisible);
            this.mboundView7.setVisibility(spaceVisibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayouts on rebinding.
            TextViewBindingAdapter.setText(this.nickname, nickName);
            this.photos.setVisibility(photosVisibility);
            // The portrait is loaded from its URL through the image library's binder.
            ImageBinderKt.imageUrl(this.portrait, portraitUrl);
            TextViewBindingAdapter.setText(this.position, sendPosition);
            this.position.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.reply, replyNumStr);
            TextViewBindingAdapter.setText(this.songsinger, songSingerStr);
            this.songsinger.setVisibility(songsingerVisibility);
            TextViewBindingAdapter.setText(this.time, timeStr);
            this.up.setVisibility(upVisibility);
            // The like icon is set as the left compound drawable before the count text.
            TextViewBindingAdapter.setDrawableLeft(this.zan, zanDrawable);
            TextViewBindingAdapter.setText(this.zan, likeNumStr);
        }
        // Includes run even when this binding had no dirty bits, so changes invalidated on them
        // directly are still applied.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
    }
}
