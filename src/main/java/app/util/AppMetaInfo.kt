/*
 * Reads app metadata lazily: the first getter that finds its cache empty loads both the manifest
 * meta-data bundle and the package info, and later getters reuse them. The channel is read once
 * from the APK through ChannelReaderUtil, stored in KvStore, and served from there afterwards.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import app.context.AppContext
import app.kv.KvStore
import com.tencent.vasdolly.helper.ChannelReaderUtil

object AppMetaInfo {

    private fun loadPackageInfo() {
        try {
            // Throws if no application has been set yet, because only NameNotFoundException is
            // caught below.
            val it = AppContext.application!!
            val mgr = it.packageManager
            if (mgr != null) {
                val applicationInfo =
                    mgr.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
                // If the meta-data bundle is missing, metaData stays null, so every metadata
                // getter repeats the load.
                applicationInfo.metaData?.let { bd ->
                    metaData = bd
                }
                packageInfo = mgr.getPackageInfo(it.packageName, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private var packageInfo: PackageInfo? = null

    private var metaData: Bundle? = null

    val apiVersion: String?
        get() {
            if (metaData == null) {
                loadPackageInfo()
            }
            return metaData?.getString("API_VERSION")
        }

    val buildTime: String?
        get() {
            if (metaData == null) {
                loadPackageInfo()
            }
            return metaData?.getString("APP_BUILD_TIME")
        }

    val svnVersion: String?
        get() {
            if (metaData == null) {
                loadPackageInfo()
            }
            return metaData?.getString("APP_SVN_VERSION")
        }

    val versionName: String?
        get() {
            if (packageInfo == null) {
                loadPackageInfo()
            }
            return packageInfo?.versionName
        }

    val channel: String
        get() {
            // A stored value wins. A null or blank channel from the APK falls back to "main", and
            // that value is stored so later calls skip reading the APK.
            return KvStore.getString(KEY, null) ?: run {
                val channel = ChannelReaderUtil.getChannel(AppContext.application)
                    ?.takeIf { it.isNotBlank() } ?: "main"
                KvStore.putString2(KEY, channel)
                channel
            }
        }

    private val KEY = "new_channel"

    fun isNotificationEnabled(context: Context): Boolean {
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the query throws, notifications are reported as enabled.
            true
        }
    }
}
