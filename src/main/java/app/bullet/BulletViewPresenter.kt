package app.bullet

import android.content.Context
import android.widget.FrameLayout
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import java.util.LinkedList

/**
 * Plays bullet messages in the container one after another, in the order they were added.
 * While paused the current bullet finishes and the rest wait for resume.
 */
class BulletViewPresenter(private val context: Context, private val container: FrameLayout) {

    private val pending = LinkedList<LiveMsg>()
    private var current: BaseBulletItem? = null
    private var paused = false

    fun addBullets(list: List<LiveMsg>) {
        pending.addAll(list)
        showNext()
    }

    fun resume() {
        paused = false
        showNext()
    }

    fun pause() {
        paused = true
    }

    fun destroy() {
        pending.clear()
        current?.onFinished = null
        current?.detach()
        current = null
    }

    private fun showNext() {
        if (paused || current != null || pending.isEmpty()) {
            return
        }
        val item = BulletBroadcastItem(context, pending.removeFirst())
        item.position = 0
        item.onFinished = io.reactivex.functions.Consumer {
            current = null
            showNext()
        }
        current = item
        item.attachTo(container)
    }
}
