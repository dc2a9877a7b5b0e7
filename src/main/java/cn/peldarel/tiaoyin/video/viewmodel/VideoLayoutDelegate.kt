/*
 * Binds each WhisperData item to the item_video_card layout and fills its binding variables. The
 * setters only store values, which bind reads each time it runs. Call them before items bind, or
 * already bound items keep the old values.
 */
package cn.peldarel.tiaoyin.video.viewmodel

import android.content.Context
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.video.BR
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateImpl
import whisper.WhisperActionListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM

class VideoLayoutDelegate @JvmOverloads constructor(from: String = "") :
    BaseLayoutDelegateImpl<WhisperData>() {

    var onMoreOptListener: WhisperActionListener? = null
    /**
     * Passed unchanged into the binding's showRecommendTime variable.
     */
    private var showRecommendTime: Boolean = false

    private var from: String = from

    override fun setFrom(from: String) {
        this.from = from
    }

    override fun setMoreOptListener(list: WhisperActionListener) {
        onMoreOptListener = list
    }

    override fun showRecommendTime(show: Boolean) {
        showRecommendTime = show
    }

    override fun init(context: Context?) {
    }

    /**
     * Every item gets the same layout, whatever its data.
     */
    override fun getLayoutId(data: WhisperData): Int {
        return R.layout.item_video_card
    }

    override fun bind(mBinding: ViewDataBinding?, item: WhisperData) {
        // A new VideoViewModel is made on each bind, holding the listener set at that moment.
        mBinding?.setVariable(BR.model, VideoViewModel(mBinding, from).apply {
            setListener(this@VideoLayoutDelegate.onMoreOptListener)
        })
        mBinding?.setVariable(BR.from, from)
        mBinding?.setVariable(BR.showRecommendTime, showRecommendTime)
        // notJumpProfile is inherited from the base delegate.
        mBinding?.setVariable(BR.notJumpProfile, notJumpProfile)
        mBinding?.setVariable(BR.whisperVM, WhisperVM.create(item))
    }
}
