/*
 * Holds the latest server sync status and reacts each time a new one is assigned. The setter
 * publishes the value to mSyncStatusLiveData, stores it under "SYNCSTATUS", then calls
 * dealNewData. That step logs out on errno 430 or a nonzero invalid flag, corrects the local clock
 * offset, and polls IM messages when new ones are flagged. getSyncTime hands out second-based
 * timestamps that keep increasing across calls.
 */
package cn.peldarel.tiaoyin.common.modules

import app.im.net.ImMessagePoller
import app.context.AppContext
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.bblib.log.BBLog
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.JsonUtil
import cn.peldarel.bblib.utils.TimeUtil
import cn.peldarel.tiaoyin.common.bean.SyncStatusData
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.common.service.SysService

object Sync {

    private val sysService =
        RetrofitClient.retrofit.create(SysService::class.java)!!

    var mSyncStatusLiveData: BBMutableLiveData<SyncStatusData> = BBMutableLiveData()
    /**
     * The stored value is loaded without going through the setter, so dealNewData does not run at
     * startup.
     */
    var mSyncStatusData: SyncStatusData? = KVStore.getObject("SYNCSTATUS")
        set(value) {
            field = value
            mSyncStatusLiveData.value = value
            KVStore.putObject("SYNCSTATUS", value)
            dealNewData()
        }

    private fun dealNewData() {
        mSyncStatusData?.let { s ->
            if (s.hasError) {
                BBLog.i(s.error.errmsg)
                // Logout here happens only if a user is logged in, but pending requests are
                // cancelled either way.
                if (s.error.errno == 430) {
                    if (Account.isLogin()) {
                        Account.logout(AppContext.application!!)
                    }
                    RetrofitClient.cancelAll()
                }
            } else {
                // Offset is server seconds minus local seconds, e.g. serverTime 1000 against a
                // local 990 gives +10.
                TimeUtil.setTimeOffset(s.serverTime - System.currentTimeMillis() / 1000)
                if (s.invalid != 0) {
                    Account.logout(AppContext.application!!)
                    RetrofitClient.cancelAll()
                }
                if (s.bolNewMsg != 0) {
                    ImMessagePoller.pollMessages()
                }
            }
        }
    }

    fun doRefresh() {
        ImMessagePoller.pollMessages()
    }

    fun getSyncTime(): Int {
        var timeNow = TimeUtil.getCurrentTimeSeconds()

        // If the clock has not moved past the last value, it returns last+1: stored 500 and now
        // 500 gives 501, which is stored for the next call.
        var tempTime = KVStore.getInt("CART_SYNC_TIME", 0)
        if (tempTime >= timeNow) {
            timeNow = ++tempTime
        }
        KVStore.putInt("CART_SYNC_TIME", timeNow)
        return timeNow
    }
}
