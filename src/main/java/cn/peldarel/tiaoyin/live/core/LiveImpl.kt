package cn.peldarel.tiaoyin.live.core

import android.content.Context

import cn.peldarel.tiaoyin.common.modules.LiveInter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.LivePartyActivity

import com.alibaba.android.arouter.facade.annotation.Route

import app.util.ActivityTracker
import generated.LiveSmallWindow

@Route(path = "/live/inter")
class LiveImpl : LiveInter {

    override fun init(context: Context?) {
    }

    override fun isPlaying(): Boolean {
        return LiveCenter.isPlaying()
    }

    /**
     * True only when the tracked current activity is exactly KtvActivity or
     * LivePartyActivity; subclasses don't match, and no activity gives false.
     */
    override fun isConnected(): Boolean {
        ActivityTracker.currentActivity?.let {
            if (it.javaClass == KtvActivity::class.java || it.javaClass == LivePartyActivity::class.java) {
                return true
            }
        }
        return false
    }

    override fun startLive() {
        // Quiet playback is switched on only while isLiving() is false.
        if (!isLiving()) {
            LiveCenter.enablePlayQuiet()
        }
    }

    override fun stopLive() {
        LiveSmallWindow.exitRoom()
    }

    override fun isLiving(): Boolean {
        return LiveCenter.isDisabled()
    }

}
