/*
 * Binds a WhisperData item to the item_whisper_card layout as a list delegate. The setters store
 * the source string, scope, listener, consumers and show flag, and bind copies them into the
 * binding and builds a new WhisperVM for each item. Setters must therefore run before rows are
 * bound, and later changes only reach rows bound after them.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM

import io.reactivex.functions.Consumer
import whisper.BaseLayoutDelegateImpl
import whisper.WhisperActionListener

class WhisperCardItem(
    private var from: String = ""
) : BaseLayoutDelegateImpl<WhisperData>() {
    /**
     * Copy of the value given to setScope, read in bind as the view model's source type.
     */
    private var scope: Int = 0

    override fun init(context: Context?) {
    }

    override fun setScope(scope: Int) {
        super.setScope(scope)
        this.scope = scope
    }

    /**
     * A null binding skips every call and creates no view model. The consumer from
     * setCardReplyConsumer becomes the reply consumer, and the one from setSingSameConsumer
     * becomes the delete consumer.
     */
    override fun bind(mBinding: ViewDataBinding?, item: WhisperData) {
        mBinding?.setVariable(BR.source, from)
        mBinding?.setVariable(BR.jumpDisabled, jumpDisabled)
        mBinding?.setVariable(BR.show, show)
        mBinding?.setVariable(
            BR.vm,
            WhisperVM.create(item, from = from).apply {
                setSourceType(scope)
                setReplyConsumer(clickConsumer)
                setDeleteConsumer(loadConsumer)
                setMenuListener(this@WhisperCardItem.adapter)
            }
        )
    }

    private var adapter: WhisperActionListener? = null
    override fun setMoreOptListener(list: WhisperActionListener) {
        this.adapter = list
    }

    override fun getLayoutId(data: WhisperData): Int {
        return R.layout.item_whisper_card
    }

    /**
     * Writes the same field as setMoreOptListener, so whichever runs last decides the menu
     * listener.
     */
    fun setAdapter(adapter: WhisperActionListener?) {
        this.adapter = adapter
    }

    private var clickConsumer: Consumer<WhisperData>? = null
    override fun setCardReplyConsumer(consumer: Consumer<WhisperData>) {
        this.clickConsumer = consumer
    }

    private var loadConsumer: Consumer<WhisperData>? = null
    override fun setSingSameConsumer(consumer: Consumer<WhisperData>) {
        this.loadConsumer = consumer
    }


    private var show = false
    fun setShow(show: Boolean) {
        this.show = show
    }

    override fun setFrom(from: String) {
        this.from = from
    }
}
