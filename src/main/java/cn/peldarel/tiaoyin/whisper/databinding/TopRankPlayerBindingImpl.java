/*
 * Binds the portrait image of the ranking player from data.user.userBase.portraitUrl. setData sets
 * dirty bit 0x1 and requests a rebind. executeBindings follows the chain with a null check at each
 * step and hands the URL to setImageUrl. The voice-status images and the voice-time text are only
 * looked up by id and exposed for other code to drive.
 */
package cn.peldarel.tiaoyin.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.whisper.BR;

public class TopRankPlayerBindingImpl extends TopRankPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no binding expressions. They fill slots 2 to 4, and the
        // constructor passes slot 3 as voiceStatus and slot 2 as voiceStatusAnim.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.voice_status_anim, 2);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.voice_status, 3);
        sViewsWithIds.put(cn.peldarel.tiaoyin.whisper.R.id.voice_time, 4);
    }

    public TopRankPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the layout, 1 the portrait and 2 to 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopRankPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the two tag-found views have their tags cleared. The id-mapped views carry no
        // binding tag.
        this.playerLayout.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag, and it matches the mask 0x3 used in executeBindings.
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
        // Only BR.data is accepted. Any other id returns false.
        if (BR.data == variableId) {
            setData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData Data) {
        this.mData = Data;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.tiaoyin.common.bean.UserBase dataUserUserBase = null;
        cn.peldarel.tiaoyin.common.bean.User dataUser = null;
        java.lang.String dataUserUserBasePortraitUrl = null;
        cn.peldarel.tiaoyin.common.bean.WhisperData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the chain is read only if the previous one is non-null. A null at
                // any link leaves the URL null.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                }


                if (dataUser != null) {
                    // read data.user.userBase
                    dataUserUserBase = dataUser.getUserBase();
                }


                if (dataUserUserBase != null) {
                    // read data.user.userBase.portraitUrl
                    dataUserUserBasePortraitUrl = dataUserUserBase.getPortraitUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when the data changes or on the first bind. The URL may be null, and the other
            // three arguments are fixed.
            app.image.BindingAdaptersKt.setImageUrl(this.portrait, dataUserUserBasePortraitUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
