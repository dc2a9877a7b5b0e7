/*
 * A list layout delegate that binds a CWhisper into the layout CircleWhisperLayout picks for that
 * item. The source tag, the follow flag and the action listener are stored by setters and only
 * applied when an item is bound. Setters therefore affect items bound after they are called, not
 * views that are already bound.
 */
package cn.peldarel.tianyin.circle.viewmodel

import android.content.Context
import androidx.databinding.ViewDataBinding
import cn.peldarel.tianyin.circle.BR
import cn.peldarel.tianyin.circle.adapter.CircleWhisperLayout
import cn.peldarel.tiaoyin.common.bean.CWhisper
import whisper.BaseLayoutDelegateImpl
import whisper.WhisperActionListener

class CWhisperItemBinder(
    private var from: String = ""
) : BaseLayoutDelegateImpl<CWhisper>() {
    private var actionListener: WhisperActionListener? = null

    override fun init(context: Context?) {

    }

    override fun bind(mBinding: ViewDataBinding?, item: CWhisper) {
        // mBinding must be non-null. Each bind creates a fresh model that carries the current
        // source tag and listener.
        val model = CWhisperViewHomeFollowModel(mBinding!!, item, true, from = from)
        model.setMenuHandler(actionListener)
        mBinding.setVariable(BR.jumpDisabled, jumpDisabled)
        mBinding.setVariable(BR.viewModel, model)
        mBinding.setVariable(BR.from, from)
        mBinding.setVariable(BR.showFollow, showFollow)
        mBinding.setVariable(BR.enabled, true)
    }

    override fun setMoreOptListener(list: WhisperActionListener) {
        actionListener = list
    }

    private var showFollow = false
    fun setShowFollow(showFollow: Boolean) {
        this.showFollow = showFollow
    }

    override fun setFrom(from: String) {
        this.from = from
    }

    override fun getLayoutId(data: CWhisper): Int {
        return CircleWhisperLayout.resolveLayout(data)
    }
}
