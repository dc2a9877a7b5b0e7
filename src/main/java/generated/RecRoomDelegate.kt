/*
 * Layout delegate that shows a recommended room item with one fixed layout and binds the RecRoom
 * to the layout's item variable.
 */
package generated

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RecRoom
import cn.peldarel.tiaoyin.live.R
import io.reactivex.functions.Consumer
import cn.peldarel.tiaoyin.live.BR
import whisper.WhisperActionListener

class RecRoomDelegate() : BaseLayoutDelegate<RecRoom> {
    /**
     * Starts empty; set by the secondary constructor or by setFrom.
     */
    private var source: String = ""

    /**
     * Delegates to the no-arg constructor first, so source is initialized to empty and then
     * overwritten.
     */
    constructor(from: String) : this() {
        source = from
    }

    /**
     * init and showMore do nothing here. The other lifecycle overrides only pass the call on
     * to the base.
     */
    override fun init(context: Context?) {
    }

    override fun showMore(show: Boolean) {
    }

    override fun setParentLifecycleOwner(owner: LifecycleOwner) {
        super.setParentLifecycleOwner(owner)
    }

    override fun showRecommendTime(visible: Boolean) {
        super.showRecommendTime(visible)
    }

    override fun showStickTop(enable: Boolean) {
        super.showStickTop(enable)
    }

    override fun setMoreOptListener(listener: WhisperActionListener) {
        super.setMoreOptListener(listener)
    }

    override fun setSingSameConsumer(callback: Consumer<WhisperData>) {
        super.setSingSameConsumer(callback)
    }

    override fun setCardReplyConsumer(callback: Consumer<WhisperData>) {
        super.setCardReplyConsumer(callback)
    }

    /**
     * A null binding is skipped; only BR.item is set, so the layout reads all its data from the
     * RecRoom.
     */
    override fun bind(mBinding: ViewDataBinding?, item: RecRoom) {
        mBinding?.setVariable(BR.item, item)
    }

    override fun setScope(position: Int) {
        super.setScope(position)
    }

    /**
     * The layout is the same for every item; data is ignored.
     */
    override fun getLayoutId(data: RecRoom): Int {
        return R.layout.item_home_live_layout
    }

    /**
     * Replaces whatever source the constructor set.
     */
    override fun setFrom(from: String) {
        this.source = from
    }
}
