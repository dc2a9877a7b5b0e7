/*
 * Keeps the latest sync status from the server, persists it as JSON under SYNCSTATUS and publishes
 * it through syncStatusLive. updateSyncStatus is the entry point: it stores and publishes the
 * status, then acts on it by adjusting the server time offset, logging out or closing the IM
 * session.
 */
package app.session

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.SyncStatusData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.ImRouter
import app.context.AppContext
import app.im.net.ImMessagePoller
import app.kv.KvStore
import app.network.HttpClient
import com.lusfold.androidkeyvaluestore.KVStore
import app.util.GsonUtils
import app.util.TimeFormatter

object SyncManager {

    var currentMate: User? = null

    val syncStatusLive = BBMutableLiveData<SyncStatusData>()

    /**
     * Kotlin initializes in declaration order, so this runs before the init block and init
     * publishes whatever was restored; unreadable or unparsable JSON yields null.
     */
    private var syncStatus: SyncStatusData? = try {
            if (KVStore.getInstance().keyExists("SYNCSTATUS")) {
                val json = KVStore.getInstance().get("SYNCSTATUS")
                GsonUtils.fromJson(json, SyncStatusData::class.java)
            } else null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

    init {
        syncStatusLive.setValue(syncStatus)
    }

    private fun handleSyncStatus() {
        val syncStatus = this.syncStatus ?: return

        if (syncStatus.hasError) {
            // Error 430 ends the current session
            if (syncStatus.error.errno == 430) {
                if (UserSession.isLoggedIn()) {
                    UserSession.logoutAndNavigate(AppContext.application!!)
                }
                HttpClient.cancelAll()
                return
            }
        } else {
            // Stores the offset in seconds: a serverTime of 1000 with a local 990 gives 10.
            TimeFormatter.setServerTime(syncStatus.serverTime - System.currentTimeMillis() / 1000)
            if (syncStatus.invalid != 0) {
                UserSession.logoutAndNavigate(AppContext.application!!)
                HttpClient.cancelAll()
            }
            // Runs even after an invalid-status logout above, since there is no return there.
            if (syncStatus.bolNewMsg != 0) {
                ImRouter.closeImSession()
            }
        }
    }

    fun updateSyncStatus(value: SyncStatusData?) {
        syncStatus = value
        // A status without mate users keeps the previous currentMate rather than clearing it.
        value?.mateInfo?.mateUser?.firstOrNull()?.let {
            currentMate = it
        }
        syncStatusLive.setValue(value)

        KvStore.putValue("SYNCSTATUS", value)
        handleSyncStatus()
    }

    fun refresh() {
        ImMessagePoller.pollMessages()
    }
}
