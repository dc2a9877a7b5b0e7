/*
 * Answers the module-level LiveInter queries by delegating to LiveCenter, the tracked foreground
 * activity and LiveSmallWindow.
 */
package live.rtc

import android.content.Context
import app.util.ActivityTracker
import cn.peldarel.tiaoyin.common.modules.LiveInter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.LivePartyActivity
import cn.peldarel.tiaoyin.live.core.LiveCenter
import generated.LiveSmallWindow

class LiveServiceImpl : LiveInter {
    override fun isLiving(): Boolean {
        return LiveCenter.isDisabled()
    }

    override fun init(context: Context) {
    }

    override fun isConnected(): Boolean {
        // True only when the current activity's exact class is KtvActivity or LivePartyActivity;
        // subclasses and a null activity give false.
        val activity = ActivityTracker.currentActivity
        return when {
            activity?.javaClass == KtvActivity::class.java -> true
            activity?.javaClass == LivePartyActivity::class.java -> true
            else -> false
        }
    }

    override fun isPlaying(): Boolean {
        return LiveCenter.isPlaying()
    }

    override fun startLive() {
        // Quiet playback is enabled only while isLiving reports false.
        if(!isLiving()) {
            LiveCenter.enablePlayQuiet()
        }
    }

    override fun stopLive() {
        LiveSmallWindow.exitRoom()
    }
}
