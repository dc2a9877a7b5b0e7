package app.init

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Hands ARouter its route tables before ARouter.init, the way its build plugin does by writing
 * register calls into LogisticsCenter.loadRouterMap. Without the plugin ARouter looks for the
 * tables by scanning the app's dex files, which a JVM host has none of; on a phone that scan
 * finds the same tables again.
 */
object RouteTables {
    private const val PACKAGE = "com.alibaba.android.arouter.routes."

    /**
     * Roots (groups) and providers (services by interface) tables: ARouter's own from arouter-api,
     * then one of each for every module of the app that has routes.
     */
    private val tables = listOf("arouterapi", "app", "common", "gallery", "im", "profile", "square", "video", "whisper")
        .flatMap { listOf("ARouter\$\$Root\$\$$it", "ARouter\$\$Providers\$\$$it") }

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in tables) {
            // LogisticsCenter logs a missing table through ARouter's logger, which is unset before
            // init, so only tables that are present are handed over.
            val present = try {
                Class.forName(PACKAGE + table)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            if (present) {
                register.invoke(null, PACKAGE + table)
            }
        }
    }
}
