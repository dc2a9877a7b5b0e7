package postcircle

import cn.peldarel.tiaoyin.common.record.RecordState

/**
 * The record state of the circle voice recorder page, bound as stateModel; the listener hears
 * every change so the page can rebind.
 */
class RecordStateHolder {
    private var listener: (() -> Unit)? = null

    var recordState: RecordState = RecordState.NONE
        set(value) {
            field = value
            listener?.invoke()
        }

    val isNone: Boolean
        get() = recordState == RecordState.NONE

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
