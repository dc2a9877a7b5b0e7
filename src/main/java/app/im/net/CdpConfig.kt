package app.im.net

import app.context.AppContext
import app.context.DeviceIdStore
import app.util.AppMetaInfo

/**
 * The three values the native network layer is initialised with (CDPInit): the app's package,
 * its version and the device id. prepare reads them once, before the first init.
 */
object CdpConfig {
    private var packageName = ""
    private var version = ""
    private var deviceId = ""

    @JvmStatic
    fun prepare() {
        packageName = AppContext.application?.packageName ?: ""
        version = AppMetaInfo.versionName ?: ""
        deviceId = DeviceIdStore.getInstance().deviceId ?: ""
    }

    @JvmStatic
    fun getFirstInitArg(): String = packageName

    @JvmStatic
    fun getSecondInitArg(): String = version

    @JvmStatic
    fun getThirdInitArg(): String = deviceId
}
