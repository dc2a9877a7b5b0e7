/*
 * Binds WhisperData to the item_whisper_chorus_list_little layout, following the same steps as
 * WhisperChorusLayoutDelegate. The setters only store from, the listener, showMore and
 * showRecommendTime. bind copies them into binding variables and builds a fresh WhisperVM carrying
 * the current listener. It sends a chorus_browse event when the binding type matches.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateImpl
import whisper.WhisperActionListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.whisper.databinding.ItemWhisperChorusListBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM

import cn.peldarel.tiaoyin.gallery.BR

class WhisperChorusLittleLayoutDelegate(private var from: String = "") :
    BaseLayoutDelegateImpl<WhisperData>() {
    /**
     * Stays null until setMoreOptListener is called. bind hands whatever is held here to each new
     * WhisperVM.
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
        // The !! throws on a null binding before any variable is set, so the caller must supply
        // one.
        WhisperChorusViewModel(mBinding!!, item, from)
        mBinding.setVariable(BR.from, from)
        mBinding.setVariable(BR.showMore, showMore)
        mBinding.setVariable(BR.showRecommendTime, showRecommendTime)
        // notJumpProfile comes from BaseLayoutDelegateImpl, and this class never sets it.
        mBinding.setVariable(BR.notJumpProfile, notJumpProfile)
        mBinding.setVariable(BR.viewModel, WhisperVM.create(
            item
        ).apply { setMenuListener(onMoreOptListener) })

        // The browse stat goes out only when the binding is ItemWhisperChorusListBinding, reading
        // eventFrom from the whisper the view model above wraps.
        when (mBinding) {
            is ItemWhisperChorusListBinding -> {
                EventStat.newEvent("chorus_browse")
                    .withFrom(item.eventFrom).send()
            }
        }
    }

    override fun getLayoutId(data: WhisperData): Int {
        return R.layout.item_whisper_chorus_list_little
    }

    override fun init(context: Context?) {
    }
}
