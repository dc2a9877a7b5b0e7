/*
 * Binds the whisper post fragment layout: it maps the inflated view tree into typed fields and
 * hosts two included child bindings, the post content and the topic layout. It also pushes the
 * WDesc description into the media player view. Setters and child-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, applies the description when its bits are set, and then runs the children's pending
 * bindings.
 */
package cn.peldarel.tiaoyin.square.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.tiaoyin.square.BR;

public class WhisperPostFragmentBindingImpl extends WhisperPostFragmentBinding {

    /**
     * Describes the includes inside the view at slot 1: whisper_post_content and post_topic_layout
     * are placed in slots 3 and 4 of the 10-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"whisper_post_content", "post_topic_layout"},
            new int[] {3, 4},
            new int[] { cn.peldarel.tiaoyin.square.R.layout.whisper_post_content,
                cn.peldarel.tiaoyin.square.R.layout.post_topic_layout});
        // Maps ids of views that have no binding expressions to their slot, so mapBindings can
        // fill the typed fields passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.back, 5);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.image_picker, 6);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.delete_all, 7);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.input_hint, 8);
        sViewsWithIds.put(cn.peldarel.tiaoyin.square.R.id.complete, 9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 1 that holds both included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public WhisperPostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root tree into a 10-slot array (indices 0 to 9) before delegating; the slot
        // numbers used below match the sIncludes and sViewsWithIds tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WhisperPostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: ids 0 and 1 are the topic layout and post
        // content children handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (cn.peldarel.tiaoyin.square.databinding.WhisperPostContentBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.tiaoyin.common.widget.PostImageWidget) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.tiaoyin.whisper.widget.MediaPlayerView) bindings[2]
            , (cn.peldarel.tiaoyin.square.databinding.PostTopicLayoutBinding) bindings[4]
            );
        // Registering the child links it to this binding, so its whole-object changes arrive
        // through onFieldChange.
        setContainedBinding(this.postTextContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mediaPlayerView.setTag(null);
        setContainedBinding(this.topicLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the description even if setDescData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; executeBindings tests 0x18, so this bit alone
                // forces the media player to rebind. The children are invalidated separately
                // because their dirty state lives in their own bindings.
                mDirtyFlags = 0x10L;
        }
        postTextContent.invalidateAll();
        topicLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either child still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postTextContent.hasPendingBindings()) {
            return true;
        }
        if (topicLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes by BR id: upVoiceData goes to mData and desc to mDescData; any other id
            // returns false, so the caller knows the variable does not belong to this layout.
            if (BR.upVoiceData == variableId) {
                setUpVoiceData((cn.peldarel.tiaoyin.common.bean.UpVoiceData) variable);
            }
            else if (BR.desc == variableId) {
                setDescData((cn.peldarel.tiaoyin.common.bean.WDesc) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setUpVoiceData(@Nullable cn.peldarel.tiaoyin.common.bean.UpVoiceData UpVoiceData) {
        this.mData = UpVoiceData;
    }
    @Override
    public void setDescData(@Nullable cn.peldarel.tiaoyin.common.bean.WDesc Desc) {
        // Sets bit 0x8 under the lock for executeBindings to see, notifies desc observers, then
        // schedules the rebind.
        this.mDescData = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so LiveData in the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        postTextContent.setLifecycleOwner(lifecycleOwner);
        topicLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the topic layout and 1 is the post content; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePostTopicLayout((cn.peldarel.tiaoyin.square.databinding.PostTopicLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWhisperPostContent((cn.peldarel.tiaoyin.square.databinding.WhisperPostContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostTopicLayout(cn.peldarel.tiaoyin.square.databinding.PostTopicLayoutBinding PostTopicLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts; it sets bit 0x1 and returns true so a
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhisperPostContent(cn.peldarel.tiaoyin.square.databinding.WhisperPostContentBinding WhisperPostContent, int fieldId) {
        // Same rule as the topic layout, using bit 0x2.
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
        // Copying and clearing the flags together under the lock means a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.WDesc desc = this.mDescData;
        // 0x18 covers the desc bit (0x8) and full invalidation (0x10). For example, after
        // setDescData alone the flags are 0x8 and bindWDesc runs, while a topic-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            cn.peldarel.tiaoyin.whisper.widget.MediaPlayerBindingAdapterKt.bindWDesc(this.mediaPlayerView, desc);
        }
        // The children run after this binding's own views, each applying only its own pending
        // work.
        executeBindingsOn(postTextContent);
        executeBindingsOn(topicLayout);
    }
}
