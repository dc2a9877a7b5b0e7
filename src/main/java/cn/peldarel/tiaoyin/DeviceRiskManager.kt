/*
 * Starts the FMAgent risk SDK and exposes whether it is ready, so device tokens are requested only
 * after the SDK's init callback has fired. init sets the ready flag and getDeviceToken reads it.
 */
package cn.peldarel.tiaoyin

import android.content.Context
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.tongdun.android.shell.FMAgent
import app.context.AppContext

object DeviceRiskManager {
    private val sensorReady = BBMutableLiveData<Boolean>()

    val sensorReadyLiveData: BBMutableLiveData<Boolean>
        get() = sensorReady

    fun init() {
        // The guard sees true only after the callback has posted. A second call made before then
        // runs the SDK init again.
        if (sensorReady.value == true) {
            return
        }

        val initOptions = HashMap<String, Any>()
        initOptions[FMAgent.OPTION_SENSOR_ENABLE] = false

        try {
            FMAgent.initWithCallback(
                AppContext.application!!,
                FMAgent.ENV_PRODUCTION,
                initOptions
            ) {
                sensorReady.postValue(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sensorReady.value = false
        }
    }

    fun getDeviceToken(context: Context): String {
        var result = ""
        // Before the SDK is ready this returns an empty string and does not call the SDK.
        if (sensorReady.value == true) {
            result = FMAgent.onEvent(AppContext.application!!)
        }
        return result
    }
}
