/*
 * Supplies the video card layout and its data-binding variables for WhisperData items in a list
 * built on BaseLayoutDelegateImpl. The setters store the listener, the show-more flag and from in
 * fields. bind reads those fields, so a change affects only items bound after it.
 */
package app.video.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.video.BR
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.viewmodel.VideoViewModel
import cn.peldarel.tiaoyin.whisper.viewmodel.WhisperVM
import whisper.BaseLayoutDelegateImpl
import whisper.WhisperActionListener

class WhisperVideoAdapter(private var from: String = "") : BaseLayoutDelegateImpl<WhisperData>() {

    private var list: WhisperActionListener? = null
    private var showing = false

    override fun getLayoutId(data: WhisperData): Int = R.layout.item_video_card

    override fun init(context: Context?) {}

    override fun bind(mBinding: ViewDataBinding?, item: WhisperData) {
        // Creates a new VideoViewModel on every bind, holding this binding and the current from
        // value. The !! cannot fail because the safe call evaluates arguments only when mBinding
        // is non-null.
        mBinding?.setVariable(BR.videoModel, VideoViewModel(mBinding!!, from).apply { setListener(list) })
        mBinding?.setVariable(BR.from, from)
        mBinding?.setVariable(BR.showing, showing)
        mBinding?.setVariable(BR.jumpDisabled, jumpDisabled)
        mBinding?.setVariable(BR.whisperModel, WhisperVM.create(item))
    }

    /**
     * setMoreOptListener and setActionListener write the same field, so the last call wins, and
     * passing null to setActionListener clears it.
     */
    override fun setMoreOptListener(moreOptListener: WhisperActionListener) { this.list = moreOptListener }

    fun setActionListener(listener: WhisperActionListener?) { this.list = listener }

    override fun showMore(show: Boolean) { this.showing = show }
    override fun setFrom(from: String) { this.from = from }
}
