/*
 * Concrete binding for the voice-recording screen. It maps sixteen view slots and inflates two
 * included layouts, the post content and the topic picker, as child bindings. Setting the user or
 * the record state stores the value, marks a dirty bit and requests a rebind. executeBindings then
 * copies the flags, works out the portrait URL and the icon and visibilities of the recording
 * controls, writes them to the views, and finally lets both child bindings run. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to the children, so the parent and its
 * included layouts stay in step.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.square.R;

import cn.peldarel.tiaoyin.square.BR;

import app.image.BindingAdaptersKt;

public class VoiceRecordFragmentBindingImpl extends VoiceRecordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of binding slots, and it must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The includes sit under the root (slot 0) and are placed in slots 8 and 9, which the
        // private constructor casts to the content binding and the topic binding.
        sIncludes.setIncludes(0, 
            new String[] {"whisper_post_content", "post_topic_layout"},
            new int[] {8, 9},
            new int[] {R.layout.whisper_post_content,
                R.layout.post_topic_layout});
        sViewsWithIds = new SparseIntArray();
        // The id views fill slots 10 to 15. Slots 0 to 7 are found by binding tags, which is why
        // only those views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.bianqian, 12);
        sViewsWithIds.put(R.id.voice_view, 13);
        sViewsWithIds.put(R.id.wave, 14);
        sViewsWithIds.put(R.id.bottom, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: topicLayout, 0x2: content, 0x4: user, 0x8: state, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public VoiceRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VoiceRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two local field ids, 0 and 1, handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (cn.peldarel.tiaoyin.square.databinding.WhisperPostContentBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView) bindings[1]
            , (cn.peldarel.bblib.view.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (cn.peldarel.tiaoyin.square.databinding.PostTopicLayoutBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (cn.peldarel.tiaoyin.common.widget.WaveView) bindings[14]
            );
        // Registering content as a contained binding makes a rebind request from that child go to
        // this parent instead.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.defaultText.setTag(null);
        this.inputVoiceFbAudioPlayer.setTag(null);
        this.inputvoiceIvImage.setTag(null);
        this.length.setTag(null);
        this.record.setTag(null);
        this.recordNumberContainer.setTag(null);
        this.recordNumberProgress.setTag(null);
        setContainedBinding(this.topicLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies in both masks, so every block runs; for
                // example, 0x10 & 0x14 = 0x10 and 0x10 & 0x18 = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their views are refreshed by the same parent pass.
        content.invalidateAll();
        topicLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (topicLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as the parent, so any lifecycle-aware observation
        // inside them follows the fragment.
        content.setLifecycleOwner(lifecycleOwner);
        topicLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user and state ids are accepted, and other ids return false. A value of the
        // wrong type makes the cast throw.
        if (BR.user == variableId) {
            setUser((cn.peldarel.tiaoyin.common.bean.User) variable);
        }
        else if (BR.state == variableId) {
            setState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.tiaoyin.common.bean.User user) {
        this.mUser = user;
        synchronized(this) {
            // The user bit 0x4 is tested through the 0x14 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState state) {
        this.mState = state;
        synchronized(this) {
            // The state bit 0x8 is tested through the 0x18 mask in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the topic layout and 1 is the content; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((cn.peldarel.tiaoyin.square.databinding.PostTopicLayoutBinding) object, fieldId);
            case 1 :
                return onChangeContent((cn.peldarel.tiaoyin.square.databinding.WhisperPostContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(cn.peldarel.tiaoyin.square.databinding.PostTopicLayoutBinding Topic, int fieldId) {
        // Only a whole-object change (BR._all) marks the parent dirty; a change to one specific
        // property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(cn.peldarel.tiaoyin.square.databinding.WhisperPostContentBinding Content, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter called during
            // this pass re-marks them for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        RecordState state = mState;
        java.lang.String userBasePortraitUrl = null;
        Drawable recordDrawable = null;
        // These defaults equal View.VISIBLE, but they are only written to views when the state
        // block below has computed real values.
        int progressVisibility = 0;
        int recordedVisibility = 0;
        int containerVisibility = 0;

        // 0x14 is the user bit (0x4) plus the full-rebind bit (0x10). For example, setUser alone
        // leaves 0x4, and 0x4 & 0x14 = 0x4, so the URL is recomputed.
        if ((dirtyFlags & 0x14L) != 0) {
            UserBase userBase = null;
            if (user != null) {
                userBase = user.getUserBase();
            }
            // A null user or a null UserBase leaves the URL null, and that null is still handed to
            // setImageUrl.
            if (userBase != null) {
                userBasePortraitUrl = userBase.getPortraitUrl();
            }
        }
        // 0x18 is the state bit (0x8) plus the full-rebind bit (0x10); a change to the user alone
        // skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null state matches neither value, so it is shown like an idle state: the record
            // icon, progress hidden, recorded views hidden and the container visible.
            boolean recording = state == RecordState.RECORDING;
            boolean recorded = state == RecordState.RECORDED;
            if ((dirtyFlags & 0x18L) != 0) {
                if (recording) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (recorded) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            // The icon is resolved with AppCompatResources from the button's own context: the stop
            // icon while recording and the record icon otherwise.
            recordDrawable = AppCompatResources.getDrawable(this.record.getContext(),
                    recording ? R.drawable.btn_common_stop : R.drawable.btn_common_record);
            // Worked cases: RECORDING gives progress VISIBLE, recorded views GONE, container
            // VISIBLE and the stop icon. RECORDED gives progress GONE, recorded views VISIBLE,
            // container GONE and the record icon.
            progressVisibility = recording ? View.VISIBLE : View.GONE;
            recordedVisibility = recorded ? View.VISIBLE : View.GONE;
            containerVisibility = recorded ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // These views are written only when the state or full-rebind bit is set, so a change
            // to the user alone leaves them untouched.
            this.defaultText.setVisibility(recordedVisibility);
            this.inputVoiceFbAudioPlayer.setVisibility(recordedVisibility);
            this.length.setVisibility(recordedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
            this.recordNumberContainer.setVisibility(containerVisibility);
            this.recordNumberProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This runs for a user change or a full rebind and passes the derived URL with fixed
            // false, false and null for the remaining arguments.
            BindingAdaptersKt.setImageUrl(this.inputvoiceIvImage, userBasePortraitUrl, false, false, null);
        }
        // Both children are run on every parent pass, regardless of the parent's flags, after the
        // parent's own views are written.
        ViewDataBinding.executeBindingsOn(this.content);
        ViewDataBinding.executeBindingsOn(this.topicLayout);
    }
}
