/*
 * Binds WhisperData to the item_whisper_chorus_list layout. setFrom, setMoreOptListener, showMore
 * and showRecommendTime only store values in fields. A view sees those values on its next bind,
 * which copies them into binding variables and builds a fresh WhisperVM wired to the current
 * listener. For an ItemWhisperChorusListBinding, bind also sends a chorus_browse event.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateImpl
import whisper.WhisperActionListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.ItemWhisperChorusListBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM

import cn.peldarel.tiaoyin.gallery.BR

class WhisperChorusLayoutDelegate(private var from: String = "") : BaseLayoutDelegateImpl<WhisperData>() {
    /**
     * Read at bind time. A null value is handed as it is to setMenuListener on each new WhisperVM.
     */
    var onMoreOptListener: WhisperActionListener? = null
    private var showMore = false
    private var showRecommendTime = false

    override fun setFrom(from: String) {
        this.from = from
    }

    override fun setMoreOptListener(list: WhisperActionListener) {
        onMoreOptListener = list
    }

    override fun showMore(showMore: Boolean) {
        this.showMore = showMore
    }

    override fun showRecommendTime(show: Boolean) {
        this.showRecommendTime = show
    }

    override fun bind(mBinding: ViewDataBinding?, item: WhisperData) {
        // A null binding throws at !! here, before any variable is set, so callers must pass a
        // real binding.
        WhisperChorusViewModel(mBinding!!, item, from)
        mBinding.setVariable(BR.from, from)
        mBinding.setVariable(BR.showMore, showMore)
        mBinding.setVariable(BR.showRecommendTime, showRecommendTime)
        // notJumpProfile is inherited from BaseLayoutDelegateImpl and is not set in this class.
        mBinding.setVariable(BR.notJumpProfile, notJumpProfile)
        mBinding.setVariable(
            BR.viewModel,
            WhisperVM.create(item).apply { setMenuListener(onMoreOptListener) })

        when (mBinding) {
            is ItemWhisperChorusListBinding -> {
                // The browse stat is sent only for ItemWhisperChorusListBinding, using eventFrom
                // from the whisper the view model above wraps.
                EventStat.newEvent("chorus_browse").withFrom(item.eventFrom).send()
            }
        }
    }

    override fun getLayoutId(data: WhisperData): Int {
        return R.layout.item_whisper_chorus_list
    }

    override fun init(context: Context?) {
    }
}
