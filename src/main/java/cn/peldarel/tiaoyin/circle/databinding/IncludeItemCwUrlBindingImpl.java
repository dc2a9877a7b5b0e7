/*
 * Shows a whisper's url in a text view and opens it in a web view when the row is tapped.
 * setWhisper stores the whisper, sets bit 0x1 and requests a rebind; executeBindings copies and
 * clears the flags, writes the url text on 0x1 or 0x2, and attaches the click listener only on the
 * full refresh bit 0x2. A tap goes through mCallback7, an OnClickListener with source id 1, to
 * _internalCallbackOnClick, which reads mWhisper at tap time rather than the last value bound.
 */
package cn.peldarel.tiaoyin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.webview.WebViewLauncher;
import cn.peldarel.tiaoyin.common.bean.CWhisper;

import cn.peldarel.tiaoyin.common.generated.callback.OnClickListener;

import cn.peldarel.tiaoyin.circle.BR;

public class IncludeItemCwUrlBindingImpl extends IncludeItemCwUrlBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so a rebind is pending until invalidateAll in the constructor replaces
     * them with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public IncludeItemCwUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots, indices 0 to 2, filled from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemCwUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // mCallback7 is created before this call, so it is non-null when the first full refresh
        // attaches it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops earlier bits; 0x2 is part of both masks in executeBindings,
                // so it rewrites both the text and the listener.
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
        // Only BR.whisper belongs to this layout; any other id returns false.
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
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when whisper is null, so binding a null whisper clears the url text.
        java.lang.String whisperUrlParamsText = null;
        cn.peldarel.tiaoyin.common.bean.CWhisper whisper = mWhisper;

        if ((dirtyFlags & 0x3L) != 0) {


                if (whisper != null) {
                    // read Whisper.url
                    whisperUrlParamsText = whisper.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full refresh; setting a new whisper does not
            // attach it again.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, whisperUrlParamsText);
        }
    }

    // opens the whisper's url when the url row is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has only one callback; a null whisper makes
        // the tap do nothing.
        CWhisper whisper = mWhisper;
        if (whisper != null) {
            java.lang.String whisperUrl = whisper.getUrl();
            WebViewLauncher.openUrl(getRoot().getContext(), whisperUrl);
        }
    }
}
