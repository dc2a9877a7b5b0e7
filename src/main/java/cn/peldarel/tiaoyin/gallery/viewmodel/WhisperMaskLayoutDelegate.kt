/*
 * Binds a mask PK list item. Once setParentLifecycleOwner has supplied a lifecycle, one
 * MaskPkVoiceController is created, and bind attaches it to every entry in the item before handing
 * the item to the layout. As a result, all entries bound by this delegate share a single
 * controller.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateImpl
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse
import cn.peldarel.tiaoyin.gallery.R

import cn.peldarel.tiaoyin.gallery.BR

import cn.peldarel.tiaoyin.gallery.activity.mask.MaskPkVoiceController

class WhisperMaskLayoutDelegate : BaseLayoutDelegateImpl<MaskPkInfoResponse>() {

    /**
     * Null until setParentLifecycleOwner runs; a bind before that hands null to every entry.
     */
    private var playerManager: MaskPkVoiceController? = null

    override fun init(context: Context?) {

    }

    /**
     * Each call creates a new controller; items bound before the call keep the previous one.
     */
    override fun setParentLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.setParentLifecycleOwner(lifecycleOwner)
        playerManager = MaskPkVoiceController(lifecycleOwner)
    }

    /**
     * The source tag and recommend-time flag play no part in this layout, so both setters do
     * nothing.
     */
    override fun setFrom(from: String) {

    }

    override fun showRecommendTime(show: Boolean) {

    }

    override fun bind(mBinding: ViewDataBinding?, item: MaskPkInfoResponse) {
        // Every entry gets the same controller instance, not one of its own.
        item.maskPkList.maskPk.forEach {
            it.playerManager = playerManager
        }
        // Gives the binding the parent's lifecycle so that lifecycle-aware values in the layout
        // follow it.
        mBinding?.lifecycleOwner = lifecycleOwner
        mBinding?.setVariable(BR.maskPkInfo, item)
    }


    override fun getLayoutId(data: MaskPkInfoResponse): Int {
        return R.layout.item_whisper_mask_delegate;
    }

}
