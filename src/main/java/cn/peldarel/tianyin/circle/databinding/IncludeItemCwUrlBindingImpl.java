/*
 * Binds a whisper's URL to a text row and opens that URL in a web view when the row's inner
 * container is tapped. setWhisper stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock, sets urlText from whisper.getUrl() and attaches
 * the click listener only on a full rebind. mCallback1 routes taps to _internalCallbackOnClick
 * with source id 1, which reads the whisper held at tap time, not the one from the last bind.
 */
package cn.peldarel.tianyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.CWhisper;

import cn.peldarel.tianyin.circle.BR;
import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

public class IncludeItemCwUrlBindingImpl extends IncludeItemCwUrlBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id, so mapBindings finds all three views by their binding tags.
        sViewsWithIds = null;
    }
    // Bit 0x1 marks the whisper variable, 0x2 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView urlText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeItemCwUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemCwUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.urlText = (android.widget.TextView) bindings[2];
        this.urlText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first pass attaches that listener under
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which both masks in executeBindings include.
                mDirtyFlags = 0x2L;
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
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.tiaoyin.common.bean.CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.tiaoyin.common.bean.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String whisperUrl = null;
        CWhisper whisper = this.mWhisper;
        // A null whisper leaves the URL null, which clears urlText.
        if ((dirtyFlags & 0x3L) != 0 && whisper != null) {
            whisperUrl = whisper.getUrl();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached once, on a full rebind. It reads mWhisper on every tap, so
            // a later whisper change needs no reattachment.
            this.contentLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, whisperUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CWhisper whisper = this.mWhisper;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;

        whisperJavaLangObjectNull = (whisper) != (null);
        // A tap with no whisper bound does nothing. Otherwise the URL is read and passed to
        // WebViewLauncher.openUrl with the root view's context.
        if (whisperJavaLangObjectNull) {
            String whisperUrl = whisper.getUrl();

            cn.peldarel.bblib.webview.WebViewLauncher.openUrl(getRoot().getContext(), whisperUrl);
        }
    }
}
