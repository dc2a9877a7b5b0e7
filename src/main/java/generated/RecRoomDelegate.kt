package generated

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RecRoom
import cn.peldarel.tiaoyin.live.R
import callback.Consumer
import whisper.WhisperActionListener

/**
 * Binds a RecRoom item into the home live layout. The source stays empty until the constructor or
 * setFrom sets it.
 */
class RecRoomDelegate() : BaseLayoutDelegate<RecRoom> {
    private var source: String = ""

    constructor(from: String) : this() {
        source = from
    }

    /**
     * init and onShowChanged do nothing here. The other lifecycle overrides only pass the call on
     * to the base.
     */
    override fun init(context: Context) {
    }

    override fun onShowChanged(show: Boolean) {
    }

    override fun onOwnerChanged(owner: LifecycleOwner) {
        super.onOwnerChanged(owner)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
    }

    override fun onEnabledChanged(enable: Boolean) {
        super.onEnabledChanged(enable)
    }

    override fun setActionListener(listener: WhisperActionListener) {
        super.setActionListener(listener)
    }

    override fun setWhisperCallback(callback: Consumer<WhisperData>) {
        super.setWhisperCallback(callback)
    }

    override fun setWhisperSelectionCallback(callback: Consumer<WhisperData>) {
        super.setWhisperSelectionCallback(callback)
    }

    /**
     * Only the item variable is set. A null binding is skipped.
     */
    override fun bindItem(mBinding: ViewDataBinding?, item: RecRoom) {
        mBinding?.setVariable(BR.item, item)
    }

    override fun onPositionChanged(position: Int) {
        super.onPositionChanged(position)
    }

    /**
     * Every RecRoom uses the same layout, whatever its data.
     */
    override fun getLayoutId(data: RecRoom): Int {
        return R.layout.item_home_live_layout
    }

    override fun setFrom(from: String) {
        this.source = from
    }
}
