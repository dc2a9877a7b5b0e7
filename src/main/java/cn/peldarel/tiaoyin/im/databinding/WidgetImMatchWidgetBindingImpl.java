/*
 * Binds one String, text, into a LinearLayout widget that also has a play button and a reply
 * label. setText, or setVariable with BR.text, stores the string and sets bit 0x1, and
 * invalidateAll sets bit 0x2. The rebind then runs executeBindings, which takes a snapshot of the
 * flags and clears them under lock. If either bit is set, it writes the string to the text view in
 * slot 1.
 */
package cn.peldarel.tiaoyin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.im.R;

import cn.peldarel.tiaoyin.im.BR;

public class WidgetImMatchWidgetBindingImpl extends WidgetImMatchWidgetBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // play_btn takes slot 2 and reply takes slot 3. The tagged text view in slot 1 becomes
        // replyText2, which receives the bound text, while replyText in slot 3 gets no value.
        viewIds.put(R.id.play_btn, 2);
        viewIds.put(R.id.reply, 3);
    }

    /**
     * The -1 start is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView replyText2;

    public WidgetImMatchWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private WidgetImMatchWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyText2 = (TextView) bindings[1];
        this.replyText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1, but 0x2 alone still
                // causes the text to be written.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.text is accepted; any other id returns false and changes nothing.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change at once, but the view updates only
        // on the next rebind.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock means a setText during this pass sets its bit
            // afterwards and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String Text = this.mText;

        // The mask 0x3 covers both bits. For example, setText("hi") sets 0x1, so replyText2 shows
        // "hi", while the first pass (0x2) writes a null text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.replyText2, Text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
