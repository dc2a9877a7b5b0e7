/*
 * Handles the end of a full-screen SVGA gift animation: it dismisses the dialog, drops the
 * fragment's top binding, releases its playing lock and restarts the gift queue.
 */
package cn.peldarel.tiaoyin.live.fragment.room

import android.app.Dialog
import com.opensource.svgaplayer.SVGACallback

class GiftSvgaCallback(
    private val dialog: Dialog?,
    private val fragment: LiveGiftFragment
) : SVGACallback {
    override fun onPause() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onFinished() {
        dialog?.dismiss()
        fragment.mTop1Gift = null
        fragment.playing = false
        fragment.resumeQueue()
    }

    override fun onRepeat() {
    }
}
