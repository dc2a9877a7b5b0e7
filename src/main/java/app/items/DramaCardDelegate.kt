/*
 * Supplies the card layout for DramaData rows and binds each item through the binding variable b.
 * The setters store the origin tag, action listener and show-more flag on the delegate.
 */
package app.items

import android.content.Context
import androidx.databinding.ViewDataBinding
import cn.peldarel.dpvideo.BR
import cn.peldarel.dpvideo.R
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.bean.DramaData
import whisper.WhisperActionListener

class DramaCardDelegate(private var from: String = "") : BaseLayoutDelegate<DramaData> {
    private var list: WhisperActionListener? = null
    private var show: Boolean = false

    override fun init(context: Context?) {}

    override fun setFrom(from: String) {
        this.from = from
    }

    override fun setMoreOptListener(list: WhisperActionListener) {
        this.list = list
    }

    override fun bind(mBinding: ViewDataBinding?, item: DramaData) {
        mBinding?.setVariable(BR.b, item)
    }

    /**
     * The same layout is used for every item, whatever the data.
     */
    override fun getLayoutId(data: DramaData): Int {
        return R.layout.item_dpvideo_card
    }

    override fun showMore(show: Boolean) {
        this.show = show
    }
}
