/*
 * Binds one WhisperTopic to the single TextView inside a LinearLayout root, choosing both the text
 * and its color from whether the topic id is zero. setTopic (or setVariable) stores the topic,
 * sets the 0x1 dirty bit and asks for a rebind. executeBindings later copies and clears
 * mDirtyFlags under the object lock and pushes the computed text and color to the view. A topic
 * with id 0, or a null topic, shows its raw title in text_888888; any other id shows the title
 * formatted through topic_recommend in whisper_topic.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;
import cn.peldarel.tiaoyin.whisper.R;

public class RecommendTopicItemBindingImpl extends RecommendTopicItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings with 2 slots fills just the
        // root at index 0 and the TextView at index 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecommendTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecommendTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields: the topic is held as a plain object, so onFieldChange has
        // nothing to dispatch and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings runs every 0x3 branch even before any
        // topic has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending bits are replaced by the invalidate-all bit, which
                // every 0x3 check below still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.data is accepted; the value is cast to WhisperTopic, so an object of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // it was not handled.
        if (BR.data == variableId) {
            setTopic((cn.peldarel.tiaoyin.common.bean.WhisperTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperTopic Topic) {
        // The field is written before the flag is set, so a rebind that is already queued reads
        // the new topic.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setTopic call made during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMTopicTitle = null;
        boolean bolTopicMTopicId0 = false;
        cn.peldarel.tiaoyin.common.bean.WhisperTopic Topic = mTopic;
        java.lang.String stringFormatTopicRecommendMTopicTitle = null;
        int topicTextColor = 0;
        java.lang.String topicText = null;

        // 0x3 means the topic changed or everything was invalidated. Both the id test and the
        // color are computed only then.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Topic.topicId == 0
                bolTopicMTopicId0 = ((Topic != null) ? (Topic.getTopicId()) : (0)) == (0);
            // The branch bits record which side of the id test is live: 0x8 and 0x20 for id 0, 0x4
            // and 0x10 otherwise. Later blocks compute only what that side needs.
            if((dirtyFlags & 0x3L) != 0) {
                if(bolTopicMTopicId0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                topicTextColor = getColorFromResource(mboundView1, ((bolTopicMTopicId0) ? (R.color.text_888888) : (R.color.whisper_topic)));
        }

        // 0x30 covers both uses of the title: shown raw (0x20, id 0) or as the format argument
        // (0x10, nonzero id).
        if ((dirtyFlags & 0x30L) != 0) {

                if (Topic != null) {
                    // read Topic.title
                    javaLangStringMTopicTitle = Topic.getTitle();
                }
            // Formats only for a nonzero id. For example, id 5 with title "x" passes "x" as the
            // argument to topic_recommend.
            if ((dirtyFlags & 0x10L) != 0) {
                stringFormatTopicRecommendMTopicTitle = mboundView1.getResources().getString(R.string.topic_recommend, javaLangStringMTopicTitle);
            }
        }

        // For id 0 the raw title is used. The formatted string is still null here, because its
        // 0x10 bit was not set.
        if ((dirtyFlags & 0x3L) != 0) {
                // topics without an id show the plain title
                topicText = ((bolTopicMTopicId0) ? (javaLangStringMTopicTitle) : (stringFormatTopicRecommendMTopicTitle));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Text and color are always written together, so the view never pairs one topic's
                // text with another topic's color.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicText);
                this.mboundView1.setTextColor(topicTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Topic
        0x2L: invalidate all
        0x4L, 0x10L: Topic.topicId != 0
        0x8L, 0x20L: Topic.topicId == 0
    */
}
