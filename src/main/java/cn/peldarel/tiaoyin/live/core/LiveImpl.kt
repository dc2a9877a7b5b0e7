package cn.peldarel.tiaoyin.live.core

import android.content.Context

import cn.peldarel.tiaoyin.common.modules.LiveInter
import cn.peldarel.tiaoyin.live.activity.KtvActivity
import cn.peldarel.tiaoyin.live.activity.LivePartyActivity

import com.alibaba.android.arouter.facade.annotation.Route

import g2.GiftManager

import x6.SmallLiveWindow

@Route(path = "/live/inter")
class LiveImpl : LiveInter {

    override fun init(context: Context?) {
    }

    override fun isLiving(): Boolean {
        return LiveCenter.isLiving()
    }

    /**
     * True only when the activity tracked by GiftManager is exactly KtvActivity or
     * LivePartyActivity; subclasses don't match, and no activity gives false.
     */
    override fun isInLiving(): Boolean {
        GiftManager.getActivity()?.let {
            if (it.javaClass == KtvActivity::class.java || it.javaClass == LivePartyActivity::class.java) {
                return true
            }
        }
        return false
    }

    override fun enablePlayQuiet() {
        // Quiet playback is switched on only while the live room is not in the small window.
        if (!isSmall()) {
            LiveCenter.enablePlayQuiet()
        }
    }

    override fun closeSmall() {
        SmallLiveWindow.close()
    }

    override fun isSmall(): Boolean {
        return LiveCenter.isSmall()
    }

}
