/*
 * Renders a CWhisper list item by turning its has-video, has-text, has-pic, has-url and has-audio
 * flags and its content strings into visibilities, then forwarding the whisper and the simple
 * flags to four included bindings. Each setter stores its field, ORs its own bit into mDirtyFlags
 * under the instance lock, notifies observers and requests a rebind. executeBindings snapshots and
 * clears those bits, recomputes only the parts whose bit or the 0x1000 full-invalidate bit is set,
 * and finally runs the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also cascade to the four includes.
 */
package cn.peldarel.tianyin.circle.databinding;

import app.binding.HomeCWPlayBinding;
import app.binding.HomeMediaPlayerBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tianyin.circle.util.CircleBinderKt;
import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.bean.Pic;

import app.binding.MediaBindingAdaptersKt;
import common.binding.ViewBindingAdaptersKt;

import java.util.List;

import cn.peldarel.tianyin.circle.BR;

public class ItemHomeFollowCircleWhisperPicBindingImpl extends ItemHomeFollowCircleWhisperPicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in total; the includes hang off the root (index 0) and take slots 8
        // to 11: top bar 8, pic list 9, url 10, bottom bar 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_circle_top", "include_cw_pic_list", "include_item_cw_url", "include_item_circle_bottom"},
            new int[] {8, 9, 10, 11},
            new int[] {cn.peldarel.tianyin.circle.R.layout.include_item_circle_top,
                cn.peldarel.tianyin.circle.R.layout.include_cw_pic_list,
                cn.peldarel.tianyin.circle.R.layout.include_item_cw_url,
                cn.peldarel.tianyin.circle.R.layout.include_item_circle_bottom});
        // No view is found by plain id, so mapBindings locates every non-include slot through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Pic-list include in slot 9; its root visibility and picture list are set in executeBindings.
     */
    @Nullable
    private final cn.peldarel.tianyin.circle.databinding.IncludeCwPicListBinding mboundView01;
    /**
     * Url include in slot 10; shown or hidden by urlVisibility.
     */
    @Nullable
    private final cn.peldarel.tianyin.circle.databinding.IncludeItemCwUrlBinding mboundView02;
    /**
     * mboundView1 and mboundView2 share selfPubVisibility, so both show only when getSelfPub() is
     * 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Cover container: its visibility follows the cover URL and its top margin depends on whether
     * text is shown.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Sized from the whisper's cover width and height through setVideoSize.
     */
    @NonNull
    private final cn.peldarel.tiaoyin.common.view.AspectFrameLayout mboundView6;

    public ItemHomeFollowCircleWhisperPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeFollowCircleWhisperPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two cases in onFieldChange: id 0 is topBinding and
        // id 1 is bottomBinding.
        super(bindingComponent, root, 2
            , (cn.peldarel.tianyin.circle.databinding.IncludeItemCircleBottomBinding) bindings[11]
            , (cn.peldarel.tianyin.circle.widget.HomeCWPlayLayout) bindings[4]
            , (cn.peldarel.tianyin.circle.widget.HomeCWhisperMediaPlayer) bindings[7]
            , (cn.peldarel.bblib.view.ExpandTextView) bindings[3]
            , (cn.peldarel.tianyin.circle.databinding.IncludeItemCircleTopBinding) bindings[8]
            );
        // Registers the include as a child of this binding; the same is done below for the other
        // three includes.
        setContainedBinding(this.bottomBinding);
        this.playLayout.setTag(null);
        this.mediaPlayer.setTag(null);
        this.expandText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.peldarel.tianyin.circle.databinding.IncludeCwPicListBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (cn.peldarel.tianyin.circle.databinding.IncludeItemCwUrlBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.peldarel.tiaoyin.common.view.AspectFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.topBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x1000 replaces pending bits; every mask in executeBindings
                // contains 0x1000, so the next pass rewrites all views, including the radius set
                // only for this bit.
                mDirtyFlags = 0x1000L;
        }
        // Each include is invalidated too, because its own views are not covered by this binding's
        // flags.
        topBinding.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then asks each include, so a rebind pending
        // in any child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id; primitive targets are cast with (boolean), so passing null for
     * showBottom, expanded, showTop, highlight or showText throws NullPointerException on
     * unboxing, and a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showBottom == variableId) {
            setShowBottom((boolean) variable);
        }
        else if (BR.data == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.follow == variableId) {
            setFollow((java.lang.Boolean) variable);
        }
        else if (BR.showTop == variableId) {
            setShowTop((boolean) variable);
        }
        else if (BR.highlight == variableId) {
            setHighlight((boolean) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (BR.showText == variableId) {
            setShowText((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern for each setter that follows: store the field, OR in its bit under the lock,
     * notify observers, then requestRebind. Here 0x800 makes executeBindings pass the model to
     * bottomBinding.setFollowModel.
     */
    public void setViewModel(@Nullable CWhisperViewHomeFollowModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setWhisper(@Nullable CWhisper Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            // 0x8 together with 0x1000 forms the 0x1008 mask that gates nearly every view update
            // and every derived visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Stores the value only; no bit is set, and executeBindings never reads follow.
     */
    public void setFollow(@Nullable Boolean Follow) {
        this.follow = Follow;
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.desc = Desc;
        synchronized(this) {
            // 0x200 forwards desc to topBinding.setContent.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @Override
    public void setHighlight(boolean Highlight) {
        this.highlight = Highlight;
        synchronized(this) {
            // 0x80 forwards highlight to topBinding.setFollowed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }
    public void setPlaying(@Nullable Boolean Playing) {
        this.playing = Playing;
        synchronized(this) {
            // 0x100 forwards playing to topBinding.setOwner.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // 0x10 forwards expanded to topBinding.setVerified.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setShowBottom(boolean ShowBottom) {
        this.showBottom = ShowBottom;
        synchronized(this) {
            // 0x4 forwards showBottom to bottomBinding.setMarried.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBottom);
        super.requestRebind();
    }
    public void setShowTop(boolean ShowTop) {
        this.showTop = ShowTop;
        synchronized(this) {
            // 0x40 forwards showTop to topBinding.setAnonymous.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showTop);
        super.requestRebind();
    }
    public void setShowText(boolean ShowText) {
        this.showText = ShowText;
        synchronized(this) {
            // 0x400 forwards showText to topBinding.setHidden.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((cn.peldarel.tianyin.circle.databinding.IncludeItemCircleTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomBinding((cn.peldarel.tianyin.circle.databinding.IncludeItemCircleBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and reports the change as handled; any
     * other field id is ignored.
     */
    private boolean onChangeTopBinding(cn.peldarel.tianyin.circle.databinding.IncludeItemCircleTopBinding TopBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bottom include, using bit 0x2.
     */
    private boolean onChangeBottomBinding(cn.peldarel.tianyin.circle.databinding.IncludeItemCircleBottomBinding BottomBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once gives the whole pass one consistent set of values even if a
        // setter changes a field mid-way.
        boolean showBottom = this.showBottom;
        CWhisper whisper = this.whisper;
        boolean expanded = this.expanded;
        boolean showTop = this.showTop;
        boolean highlight = this.highlight;
        Boolean playing = this.playing;
        String desc = this.desc;
        boolean showText = this.showText;
        CWhisperViewHomeFollowModel viewModel = this.viewModel;
        List<Pic> whisperPicUrl;
        boolean whisperHasVideoNot;
        boolean whisperHasTextNot;
        boolean whisperHasPicNot;
        boolean whisperHasUrlNot;
        boolean whisperHasAudioNot;
        int selfPubVisibility;
        boolean whisperCollapsed;
        int whisperCoverHeight;
        int whisperCoverWidth;

        // 0x1008 is true when the whisper changed (0x8) or after invalidateAll (0x1000).
        if ((dirtyFlags & 0x1008L) != 0) {
            boolean whisperHasVideo;
            boolean whisperHasText;
            boolean whisperHasPic;
            boolean whisperHasUrl;
            boolean whisperHasAudio;
            int whisperSelfPub;
            // A null whisper falls back to zeros and false, so every HasXNot below becomes true
            // and every content section ends up GONE.
            if (whisper != null) {
                whisperCollapsed = whisper.getCollapsed();
                whisperHasVideo = whisper.getHasVideo();
                whisperCoverHeight = whisper.getCoverHeight();
                whisperCoverWidth = whisper.getCoverWidth();
                whisperHasText = whisper.getHasText();
                whisperHasPic = whisper.getHasPic();
                whisperSelfPub = whisper.getSelfPub();
                whisperPicUrl = whisper.getPicUrl();
                whisperHasUrl = whisper.getHasUrl();
                whisperHasAudio = whisper.getHasAudio();
            }
            else {
                whisperSelfPub = 0;
                whisperPicUrl = null;
                whisperCollapsed = false;
                whisperHasVideo = false;
                whisperCoverHeight = 0;
                whisperCoverWidth = 0;
                whisperHasText = false;
                whisperHasPic = false;
                whisperHasUrl = false;
                whisperHasAudio = false;
            }
            whisperHasVideoNot = !whisperHasVideo;
            whisperHasTextNot = !whisperHasText;
            whisperHasPicNot = !whisperHasPic;
            boolean whisperSelfPubEqualsOne = whisperSelfPub == 1;
            whisperHasUrlNot = !whisperHasUrl;
            whisperHasAudioNot = !whisperHasAudio;
            // These extra bits exist only in the local dirtyFlags; they record which branch was
            // taken so the checks below read a string only when its feature flag is true.
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasVideoNot) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasTextNot) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasPicNot) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperSelfPubEqualsOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasUrlNot) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperHasAudioNot) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Only a getSelfPub() of exactly 1 shows the self-pub views; 0, 2 or any other value
            // hides them.
            selfPubVisibility = whisperSelfPubEqualsOne ? View.VISIBLE : View.GONE;
        }
        else {
            // Placeholder values; the views that read them are updated only under the same 0x1008
            // mask, so they are never applied.
            selfPubVisibility = 0;
            whisperPicUrl = null;
            whisperCollapsed = false;
            whisperHasVideoNot = false;
            whisperHasTextNot = false;
            whisperHasPicNot = false;
            whisperHasUrlNot = false;
            whisperHasAudioNot = false;
            whisperCoverHeight = 0;
            whisperCoverWidth = 0;
        }

        boolean whisperUrlEmpty = false;
        // 0x200000 is set only when getHasUrl() is true, so getUrl() is read only then;
        // TextUtils.isEmpty treats null and "" alike.
        if ((dirtyFlags & 0x200000L) != 0) {
            whisperUrlEmpty = TextUtils.isEmpty(whisper != null ? whisper.getUrl() : null);
        }
        boolean whisperCoverUrlEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            whisperCoverUrlEmpty = TextUtils.isEmpty(whisper != null ? whisper.getCoverUrl() : null);
        }
        boolean whisperTextEmpty = false;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            whisperTextEmpty = TextUtils.isEmpty(whisper != null ? whisper.getText() : null);
        }
        // Null-checks the picture list only when getHasPic() is true (bit 0x8000000).
        boolean whisperPicUrlNull = (dirtyFlags & 0x8000000L) != 0 && whisperPicUrl == null;
        boolean whisperVoiceUrlEmpty = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            whisperVoiceUrlEmpty = TextUtils.isEmpty(whisper != null ? whisper.getVoiceUrl() : null);
        }

        int textVisibility;
        float coverMarginTop;
        int coverVisibility;
        int playLayoutVisibility;
        int urlVisibility;
        if ((dirtyFlags & 0x1008L) != 0) {
            // a missing feature counts the same as missing content
            if (whisperHasUrlNot) {
                whisperUrlEmpty = true;
            }
            if (whisperHasVideoNot) {
                whisperCoverUrlEmpty = true;
            }
            if (whisperHasPicNot) {
                whisperPicUrlNull = true;
            }
            if (whisperHasAudioNot) {
                whisperVoiceUrlEmpty = true;
            }
            if (whisperHasTextNot) {
                whisperTextEmpty = true;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                // The results are also recorded as local bits; the visibility assignments below
                // read the booleans directly.
                dirtyFlags |= whisperUrlEmpty ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= whisperCoverUrlEmpty ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperPicUrlNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= whisperVoiceUrlEmpty ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                if (whisperTextEmpty) {
                        dirtyFlags |= 0x10000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L | 0x80000L;
                }
            }
            // For example, getHasAudio() true with getVoiceUrl() "" gives whisperVoiceUrlEmpty
            // true and playLayout GONE, while getHasAudio() false hides it without reading the
            // URL.
            urlVisibility = whisperUrlEmpty ? View.GONE : View.VISIBLE;
            coverVisibility = whisperCoverUrlEmpty ? View.GONE : View.VISIBLE;
            playLayoutVisibility = whisperVoiceUrlEmpty ? View.GONE : View.VISIBLE;
            // Without text the cover gets no top gap (default_gap_0); with text it gets
            // default_gap_20, read from mboundView5's resources.
            if (whisperTextEmpty) {
                coverMarginTop = mboundView5.getResources().getDimension(cn.peldarel.tianyin.circle.R.dimen.default_gap_0);
            }
            else {
                coverMarginTop = mboundView5.getResources().getDimension(cn.peldarel.tianyin.circle.R.dimen.default_gap_20);
            }
            textVisibility = whisperTextEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            coverVisibility = 0;
            playLayoutVisibility = 0;
            coverMarginTop = 0.0F;
            urlVisibility = 0;
            textVisibility = 0;
            whisperPicUrlNull = false;
        }

        // A non-null list of size 0 counts as empty: getHasPic() true with an empty list gives
        // whisperPicUrlNull false, this test true, and the pic list GONE.
        boolean whisperPicUrlEmpty = (dirtyFlags & 0x200000000L) != 0
                && (whisperPicUrl != null ? whisperPicUrl.size() : 0) == 0;
        int picListVisibility;
        if ((dirtyFlags & 0x1008L) != 0) {
            // A null or feature-disabled list was already flagged above, so it is hidden without
            // calling size().
            if (whisperPicUrlNull) {
                whisperPicUrlEmpty = true;
            }
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= whisperPicUrlEmpty ? 0x4000L : 0x2000L;
            }
            picListVisibility = whisperPicUrlEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            picListVisibility = 0;
        }

        if ((dirtyFlags & 0x1008L) != 0) {
            // The same whisper goes to the bottom, pic-list, url and top includes and to the play,
            // media and expand-text adapters, so all parts show the same item.
            this.bottomBinding.setWhisper(whisper);
            this.playLayout.setVisibility(playLayoutVisibility);
            HomeCWPlayBinding.bindCWhisper(this.playLayout, whisper);
            HomeMediaPlayerBinding.bindCWhisper(this.mediaPlayer, whisper);
            this.expandText.setVisibility(textVisibility);
            // Collapsed state comes from the whisper on each whisper change, not from the expanded
            // variable, which goes to the top bar instead.
            this.expandText.setCollapsed(whisperCollapsed);
            CircleBinderKt.bindCircleInfo(this.expandText, whisper, true);
            this.mboundView01.getRoot().setVisibility(picListVisibility);
            this.mboundView01.setWhisper(whisper);
            this.mboundView01.setPicList(whisperPicUrl);
            this.mboundView02.getRoot().setVisibility(urlVisibility);
            this.mboundView02.setWhisper(whisper);
            this.mboundView1.setVisibility(selfPubVisibility);
            this.mboundView2.setVisibility(selfPubVisibility);
            this.mboundView5.setVisibility(coverVisibility);
            ViewBindingAdaptersKt.setMarginTop(this.mboundView5, coverMarginTop, null);
            MediaBindingAdaptersKt.setVideoSize(this.mboundView6, whisperCoverWidth, whisperCoverHeight);
            this.topBinding.setWhisper(whisper);
        }
        // Each line below forwards one variable when its own bit or 0x1000 is set, so changing one
        // flag does not redo the whisper work above.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.bottomBinding.setMarried(showBottom);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.bottomBinding.setFollowModel(viewModel);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The media player's corner radius depends on no variable, so it is set only when the
            // whole binding is invalidated.
            HomeMediaPlayerBinding.bindRadius(this.mediaPlayer, this.mediaPlayer.getResources().getDimension(cn.peldarel.tianyin.circle.R.dimen.default_gap_16));
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.topBinding.setContent(desc);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.topBinding.setAnonymous(showTop);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.topBinding.setVerified(expanded);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.topBinding.setFollowed(highlight);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.topBinding.setHidden(showText);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.topBinding.setOwner(playing);
        }
        // Includes run after the parent has pushed new values into them, so they render those
        // values in this same pass.
        executeBindingsOn(topBinding);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
