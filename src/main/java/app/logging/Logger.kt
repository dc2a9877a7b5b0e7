package app.logging

import app.util.FlagProvider
import yf.a_2
import yf.f_2
import yf.h_2

class Logger {
    companion object {
        /**
         * Runs once, on first use of the companion, so the config is installed before any log
         * call.
         */
        init {
            val logConfig = h_2.j()
                    .d(false)
                    .b(2)
                    .c(1)
                    .a()
            f_2.a(object : a_2(logConfig) {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    // Every priority and tag is treated the same; output depends only on
                    // FlagProvider.isEnabled() at each call.
                    return FlagProvider.isEnabled()
                }
            })
        }

        fun debug(message: String) = f_2.b(message)
        fun debugFormat(message: String, vararg args: Any) = f_2.b(message, args)

        fun info(message: String) = f_2.c(message)
        fun infoFormat(message: String, vararg args: Any) =  f_2.c(message, args)

        fun error(message: String) = f_2.d(message)
        fun errorFormat(message: String, vararg args: Any) = f_2.d(message, args)
    }
}
