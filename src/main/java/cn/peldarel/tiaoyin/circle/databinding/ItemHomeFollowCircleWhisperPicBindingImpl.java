/*
 * Binds a whisper item that can show text, pictures, a link, audio and a video cover, wired to
 * four included layouts: top, picture list, link and bottom. Each setter stores its value, ORs its
 * bit into mDirtyFlags, notifies the property and requests a rebind. invalidateAll sets bit 0x1000
 * and invalidates every include. executeBindings takes and clears the flags under the lock,
 * derives visibilities from the whisper's has-flags and its strings, and pushes the values into
 * views and include bindings. It then runs executeBindingsOn for each include. Most view work is
 * gated on 0x1008, which means the whisper changed or everything was invalidated.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.circle.R;
import cn.peldarel.tiaoyin.common.bean.Pic;

import java.util.List;

import cn.peldarel.tiaoyin.circle.BR;

import bubble.BubbleTimeBindingAdapter;

import expand.ExpandTextBindingAdapter;

import media.MediaPlayerBindingAdapter;
import media.AudioBindingAdapter;

import aspect.AspectBindingAdapter;

public class ItemHomeFollowCircleWhisperPicBindingImpl extends ItemHomeFollowCircleWhisperPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots in total. The root in slot 0 includes four layouts whose bindings
        // land in slots 8 to 11 in the order listed, and the constructor relies on that order when
        // it casts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_circle_top", "include_cw_pic_list", "include_item_cw_url", "include_item_circle_bottom"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.include_item_circle_top,
                R.layout.include_cw_pic_list,
                R.layout.include_item_cw_url,
                R.layout.include_item_circle_bottom});
        // With no id map, every view here is located by the tags that mapBindings reads, not by
        // its view id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final cn.peldarel.tiaoyin.circle.databinding.IncludeCwPicListBinding includeCwPicList;
    @Nullable
    private final cn.peldarel.tiaoyin.circle.databinding.IncludeItemCwUrlBinding includeCwUrl;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.FrameLayout mediaContainer;
    @NonNull
    private final cn.peldarel.tiaoyin.common.view.AspectFrameLayout coverLayout;

    public ItemHomeFollowCircleWhisperPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeFollowCircleWhisperPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the top and bottom includes, numbered 0 and 1 in onFieldChange.
        // The other slots follow the layout: 1 title, 2 divider, 3 text, 4 play layout, 5 media
        // container, 6 cover, 7 player.
        super(bindingComponent, root, 2
            , (cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleBottomBinding) bindings[11]
            , (cn.peldarel.tiaoyin.circle.widget.HomeCWPlayLayout) bindings[4]
            , (cn.peldarel.tiaoyin.circle.widget.HomeCWhisperMediaPlayer) bindings[7]
            , (cn.peldarel.bblib.view.ExpandTextView) bindings[3]
            , (cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleTopBinding) bindings[8]
            );
        // setContainedBinding links each include to this binding as its parent. All four are
        // linked before setRootTag and the first invalidateAll.
        setContainedBinding(this.includeBottom);
        this.playLayout.setTag(null);
        this.mediaPlayer.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeCwPicList = (cn.peldarel.tiaoyin.circle.databinding.IncludeCwPicListBinding) bindings[9];
        setContainedBinding(this.includeCwPicList);
        this.includeCwUrl = (cn.peldarel.tiaoyin.circle.databinding.IncludeItemCwUrlBinding) bindings[10];
        setContainedBinding(this.includeCwUrl);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.mediaContainer = (android.widget.FrameLayout) bindings[5];
        this.mediaContainer.setTag(null);
        this.coverLayout = (cn.peldarel.tiaoyin.common.view.AspectFrameLayout) bindings[6];
        this.coverLayout.setTag(null);
        setContainedBinding(this.includeTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit, and it is tested together with each setter's bit.
                // Setting it therefore refreshes every view in the next pass, including the media
                // player gap, which no setter triggers.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty flags, so they are invalidated too; these calls assume
        // each include was found during mapping.
        includeTop.invalidateAll();
        includeCwPicList.invalidateAll();
        includeCwUrl.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, so the item reports dirty until all four includes
        // have rebound.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeCwPicList.hasPendingBindings()) {
            return true;
        }
        if (includeCwUrl.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each BR id is matched to one setter, and BR.item feeds the whisper. Values for the
        // primitive flags are unboxed, so they must be non-null Booleans; unknown ids return
        // false.
        boolean variableSet = true;
        if (BR.isFollowing == variableId) {
            setIsFollowing((boolean) variable);
        }
        else if (BR.item == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else if (BR.isFocused == variableId) {
            setIsFocused((boolean) variable);
        }
        else if (BR.showBadge == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (BR.isHot == variableId) {
            setIsHot((boolean) variable);
        }
        else if (BR.showTag == variableId) {
            setShowTag((java.lang.Boolean) variable);
        }
        else if (BR.topicName == variableId) {
            setTopicName((java.lang.String) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per setter: 0x4 following, 0x8 whisper, 0x10 focused, 0x40 playing, 0x80 hot, 0x100
     * tag, 0x200 topic, 0x400 self, 0x800 view model.
     */
    public void setIsFollowing(boolean IsFollowing) {
        this.mIsFollowing = IsFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFollowing);
        super.requestRebind();
    }
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsFocused(boolean IsFocused) {
        this.mIsFocused = IsFocused;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFocused);
        super.requestRebind();
    }
    public void setShowBadge(@Nullable Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
    }
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    public void setIsHot(boolean IsHot) {
        this.mIsHot = IsHot;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isHot);
        super.requestRebind();
    }
    public void setShowTag(@Nullable Boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showTag);
        super.requestRebind();
    }
    public void setTopicName(@Nullable java.lang.String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.topicName);
        super.requestRebind();
    }
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top include and 1 is the bottom include; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleTopBinding) object, fieldId);
            case 1 :
                return onChangeBottom((cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleTopBinding top, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind by returning
        // true; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(cn.peldarel.tiaoyin.circle.databinding.IncludeItemCircleBottomBinding bottom, int fieldId) {
        // This follows the same rule as onChangeTop, but uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any LiveData they observe follows this item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeCwPicList.setLifecycleOwner(lifecycleOwner);
        includeCwUrl.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass ORs
        // into a fresh value and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one snapshot.
        boolean isFollowing = mIsFollowing;
        cn.peldarel.tiaoyin.common.bean.CWhisper whisper = mWhisper;
        boolean isFocused = mIsFocused;
        boolean isPlaying = mIsPlaying;
        boolean isHot = mIsHot;
        java.lang.Boolean showTag = mShowTag;
        java.lang.String topicName = mTopicName;
        boolean isSelf = mIsSelf;
        cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel viewModel = mViewModel;

        // 0x1008 is the whisper bit 0x8 plus the full-rebind bit 0x1000. Whisper-derived values
        // are computed only when one of these is set. Otherwise defaults of 0, false and null
        // stand in, and they are not applied to views.
        long whisperFlags = dirtyFlags & 0x1008L;
        List<Pic> whisperPicUrl;
        boolean whisperNoVideo;
        boolean whisperNoText;
        boolean whisperNoPic;
        boolean whisperNoUrl;
        boolean whisperNoAudio;
        int selfPubVisibility;
        boolean whisperGetCollapsed;
        int whisperCoverHeight;
        int whisperCoverWidth;
        if (whisperFlags != 0) {
            boolean whisperHasVideo;
            boolean whisperHasText;
            boolean whisperHasPic;
            boolean whisperHasUrl;
            boolean whisperHasAudio;
            int whisperSelfPub;
            // A null whisper behaves like an empty one: every has-flag is false, the sizes are 0
            // and there is no picture list, so every content part and the title end up GONE.
            if (whisper != null) {
                whisperGetCollapsed = whisper.getCollapsed();
                whisperHasVideo = whisper.getHasVideo();
                whisperCoverHeight = whisper.getCoverHeight();
                whisperCoverWidth = whisper.getCoverWidth();
                whisperHasText = whisper.getHasText();
                whisperHasPic = whisper.getHasPic();
                whisperSelfPub = whisper.getSelfPub();
                whisperPicUrl = whisper.getPicUrl();
                whisperHasUrl = whisper.getHasUrl();
                whisperHasAudio = whisper.getHasAudio();
            } else {
                whisperSelfPub = 0;
                whisperGetCollapsed = false;
                whisperHasVideo = false;
                whisperCoverHeight = 0;
                whisperCoverWidth = 0;
                whisperHasText = false;
                whisperHasPic = false;
                whisperHasUrl = false;
                whisperHasAudio = false;
                whisperPicUrl = null;
            }
            whisperNoVideo = !whisperHasVideo;
            whisperNoText = !whisperHasText;
            whisperNoPic = !whisperHasPic;
            // Only a selfPub value of exactly 1 shows the title and divider; 0, 2 or any other
            // value hides them.
            boolean whisperSelfPubInt1 = whisperSelfPub == 1;
            whisperNoUrl = !whisperHasUrl;
            whisperNoAudio = !whisperHasAudio;
            if (whisperFlags != 0) {
                // Bits from 0x2000 upward exist only in this local copy. Each records which branch
                // a has-flag took, for example 0x2000000 for video present and 0x4000000 for
                // absent, so later steps know which strings to inspect.
                if (whisperHasVideo) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasText) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasPic) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= whisperSelfPubInt1 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasUrl) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasAudio) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            selfPubVisibility = whisperSelfPubInt1 ? View.VISIBLE : View.GONE;
        } else {
            whisperGetCollapsed = false;
            selfPubVisibility = 0;
            whisperNoVideo = false;
            whisperNoText = false;
            whisperNoPic = false;
            whisperNoUrl = false;
            whisperNoAudio = false;
            whisperCoverHeight = 0;
            whisperCoverWidth = 0;
            whisperPicUrl = null;
        }

        // the string values are only read when the matching "has" flag is set
        boolean whisperUrlEmpty;
        // TextUtils.isEmpty treats a null or zero-length URL as empty, even when hasUrl is true.
        if ((dirtyFlags & 0x200000L) != 0) {
            whisperUrlEmpty = TextUtils.isEmpty(whisper != null ? whisper.getUrl() : null);
        } else {
            whisperUrlEmpty = false;
        }
        boolean whisperCoverUrlEmpty;
        // The cover URL is tied to the video flag, and it decides whether the media container
        // shows.
        if ((dirtyFlags & 0x2000000L) != 0) {
            whisperCoverUrlEmpty = TextUtils.isEmpty(whisper != null ? whisper.getCoverUrl() : null);
        } else {
            whisperCoverUrlEmpty = false;
        }
        boolean whisperTextEmpty;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            whisperTextEmpty = TextUtils.isEmpty(whisper != null ? whisper.getText() : null);
        } else {
            whisperTextEmpty = false;
        }
        // The picture list counts as missing here only when hasPic is true and the list is null;
        // the case where hasPic is false is folded in below.
        boolean whisperPicUrlMissing = (dirtyFlags & 0x8000000L) != 0 && whisperPicUrl == null;
        boolean whisperVoiceUrlEmpty;
        if ((dirtyFlags & 0x80000000L) != 0) {
            whisperVoiceUrlEmpty = TextUtils.isEmpty(whisper != null ? whisper.getVoiceUrl() : null);
        } else {
            whisperVoiceUrlEmpty = false;
        }

        long contentFlags = dirtyFlags & 0x1008L;
        float mediaContainerMargin;
        int contentTextVisibility;
        int playLayoutVisibility;
        int urlVisibility;
        int mediaContainerVisibility;
        // Each negated has-flag forces its empty result to true, so a part shows only when its
        // flag is set and its string is non-empty. For example, hasVideo true with a null cover
        // URL gives empty true and a GONE container. hasVideo false gives GONE whatever the URL
        // holds.
        if (contentFlags != 0) {
            if (whisperNoUrl) {
                whisperUrlEmpty = true;
            }
            if (whisperNoVideo) {
                whisperCoverUrlEmpty = true;
            }
            if (whisperNoPic) {
                whisperPicUrlMissing = true;
            }
            if (whisperNoAudio) {
                whisperVoiceUrlEmpty = true;
            }
            if (whisperNoText) {
                whisperTextEmpty = true;
            }
            if (contentFlags != 0) {
                dirtyFlags |= whisperUrlEmpty ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= whisperCoverUrlEmpty ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                // 0x200000000 means the pictures are not missing, and it is what the size check
                // below tests for.
                if (whisperPicUrlMissing) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= whisperVoiceUrlEmpty ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= whisperTextEmpty ? 0x110000L : 0x88000L;
            }
            urlVisibility = whisperUrlEmpty ? View.GONE : View.VISIBLE;
            mediaContainerVisibility = whisperCoverUrlEmpty ? View.GONE : View.VISIBLE;
            playLayoutVisibility = whisperVoiceUrlEmpty ? View.GONE : View.VISIBLE;
            // With no text, the media container gets the zero gap. With text, it gets
            // default_gap_20, read in pixels from the container's resources.
            if (whisperTextEmpty) {
                mediaContainerMargin = mediaContainer.getResources().getDimension(cn.peldarel.bblib.R.dimen.default_gap_0);
            } else {
                mediaContainerMargin = mediaContainer.getResources().getDimension(cn.peldarel.bblib.R.dimen.default_gap_20);
            }
            contentTextVisibility = whisperTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            mediaContainerMargin = 0.0F;
            contentTextVisibility = 0;
            playLayoutVisibility = 0;
            urlVisibility = 0;
            mediaContainerVisibility = 0;
            whisperPicUrlMissing = false;
        }

        // Sizes are checked only for a list that is not missing. With hasPic true and three
        // pictures, missing is false, the size is 3, empty is false and the list is VISIBLE. An
        // empty list or hasPic false gives GONE.
        boolean whisperPicUrlEmpty = (dirtyFlags & 0x200000000L) != 0
                && (whisperPicUrl != null ? whisperPicUrl.size() : 0) == 0;
        long picListFlags = dirtyFlags & 0x1008L;
        int picListVisibility;
        if (picListFlags != 0) {
            if (whisperPicUrlMissing) {
                whisperPicUrlEmpty = true;
            }
            if (picListFlags != 0) {
                dirtyFlags |= whisperPicUrlEmpty ? 0x4000L : 0x2000L;
            }
            picListVisibility = whisperPicUrlEmpty ? View.GONE : View.VISIBLE;
        } else {
            picListVisibility = 0;
        }

        // Everything that depends on the whisper is pushed together here: include variables,
        // visibilities, the audio, player and expand-text adapters, the collapsed state, and the
        // cover aspect.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.includeBottom.setWhisper(whisper);
            this.playLayout.setVisibility(playLayoutVisibility);
            AudioBindingAdapter.bindWhisper(this.playLayout, whisper);
            MediaPlayerBindingAdapter.bindWhisper(this.mediaPlayer, whisper);
            this.contentText.setVisibility(contentTextVisibility);
            this.contentText.setCollapsed(whisperGetCollapsed);
            ExpandTextBindingAdapter.bindWhisper(this.contentText, whisper, true);
            this.includeCwPicList.getRoot().setVisibility(picListVisibility);
            this.includeCwPicList.setWhisper(whisper);
            this.includeCwPicList.setPicList(whisperPicUrl);
            this.includeCwUrl.getRoot().setVisibility(urlVisibility);
            this.includeCwUrl.setWhisper(whisper);
            this.title.setVisibility(selfPubVisibility);
            this.divider.setVisibility(selfPubVisibility);
            this.mediaContainer.setVisibility(mediaContainerVisibility);
            BubbleTimeBindingAdapter.setMargin(this.mediaContainer, mediaContainerMargin, null);
            // A null whisper passes a width and height of 0 to the aspect adapter.
            AspectBindingAdapter.setAspect(this.coverLayout, whisperCoverWidth, whisperCoverHeight);
            this.includeTop.setWhisper(whisper);
        }
        // Each remaining value goes to an include only when its own bit or 0x1000 is set.
        // Following and the view model go to the bottom include.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.includeBottom.setIsFollowing(isFollowing);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.includeBottom.setViewModel(viewModel);
        }
        // The player gap (default_gap_16) depends on no variable, so it is applied only on a full
        // rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            MediaPlayerBindingAdapter.setGap(this.mediaPlayer, this.mediaPlayer.getResources().getDimension(cn.peldarel.bblib.R.dimen.default_gap_16));
        }
        // The includeTop setter is chosen here, not by matching names: the topic name goes to
        // setReportReason, playing to setSelf, focused to setLiked, hot to setMarry, self to
        // setEmpty and tag to setHasReply.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.includeTop.setReportReason(topicName);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.includeTop.setSelf(isPlaying);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.includeTop.setLiked(isFocused);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.includeTop.setMarry(isHot);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.includeTop.setEmpty(isSelf);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.includeTop.setHasReply(showTag);
        }
        // The includes run their own pending bindings after their variables were set above, so the
        // values from this pass reach their views within this same call.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeCwPicList);
        executeBindingsOn(includeCwUrl);
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
