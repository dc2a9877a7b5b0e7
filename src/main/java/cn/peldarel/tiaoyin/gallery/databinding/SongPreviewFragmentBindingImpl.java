/*
 * Implements the song preview binding: it maps the layout's thirteen binding slots, turns variable
 * updates into dirty bits, and in executeBindings pushes only the changed values into the views.
 * Each tracked setter stores its value, ORs in its own bit under the object lock, notifies
 * listeners and requests a rebind. executeBindings snapshots and clears the bits, derives
 * visibility and drawables from the current values, applies them, then runs the included binding.
 * The included binding is also invalidated, polled for pending work and given the same lifecycle
 * owner, which keeps both bindings in step.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.UpVoiceData;
import cn.peldarel.tiaoyin.common.bean.WhisperData;
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee;
import cn.peldarel.tiaoyin.common.bean.whisper.WTopic;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel;
import cn.peldarel.tiaoyin.square.post.PostViewModel;
import cn.peldarel.tiaoyin.whisper.util.WhisperBinderKt;
import cn.peldarel.tiaoyin.whisper.widget.MediaPlayerBindingAdapterKt;

public class SongPreviewFragmentBindingImpl extends SongPreviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1 holds one include. Its binding goes in slot 5 and is
        // inflated from include_select_pub, in an array of 13 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[]{"include_select_pub"}
                , new int[]{5}
                , new int[]{R.layout.include_select_pub});
        // Ids for views without binding expressions, placed in slots 6 to 12; slots 0 to 4 are
        // found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.ll_media, 9);
        sViewsWithIds.put(R.id.image_picker, 10);
        sViewsWithIds.put(R.id.topic_list, 11);
        sViewsWithIds.put(R.id.complete, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit layout: 0x1 means the included binding changed, 0x2 postViewModel, 0x8 whoCanSee, 0x10
     * visibleFlag, 0x20 checked, 0x40 whisperData, and 0x400 everything. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SongPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SongPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing pubInclude. Each cast must match
        // the slot number given in the static tables.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (cn.peldarel.tiaoyin.common.widget.PostImageWidget) bindings[10]
                , (cn.peldarel.tiaoyin.common.widget.edit.TEditText) bindings[8]
                , (cn.peldarel.tiaoyin.common.view.AspectByHeightFrameLayout) bindings[9]
                , (cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectPubBinding) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[11]
        );
        // These slots hold tagged views; setting their tags to null removes the lookup tags once
        // the references are held.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mediaPlayer.setTag(null);
        this.pubText.setTag(null);
        // Registers pubInclude in observed slot 0 so its changes arrive through onFieldChange.
        setContainedBinding(this.pubInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask executeBindings tests, so the next pass rebinds all
            // values. The included binding is invalidated separately because it keeps its own
            // flags.
            mDirtyFlags = 0x400L;
        }
        pubInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included binding has work, since executeBindings is what runs
        // it.
        if (pubInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. Any id not listed leaves variableSet false, telling the caller this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
          if (BR.postViewModel == variableId) {
            setPostViewModel((cn.peldarel.tiaoyin.square.post.PostViewModel) variable);
        }
        else if (BR.topic == variableId) {
            setTopic((cn.peldarel.tiaoyin.common.bean.whisper.WTopic) variable);
        }
        else if (BR.whoCanSee == variableId) {
            setWhoCanSee((cn.peldarel.tiaoyin.common.bean.song.WhoCanSee) variable);
        }
        else if (BR.visibleFlag == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.whisperData == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else if (BR.upVoiceData == variableId) {
            setUpVoiceData((cn.peldarel.tiaoyin.common.bean.UpVoiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostViewModel(@Nullable PostViewModel PostViewModel) {
        this.postViewModel = PostViewModel;
        synchronized(this) {
            // Bit 0x2 gates the isFromMask check and the include's root visibility in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postViewModel);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable WTopic Topic) {
        this.topic = Topic;
    }
    @Override
    public void setWhoCanSee(@Nullable WhoCanSee WhoCanSee) {
        this.whoCanSee = WhoCanSee;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.whoCanSee);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setWhisperData(@Nullable WhisperData WhisperData) {
        this.whisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.whisperData);
        super.requestRebind();
    }
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
    }
    @Override
    public void setStateViewModel(@Nullable StateViewModel StateViewModel) {
        this.stateViewModel = StateViewModel;
    }
    public void setUpVoiceData(@Nullable UpVoiceData UpVoiceData) {
        this.upVoiceData = UpVoiceData;
    }

    /**
     * Forwards the owner so the included binding observes lifecycle-aware data with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pubInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePubInclude((cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectPubBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
     * class request a rebind; all other field ids are ignored.
     */
    private boolean onChangePubInclude(cn.peldarel.tiaoyin.gallery.databinding.IncludeSelectPubBinding PubInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so the whole pass uses one consistent set of values.
        PostViewModel postViewModel = this.postViewModel;
        WhoCanSee whoCanSee = this.whoCanSee;
        Boolean visibleFlag = this.visibleFlag;
        Boolean checked = this.checked;
        WhisperData whisperData = this.whisperData;
        boolean viewModelGetIsFromMask = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPubTextAndroidViewVis = false;
        boolean androidSelected = false;
        int postViewModelGetIsFromMaskViewGONEViewVISIBLE = 0;
        int visibleFlagViewGONEViewVISIBLE = 0;
        Drawable pubTextBooleanPubTextAndroidContextGetDrawablePubTex = null;

        // Example: after only setPostViewModel, the flags are 0x2, so this block and the include
        // visibility step run while the checked and whisper blocks are skipped. A null view model
        // leaves isFromMask false, which gives VISIBLE.
        if ((dirtyFlags & 0x402L) != 0) {
            if (postViewModel != null) {
                viewModelGetIsFromMask = postViewModel.isFromMask();
            }
            if ((dirtyFlags & 0x402L) != 0) {
                if (viewModelGetIsFromMask) {
                    // The 0x4000 and 0x2000 bits mark the chosen branch in the local copy only;
                    // the stored flags were already cleared.
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // the visibility picker is hidden for posts coming from a mask
            postViewModelGetIsFromMaskViewGONEViewVISIBLE = ((viewModelGetIsFromMask) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset visibleFlag hides pubText
            // with GONE.
            androidxDatabindingViewDataBindingSafeUnboxPubTextAndroidViewVis = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 0x410L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxPubTextAndroidViewVis) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            visibleFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPubTextAndroidViewVis) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Applies the same null-as-false rule to checked: null or false picks the unselected
            // icon and true the selected one, both loaded with pubText's context.
            androidSelected = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x420L) != 0) {
                if (androidSelected) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            pubTextBooleanPubTextAndroidContextGetDrawablePubTex = ((androidSelected) ? AppCompatResources.getDrawable(pubText.getContext(), R.drawable.icon_jc_gou_xuanzhong) : AppCompatResources.getDrawable(pubText.getContext(), R.drawable.icon_jc_weixuan));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // whisperData may be null here; both adapters receive it as is, and they run together
            // whenever bit 0x40 or 0x400 is set.
            WhisperBinderKt.bindSongInfo(this.mboundView2, whisperData, getColorFromResource(mboundView2, R.color.text_888888), false);
            MediaPlayerBindingAdapterKt.bindWhisper(this.mediaPlayer, whisperData);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Depends on no variable, so it runs only on a full invalidation: the first pass or a
            // pass after invalidateAll.
            MediaPlayerBindingAdapterKt.bindRadius(this.mediaPlayer, mediaPlayer.getResources().getDimension(R.dimen.default_gap_40));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.pubText, pubTextBooleanPubTextAndroidContextGetDrawablePubTex);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.pubText.setVisibility(visibleFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Passes whoCanSee down to the included binding, which is run at the end of this pass.
            this.pubInclude.setWhoCanSee(whoCanSee);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.pubInclude.getRoot().setVisibility(postViewModelGetIsFromMaskViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work last, after its variable and root visibility
        // were updated above. This call is made on every pass, not only when bit 0x1 is set.
        executeBindingsOn(pubInclude);
    }
}
