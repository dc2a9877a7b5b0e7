/*
 * Times headset sessions and reports each session's length in seconds to a stat endpoint. The
 * companion builds one shared instance, which subscribes to foreground changes when constructed,
 * and registers it for wired plug and Bluetooth headset broadcasts. Both paths start a session by
 * setting headsetStartTime and end it through statHeadsetTime, which resets the start time to zero
 * so a session is reported only once.
 */
package cn.peldarel.tiaoyin.media.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import app.network.HttpClient
import app.util.ForegroundMonitor
import cn.peldarel.tiaoyin.common.service.StatApi
import io.reactivex.functions.Consumer
import org.json.JSONObject

@SuppressLint("CheckResult")
class HeadsetReceiver : BroadcastReceiver() {

    private var isHeadsetOn = HeadsetUtil.isHeadsetOn()
    /**
     * Zero means no session is running, so statHeadsetTime sends nothing.
     */
    private var headsetStartTime = 0L

    init {
        ForegroundMonitor.getObservable().subscribe({
            // Null data counts as foreground, the same as true; only an explicit false ends and
            // reports the session.
            if (it.data != false) {
                isHeadsetOn = HeadsetUtil.isHeadsetOn()
                if (isHeadsetOn){
                    headsetStartTime = System.currentTimeMillis()
                }
            } else{
                statHeadsetTime()
            }
        }, ThrowableIgnorer)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        val action = intent.action
        if (action == BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED || action == Intent.ACTION_HEADSET_PLUG) {
            Log.d("HeadsetReceiver", "headset changed $action")
        }

        if (intent.hasExtra("state")) {
            // Plug state 0 means disconnected and 1 means connected; the isHeadsetOn checks stop
            // repeated broadcasts from restarting or double-reporting a session.
            if (intent.getIntExtra("state", 0) == 0) {
                if (isHeadsetOn) {
                    isHeadsetOn = false
                    statHeadsetTime()
                }
            } else if (intent.getIntExtra("state", 0) == 1) {
                if (!isHeadsetOn) {
                    isHeadsetOn = true
                    headsetStartTime = System.currentTimeMillis()
                }
            }
        }
    }

    private fun statHeadsetTime(){
        if (headsetStartTime == 0L) {
            return
        }

        var obj = JSONObject()
        // Integer division gives whole seconds: a start at 1,000 ms and a stop at 66,500 ms report
        // 65.
        obj.put("time", (System.currentTimeMillis() - headsetStartTime)/1000)
        HttpClient.retrofit.create(StatApi::class.java).stat(32, obj.toString()).subscribe({}, ThrowableIgnorer)
        headsetStartTime = 0L
    }

    companion object ReceiverRegistrar {
        private val instance = HeadsetReceiver()

        fun registerReceiver(context: Context) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            context.registerReceiver(
                instance,
                intentFilter
            )
        }
    }

    internal object ThrowableIgnorer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // subscription errors are ignored
        }
    }
}
