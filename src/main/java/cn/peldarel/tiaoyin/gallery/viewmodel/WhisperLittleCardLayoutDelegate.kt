/*
 * Binds one whisper item to the small card layout. It stores the same settings and callbacks as
 * the full-size card delegate and binds them the same way; only the layout it returns differs. The
 * source tag, scope, recommend-time flag and callbacks are read at bind time, so setters called
 * later affect only rows that are bound afterwards.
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
class WhisperLittleCardLayoutDelegate(private var from: String = "") :
    BaseLayoutDelegateImpl<WhisperData>() {
    var onCardReplyConsumer: Consumer<WhisperData>? = null
    var onSingSameConsumer: Consumer<WhisperData>? = null
    var onMoreOptListener: WhisperActionListener? = null

    private var showRecommendTime = false
    /**
     * Held locally so that bind can hand it to the view model as its source type, in addition to
     * the base class's copy.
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
    override fun showRecommendTime(show: Boolean) {
        showRecommendTime = show
    }

    override fun init(context: Context?) {

    }

    /**
     * With a null binding, the safe calls skip their argument expressions as well, so no view
     * model is built for the item.
     */
    override fun bind(mBinding: ViewDataBinding?, item: WhisperData) {
        mBinding?.setVariable(BR.from, from)
        mBinding?.setVariable(BR.showRecommendTime, showRecommendTime)
        mBinding?.setVariable(BR.notJumpProfile, notJumpProfile)
        // Each bind creates a separate WhisperVM for this item, so reused rows do not carry over
        // the previous item's view model.
        mBinding?.setVariable(BR.vm, WhisperVM.create(item, from = from).apply {
            setSourceType(scope)
            setReplyConsumer(onCardReplyConsumer)
            setDeleteConsumer(onSingSameConsumer)
            setMenuListener(onMoreOptListener)
        });
    }

    /**
     * Every item uses this one layout; the data argument is not consulted.
     */
    override fun getLayoutId(data: WhisperData): Int {
        return R.layout.item_whisper_card_little;
    }
}
