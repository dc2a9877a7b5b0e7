/*
 * Reads app identity values: manifest meta-data, the package version, a phone identifier, a
 * channel name and an advertising ID. `init` must run first, because it fills `packageInfo` and
 * `META_DATA`, and the getters built on them return null until then. `getImei` and `getChannel`
 * cache their first result in `KVStore`. The advertising ID is fetched on an IO thread and then
 * stored into `SysInit.gaid` on the main thread.
 */
package cn.peldarel.tiaoyin.common.util

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.telephony.TelephonyManager

import app.context.AppContext
import cn.peldarel.bblib.db.KVStore
import app.context.DeviceIdStore

import cn.peldarel.tiaoyin.common.modules.SysInit

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.zip.ZipFile

import permissions.dispatcher.NeedsPermission

object AppInfoUtil {

    var packageInfo: PackageInfo? = null

    /**
     * Set only by `init`, and only when the application info has meta-data. `channelName` and
     * `apiVersion` read their keys from this bundle and give null while it is unset or when a key
     * is absent.
     */
    var META_DATA: Bundle? = null

    val channelName: String?
        get() = if (META_DATA == null) {
            null
        } else META_DATA!!.getString("UMENG_CHANNEL")

    val apiVersion: String?
        get() = if (META_DATA == null) {
            null
        } else META_DATA!!.getString("API_VERSION")

    val appVersion: String?
        get() = if (packageInfo == null) {
            null
        } else packageInfo!!.versionName

    val deviceId: String?
        get() = DeviceIdStore.getInstance().deviceId

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun getImei(): String? {

        // A cached value, even one read on an earlier run, is returned without querying the
        // telephony service again.
        var mImei = KVStore.getString("imei", null)

        if (mImei == null) {
            try {
                val tm = AppContext.application!!!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Uses `imei` only on API 26 or higher with READ_PHONE_STATE granted. Otherwise it
                // falls back to `deviceId`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ActivityCompat.checkSelfPermission(AppContext.application!!!!, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    mImei = tm.imei
                } else {
                    mImei = tm.deviceId
                }
                // Skipped when a lookup throws, so nothing is cached and the next call tries
                // again. In that case the method returns null.
                KVStore.putString("imei", mImei)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return mImei
    }


    /**
     * Loads meta-data and `PackageInfo` for the app's own package, then starts the asynchronous
     * advertising ID fetch.
     */
    fun init() {
        var appInfo: ApplicationInfo? = null
        try {
            val packageManager = AppContext.application!!!!.getPackageManager()
            if (packageManager != null) {
                appInfo = packageManager.getApplicationInfo(AppContext.application!!!!.getPackageName(), PackageManager.GET_META_DATA)
                if (appInfo != null && appInfo.metaData != null) {
                    META_DATA = appInfo.metaData
                }
                packageInfo = packageManager.getPackageInfo(AppContext.application!!!!.getPackageName(), 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Runs even when the package lookup failed.
        fetchAndDoSomethingWithAdId()
    }

    /**
     * Returns the cached "new_channel" value if one exists. Otherwise it scans the APK's zip
     * entries for a channel marker file.
     */
    fun getChannel(context: Context): String {
        val cachedChannel = KVStore.getString("new_channel", null)
        if (cachedChannel != null) {
            return cachedChannel

        }
        var channel = ""
        /*搜索META-INF文件夹*/
        val appinfo = context.getApplicationInfo()
        val sourceDir = appinfo.sourceDir
        var zipfile: ZipFile? = null
        try {
            zipfile = ZipFile(sourceDir)
            val entries = zipfile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val entryName = entry.getName()
                // Takes the first matching entry in zip order. For example,
                // "META-INF/bb_channel_abc" yields "abc" through the second check.
                if (entryName.startsWith("bb_channel_")) {
                    channel = entryName.replaceFirst("bb_channel_".toRegex(), "")
                    break
                }
                if (entryName.startsWith("META-INF/bb_channel_")) {
                    channel = entryName.replaceFirst("META-INF/bb_channel_".toRegex(), "")
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (zipfile != null) {
                    zipfile.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // Also caches "" when no marker exists or the APK can't be read. Because "" is non-null,
        // later calls return it without rescanning.
        KVStore.putString("new_channel", channel)
        return channel
    }

    fun fetchAndDoSomethingWithAdId() {
        // Emits at most one value and never calls `onComplete`. When one of the caught exceptions
        // occurs, nothing is emitted, so `SysInit.gaid` keeps its earlier value.
        val fetchAdIdObservable = Observable.create(ObservableOnSubscribe<String> { emitter ->
            try {
                // This fetch must be done on a background thread
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(UMSLEnvelopeBuild.mContext)
                val adId = adInfo?.id
                // A null ID, or null info, is emitted as "".
                emitter.onNext(adId ?: "")
            } catch (e: IOException) {
                // ignored, no ad id is emitted
            } catch (e: GooglePlayServicesRepairableException) {
                // ignored, no ad id is emitted
            } catch (e: GooglePlayServicesNotAvailableException) {
                // ignored, no ad id is emitted
            }
        })

        // The blocking fetch runs on the IO scheduler, and the result is delivered on the main
        // thread before `SysInit.gaid` is assigned.
        fetchAdIdObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ gaid ->
                // This runs on the main thread
                SysInit.gaid = gaid
            }, { _ ->
                // errors are ignored
            })

    }

}
