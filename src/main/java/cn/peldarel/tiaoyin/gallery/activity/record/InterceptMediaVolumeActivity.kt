/*
 * Routes hardware volume up and down presses to VolumeKeyController with this activity, and passes
 * every other key to the base class.
 */
package cn.peldarel.tiaoyin.gallery.activity.record

import android.view.KeyEvent
import cn.peldarel.tiaoyin.common.fragment.BaseStaticsStayTimeActivity
import cn.peldarel.tiaoyin.gallery.activity.record.controller.VolumeKeyController

/**
 * 拦截音量键，交给 VolumeKeyController 调节音量
 */
open class InterceptMediaVolumeActivity : BaseStaticsStayTimeActivity() {
    /**
     * Returning true for the two volume keys marks them as consumed, so the base class never sees
     * them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                VolumeKeyController.raiseVolume(this)
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                VolumeKeyController.lowerVolume(this)
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }
}
