/*
 * Binds a WhisperData item to the item_whisper_chorus_list layout and reports a chorus_browse
 * event when such a row is bound. Unlike the card delegates it keeps no scope or consumers.
 * Instead bind builds a WhisperChorusViewModel over the binding, sets the source, showMore, show
 * and jumpDisabled variables, and adds a WhisperVM that is created without the from value and
 * carries only the menu listener.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.whisper.databinding.ItemWhisperChorusListBinding
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM

import whisper.BaseLayoutDelegateImpl
import whisper.WhisperActionListener

class WhisperChorusListItem(
    private var from: String = ""
) : BaseLayoutDelegateImpl<WhisperData>() {
    override fun init(context: Context?) {
    }

    /**
     * The binding must not be null, because the !! throws NullPointerException before anything is
     * set. This class does not keep the WhisperChorusViewModel instance.
     */
    override fun bind(mBinding: ViewDataBinding?, item: WhisperData) {
        WhisperChorusViewModel(mBinding!!, item, from)
        mBinding.setVariable(BR.source, from)
        mBinding.setVariable(BR.showMore, showMore)
        mBinding.setVariable(BR.show, show)
        mBinding.setVariable(BR.jumpDisabled, jumpDisabled)
        mBinding.setVariable(
            BR.vm,
            WhisperVM.create(item).apply {
                setMenuListener(this@WhisperChorusListItem.adapter)
            }
        )
        // report that a chorus item was shown
        if(mBinding is ItemWhisperChorusListBinding){
            // Fires on every bind, so a row that is bound again after scrolling reports again. The
            // item's eventFrom labels the source.
            EventStat.newEvent("chorus_browse")
                .withFrom(item.eventFrom).send()

        }
    }

    private var adapter: WhisperActionListener? = null
    override fun setMoreOptListener(list: WhisperActionListener) {
        this.adapter = list
    }

    override fun getLayoutId(data: WhisperData): Int {
        return R.layout.item_whisper_chorus_list
    }

    fun setAdapter(adapter: WhisperActionListener?) {
        this.adapter = adapter
    }

    private var show = false
    private var showMore = false
    fun setShow(show: Boolean) {
        this.show = show
    }

    override fun setFrom(from: String) {
        this.from = from
    }

    override fun showMore(showMore: Boolean) {
        this.showMore = showMore
    }
}
