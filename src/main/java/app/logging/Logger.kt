/*
 * Routes app logging through the orhanobut Logger with a pretty format. The companion's init block
 * registers the adapter once, on first use of the companion, so every wrapper call goes through
 * that adapter.
 */
package app.logging

import app.util.FlagProvider
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy

class Logger {
    companion object {
        init {
            // Each entry shows two stack methods after skipping one frame, and no thread info.
            val logConfig = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .methodCount(2)
                    .methodOffset(1)
                    .build()
            com.orhanobut.logger.Logger.addLogAdapter(object : AndroidLogAdapter(logConfig) {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    // Priority and tag are ignored, and FlagProvider.isEnabled() is asked on every
                    // call, so logging can be switched on or off at runtime.
                    return FlagProvider.isEnabled()
                }
            })
        }

        fun debug(message: String) = com.orhanobut.logger.Logger.d(message)
        fun debugFormat(message: String, vararg args: Any) = com.orhanobut.logger.Logger.d(message, *args)

        fun info(message: String) = com.orhanobut.logger.Logger.i(message)
        fun infoFormat(message: String, vararg args: Any) =  com.orhanobut.logger.Logger.i(message, *args)

        fun error(message: String) = com.orhanobut.logger.Logger.e(message)
        fun errorFormat(message: String, vararg args: Any) = com.orhanobut.logger.Logger.e(message, *args)
    }
}
