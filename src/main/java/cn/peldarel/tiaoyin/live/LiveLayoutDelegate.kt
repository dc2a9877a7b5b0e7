/*
 * Supplies the list-item layout and data binding for a recommended live room, and is registered
 * under an ARouter path so it can be obtained by that path rather than by class. Callers get the
 * layout from getLayoutId and then fill it through bind. Most other setters just defer to the
 * BaseLayoutDelegate defaults, while init and showRecommendTime do nothing.
 */
package cn.peldarel.tiaoyin.live

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import whisper.WhisperActionListener
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RecRoom

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.functions.Consumer
import cn.peldarel.tiaoyin.live.BR

@Route(path = "/live/homeDelegate")
class LiveLayoutDelegate(
                         private var from: String = ""
) : BaseLayoutDelegate<RecRoom> {

    override fun init(context: Context?) {

    }

    override fun bind(mBinding: ViewDataBinding?, item: RecRoom) {
        // A null binding is skipped silently; otherwise the room becomes the layout's item
        // variable.
        mBinding?.run {
            setVariable(BR.item, item)
        }
    }

    /**
     * Overwrites the constructor's value, which defaults to an empty string.
     */
    override fun setFrom(from: String) {
        this.from = from
    }

    override fun showStickTop(stickTop: Boolean) {
        super.showStickTop(stickTop)
    }

    override fun showRecommendTime(show: Boolean) {

    }

    override fun setScope(scope: Int) {
        super.setScope(scope)
    }

    override fun setSingSameConsumer(consumer: Consumer<WhisperData>) {
        super.setSingSameConsumer(consumer)
    }

    override fun setCardReplyConsumer(consumer: Consumer<WhisperData>) {
        super.setCardReplyConsumer(consumer)
    }

    override fun setMoreOptListener(moreOptListener: WhisperActionListener) {
        super.setMoreOptListener(moreOptListener)
    }

    override fun setParentLifecycleOwner(owner: LifecycleOwner) {
        super.setParentLifecycleOwner(owner)
    }

    /**
     * Every room gets the same layout, so the data argument is not consulted.
     */
    override fun getLayoutId(data: RecRoom): Int {
        return R.layout.item_home_live_layout
    }

    override fun showMore(show: Boolean) {
        super.showMore(show)
    }

    override fun setPortraitNotJumpProfile(notJump: Boolean) {
        super.setPortraitNotJumpProfile(notJump)
    }
}
