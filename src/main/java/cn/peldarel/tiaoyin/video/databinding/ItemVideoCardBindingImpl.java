/*
 * Binds a video card item layout: the constructor maps eleven view slots, including one top
 * include at the root and three whisper includes inside a nested linear layout, then marks
 * everything dirty. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * Observable changes to the whisper view model and to the included bindings arrive through
 * onFieldChange and set bits the same way. executeBindings takes and clears the bits under the
 * object lock and recomputes only the views whose bits are set. It then runs the four child
 * bindings, so their own state is pushed after their variables are set.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.video.BR;

import app.binding.MediaBindingAdaptersKt;


public class ItemVideoCardBindingImpl extends ItemVideoCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds the top include at binding index 7, and slot 6 holds the chat,
        // reply and zan includes at indexes 8, 9 and 10; these indexes must match the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_whisper_top"},
            new int[] {7},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.include_item_whisper_top});
        sIncludes.setIncludes(6, 
            new String[] {"whisper_chat_view", "whisper_reply_view", "whisper_zan_view"},
            new int[] {8, 9, 10},
            new int[] {cn.peldarel.tiaoyin.whisper.R.layout.whisper_chat_view, cn.peldarel.tiaoyin.whisper.R.layout.whisper_reply_view,
                cn.peldarel.tiaoyin.whisper.R.layout.whisper_zan_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final cn.peldarel.tiaoyin.common.view.AspectFrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * The chat include inside slot 6 is held here rather than in the superclass like reply and
     * zan, yet it gets the same lifecycle, invalidation, pending check and execution as they do.
     */
    @Nullable
    private final cn.peldarel.tiaoyin.whisper.databinding.WhisperChatViewBinding mboundView01;

    public ItemVideoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries indexed as in the include table, and the
        // private constructor casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVideoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields handled in onFieldChange: 0 is the reply
        // view, 1 the zan view, 2 the whisper view model and 3 the top view.
        super(bindingComponent, root, 4
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) bindings[9]
            , (cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.tiaoyin.video.view.HomeWhisperMediaPlayer) bindings[3]
            , (cn.peldarel.tiaoyin.video.view.TagListView) bindings[5]
            , (cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Marking the included bindings as contained ties them to this binding, so a rebind they
        // request is routed through this one.
        setContainedBinding(this.mReplyView);
        setContainedBinding(this.mZanView);
        // Tags are cleared after mapping so the views keep no leftover layout tags.
        this.mContentView.setTag(null);
        this.mboundView2 = (cn.peldarel.tiaoyin.common.view.AspectFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView01 = (cn.peldarel.tiaoyin.whisper.databinding.WhisperChatViewBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mMediaPlayer.setTag(null);
        this.mTagList.setTag(null);
        setContainedBinding(this.mTopView);
        this.mContainer.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit: every mask in executeBindings includes it, so one
                // pass refreshes all views. Assigning it replaces the initial -1 instead of adding
                // to it.
                mDirtyFlags = 0x200L;
        }
        // Child bindings are invalidated too, since their views change only when executeBindingsOn
        // runs them.
        mTopView.invalidateAll();
        mboundView01.invalidateAll();
        mReplyView.invalidateAll();
        mZanView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or any of the four child bindings
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTopView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mReplyView.hasPendingBindings()) {
            return true;
        }
        if (mZanView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.whisperVm == variableId) {
            setWhisperVM((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) variable);
        }
        else if (BR.card == variableId) {
            setCard((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (BR.showReply == variableId) {
            setShowReply((java.lang.Boolean) variable);
        }
        else if (BR.showZan == variableId) {
            setShowZan((java.lang.Boolean) variable);
        }
        else if (BR.tagText == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (BR.videoViewModel == variableId) {
            setVideoViewModel((cn.peldarel.tiaoyin.video.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisperVM(@Nullable cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM WhisperVm) {
        // Observing the view model as local field 2 means a later whole-object change calls
        // onChangeWhisperVm, which sets the same 0x4 bit as this setter.
        updateRegistration(2, WhisperVm);
        this.mWhisperVM = WhisperVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.whisperVm);
        super.requestRebind();
    }
    /**
     * The card sets 0x10, which drives the content text and its visibility, the video size, the
     * player background, the tags and the top view's data.
     */
    public void setCard(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Tag text (0x80), showReply (0x20) and showZan (0x40) affect only the top include and are
     * passed to it unchanged.
     */
    public void setTagText(@Nullable java.lang.String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }
    public void setShowReply(@Nullable java.lang.Boolean ShowReply) {
        this.mShowReply = ShowReply;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showReply);
        super.requestRebind();
    }
    public void setShowZan(@Nullable java.lang.Boolean ShowZan) {
        this.mShowZan = ShowZan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showZan);
        super.requestRebind();
    }
    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setVideoViewModel(@Nullable cn.peldarel.tiaoyin.video.viewmodel.VideoViewModel VideoViewModel) {
        this.mVideoViewModel = VideoViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The four child bindings are given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mTopView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mReplyView.setLifecycleOwner(lifecycleOwner);
        mZanView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyView((cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding) object, fieldId);
            case 1 :
                return onChangeZanView((cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding) object, fieldId);
            case 2 :
                return onChangeWhisperVm((cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM) object, fieldId);
            case 3 :
                return onChangeTopView((cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyView(cn.peldarel.tiaoyin.whisper.databinding.WhisperReplyViewBinding ReplyView, int fieldId) {
        // Only BR._all, a change of the whole object, marks the field dirty; a notification for a
        // single property returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZanView(cn.peldarel.tiaoyin.whisper.databinding.WhisperZanViewBinding ZanView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisperVm(cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM WhisperVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopView(cn.peldarel.tiaoyin.whisper.databinding.IncludeItemWhisperTopBinding TopView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM whisperVm = mWhisperVM;
        cn.peldarel.tiaoyin.common.bean.WhisperData card = mCard;
        java.lang.Boolean showReply = mShowReply;
        java.lang.Boolean showZan = mShowZan;
        java.lang.String tagText = mTagText;
        int stickTopVisibility = 0;
        int abstractVisibility = 0;
        int firstFramePicHeight = 0;
        int firstFramePicWidth = 0;
        cn.peldarel.tiaoyin.common.bean.FirstFramePic wDescFirstFramePic = null;
        java.lang.String abstract1 = null;

        // 0x204 means the whisper view model changed or a full rebind is pending.
        if ((dirtyFlags & 0x204L) != 0) {
            cn.peldarel.tiaoyin.common.bean.WhisperData whisperVmWhisper = null;
            int whisperBolStickTop = 0;

            // A null view model or a null whisper leaves bolStickTop at 0.
            if (whisperVm != null) {
                // read whisperVm.whisper
                whisperVmWhisper = whisperVm.getWhisper();
            }
            if (whisperVmWhisper != null) {
                // read whisperVm.whisper.bolStickTop
                whisperBolStickTop = whisperVmWhisper.getBolStickTop();
            }


            // read whisperVm.whisper.bolStickTop == 1
            boolean stickTop = whisperBolStickTop == 1;
            if((dirtyFlags & 0x204L) != 0) {
                // Only a bolStickTop of exactly 1 gives VISIBLE for mboundView4. A value of 0 or
                // 2, or a missing whisper, gives GONE.
                if(stickTop) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read whisperVm.whisper.bolStickTop == 1 ? View.VISIBLE : View.GONE
            stickTopVisibility = ((stickTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x210 means the card changed or a full rebind is pending. The card-derived values start
        // at null or 0, so a null card clears the text and sets the size to 0.
        if ((dirtyFlags & 0x210L) != 0) {
            cn.peldarel.tiaoyin.common.bean.WDesc cardWDesc = null;

            if (card != null) {
                // read card.getAbstract()
                abstract1 = card.getAbstract();
                // read card.getWDesc()
                cardWDesc = card.getWDesc();
            }


            // read TextUtils.isEmpty(card.getAbstract())
            boolean abstractIsEmpty = android.text.TextUtils.isEmpty(abstract1);
            if((dirtyFlags & 0x210L) != 0) {
                // TextUtils.isEmpty treats null and "" alike, so a card without an abstract, or no
                // card at all, hides the content text with GONE.
                if(abstractIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (cardWDesc != null) {
                // read card.getWDesc().getFirstFramePic()
                wDescFirstFramePic = cardWDesc.getFirstFramePic();
            }


            // read TextUtils.isEmpty(card.getAbstract()) ? View.GONE : View.VISIBLE
            abstractVisibility = ((abstractIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Without a first frame the size stays 0 by 0.
            if (wDescFirstFramePic != null) {
                firstFramePicHeight = wDescFirstFramePic.getHeight();
                firstFramePicWidth = wDescFirstFramePic.getWidth();
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // All three whisper includes receive the same view model instance.
            this.mReplyView.setVm(whisperVm);
            this.mZanView.setVm(whisperVm);
            this.mboundView4.setVisibility(stickTopVisibility);
            this.mboundView01.setVm(whisperVm);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, abstract1);
            this.mContentView.setVisibility(abstractVisibility);
            // Width comes first. For example, a first frame 720 wide and 1280 high gives
            // setVideoSize(view, 720, 1280).
            MediaBindingAdaptersKt.setVideoSize(this.mboundView2, firstFramePicWidth, firstFramePicHeight);
            // Background and tags are both bound from the whole card, and bindCardTags always
            // receives true in this layout.
            cn.peldarel.tiaoyin.video.view.VideoPlayerBindingsKt.bindWhisperBg(this.mMediaPlayer, card);
            cn.peldarel.tiaoyin.video.view.VideoPlayerBindingsKt.bindCardTags(this.mTagList, card, true);
            this.mTopView.setData(card);
        }
        // These values are fixed for this layout and are set only on a full rebind: the player gap
        // comes from the default_gap_16 dimension in pixels, and the top view is put in video
        // mode.
        if ((dirtyFlags & 0x200L) != 0) {
            cn.peldarel.tiaoyin.video.view.VideoPlayerBindingsKt.bindGap(this.mMediaPlayer, this.mMediaPlayer.getResources().getDimension(cn.peldarel.tiaoyin.video.R.dimen.default_gap_16));
            this.mTopView.setIsVideo(true);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mTopView.setTagText(tagText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mTopView.setShowZan(showZan);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mTopView.setShowReply(showReply);
        }
        // Children run last so they use the variables set above in this same pass.
        executeBindingsOn(mTopView);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mReplyView);
        executeBindingsOn(mZanView);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
