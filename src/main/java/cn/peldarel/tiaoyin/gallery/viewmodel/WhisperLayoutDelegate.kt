/*
 * Binds one whisper item to the full-size card layout. The setters store a source tag, scope,
 * recommend-time flag and three card callbacks. bind then pushes these into the item_whisper_card
 * binding, together with a WhisperVM built for that item. The values are read only when bind runs,
 * so the setters must be called before binding; rows that are already bound keep the old values
 * until they are bound again.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateImpl
import whisper.WhisperActionListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM

import cn.peldarel.tiaoyin.gallery.BR

import io.reactivex.functions.Consumer
class WhisperLayoutDelegate(private var from: String = "") :
    BaseLayoutDelegateImpl<WhisperData>() {
    var onCardReplyConsumer: Consumer<WhisperData>? = null
    var onSingSameConsumer: Consumer<WhisperData>? = null
    var onMoreOptListener: WhisperActionListener? = null

    /**
     * Kept here as well as in the base class so that bind can pass it to WhisperVM.setSourceType.
     */
    private var scope = 0
    override fun setFrom(from: String) {
        this.from = from
    }

    override fun setCardReplyConsumer(consumer: Consumer<WhisperData>) {
        onCardReplyConsumer = consumer
    }

    override fun setSingSameConsumer(consumer: Consumer<WhisperData>) {
        onSingSameConsumer = consumer;
    }
    override fun setMoreOptListener(list: WhisperActionListener) {
        onMoreOptListener = list
    }

    override fun setScope(scope: Int) {
        super.setScope(scope)
        this.scope = scope
    }

    private var showRecommendTime = false
    override fun showRecommendTime(show: Boolean) {
        showRecommendTime = show
    }

    override fun init(context: Context?) {

    }

    /**
     * If mBinding is null, every safe call here is skipped, and so are their arguments, so
     * WhisperVM.create is never reached.
     */
    override fun bind(mBinding: ViewDataBinding?, item: WhisperData) {
        mBinding?.setVariable(BR.from, from)
        mBinding?.setVariable(BR.notJumpProfile, notJumpProfile)
        mBinding?.setVariable(BR.showRecommendTime, showRecommendTime)
        // A new view model is created on each bind, so the row gets one built for the current item
        // and the callbacks set at that moment.
        mBinding?.setVariable(BR.vm, WhisperVM.create(item, from = from).apply {
            setSourceType(scope)
            setReplyConsumer(onCardReplyConsumer)
            setDeleteConsumer(onSingSameConsumer)
            setMenuListener(onMoreOptListener)
        })
    }

    override fun getLayoutId(data: WhisperData): Int {
        return R.layout.item_whisper_card;
    }

}
