/*
 * Feeds the join animation info of a LiveMsg into a BBSVGAImageView. The full-rebind bit 0x2
 * applies fixed settings once: auto play, fit width and clear after stop. Either bit, 0x1 or 0x2,
 * pushes the layer list and url taken from msg.getJoinSvgaInfo(). setMsg marks 0x1 and requests a
 * rebind, and executeBindings applies whatever is pending when it runs.
 */
package cn.peldarel.tiaoyin.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.live.BR;

public class BulletSvgaBindingImpl extends BulletSvgaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BulletSvgaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the svga view. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BulletSvgaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.tiaoyin.common.widget.BBSVGAImageView) bindings[1]
            );
        this.svgaView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which makes the next pass reapply the fixed settings as well as
                // the msg-derived values.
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
        if (BR.data == variableId) {
            setMsg((cn.peldarel.tiaoyin.common.bean.live.LiveMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable cn.peldarel.tiaoyin.common.bean.live.LiveMsg Msg) {
        this.msg = Msg;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a queued full rebind is not reduced to a msg-only
            // one.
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
        // Both stay null if msg or its join info is null, and are then handed to the adapters as
        // null.
        java.util.List<cn.peldarel.tiaoyin.common.bean.SVGALayer> msgJoinSvgaInfoGetSvgaLayerList = null;
        java.lang.String msgJoinSvgaInfoGetUrl = null;
        cn.peldarel.tiaoyin.common.bean.live.LiveMsg msg = this.msg;
        cn.peldarel.tiaoyin.common.bean.live.SVGAInfo msgJoinSvgaInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (msg != null) {
                    // read msg.joinSvgaInfo
                    msgJoinSvgaInfo = msg.getJoinSvgaInfo();
                }


                if (msgJoinSvgaInfo != null) {
                    // read msg.joinSvgaInfo.svgaLayer
                    msgJoinSvgaInfoGetSvgaLayerList = msgJoinSvgaInfo.getSvgaLayer();
                    // read msg.joinSvgaInfo.url
                    msgJoinSvgaInfoGetUrl = msgJoinSvgaInfo.getUrl();
                }
        }
        // Example: after the constructor the flags are 0x2, so both this block and the 0x3 block
        // run. A later setMsg leaves only 0x1, which fails this test, so the fixed settings are
        // not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindAutoPlay(this.svgaView, true);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindFitWidth(this.svgaView, true);
            this.svgaView.setClearsAfterStop(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaLayers(this.svgaView, msgJoinSvgaInfoGetSvgaLayerList);
            cn.peldarel.tiaoyin.common.widget.SvgaBindingAdapters.bindSvgaUrl(this.svgaView, msgJoinSvgaInfoGetUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
