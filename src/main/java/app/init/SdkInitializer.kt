/*
 * Registers route tables, then initializes ARouter with the application; any exception is printed
 * and swallowed rather than rethrown.
 */
package app.init

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

object SdkInitializer {

    /**
     * 初始化 Router，出现异常时打印堆栈。
     */
    fun init(application: Application) {
        try {
            RouteTables.register()
            ARouter.init(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
