/*
 * Binds CWhisper items to data-binding layouts, picking the layout per item through LayoutIds.
 * Each bind builds a new CWhisperViewHomeFollowModel and hands it the current more-options
 * listener. It then pushes from, showRecTime, notJumpProfile and enabled into the binding. The
 * setters only affect rows bound after they are called.
 */
package cn.peldarel.tiaoyin.circle.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateImpl
import whisper.WhisperActionListener
import cn.peldarel.tiaoyin.common.bean.CWhisper

import cn.peldarel.tiaoyin.circle.BR

import layout.LayoutIds

class CWhisperLayoutDelegate(private var from: String="") :
    BaseLayoutDelegateImpl<CWhisper>() {

    /**
     * Copied into each row's model at bind time, so a later change does not reach rows already
     * bound.
     */
    var onMoreOptListener: WhisperActionListener? = null
    private var showRecTime = false

    override fun setFrom(from: String) {
        this.from=from
    }

    override fun setMoreOptListener(list: WhisperActionListener) {
        this.onMoreOptListener = list
    }

    override fun showRecommendTime(showRecTime: Boolean) {
        this.showRecTime = showRecTime
    }

    /**
     * mBinding must be non-null; the !! throws otherwise. showMore is always true for rows bound
     * here.
     */
    override fun bind(mBinding: ViewDataBinding?, item: CWhisper) {
        var viewModel = CWhisperViewHomeFollowModel(mBinding!!, item,
                showMore = true,
                from = from)
        viewModel.moreOptListener = onMoreOptListener
        // notJumpProfile is not declared in this class, so it comes from BaseLayoutDelegateImpl.
        mBinding.setVariable(BR.notJumpProfile, notJumpProfile)
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.setVariable(BR.from, from)
        mBinding.setVariable(BR.showRecTime, showRecTime)
        mBinding.setVariable(BR.enabled, true)

    }


    override fun getLayoutId(data: CWhisper): Int {
        return LayoutIds.layoutIdFor(data)
    }


    override fun init(context: Context?) {
    }
}
