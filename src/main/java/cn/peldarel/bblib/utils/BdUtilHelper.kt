/*
 * Static helpers in a companion object: detecting a Xiaomi device whose Xiaomi market can open
 * this app's market page, building a camera-capture intent that writes to a file from BBFile, and
 * adding an image to the media store on a background thread. @JvmStatic lets Java call them as
 * static methods. The companion's mutable fields are shared across the whole process. These
 * helpers read the application from AppContext, so it must be set before they are called.
 */
package cn.peldarel.bblib.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.widget.Toast
import app.context.AppContext
import java.io.File

class BdUtilHelper {

    companion object {


        const val GOOGLE_PLAY_PKG = "com.android.vending"

        /**
         * Matched against each resolved activity's package in isXiaoMi.
         */
        const val XIAOMI_MARKET_PKG = "com.xiaomi.market"

        private const val PERMISSION_AUDIO_RECORD = Manifest.permission.RECORD_AUDIO

        internal var deviceDataInited = false
        private var sUmengChannel: String? = null

        private var wakeLock: PowerManager.WakeLock? = null

        private const val EARTH_RADIUS = 6378.137
        internal var displayMetricsWidthPixels = 0
        internal var displayMetricsHeightPixels = 0
        private var displayMetricsDensity: Float = 0.toFloat()
        var mToast: Toast? = null


        @JvmStatic
        fun isXiaoMi(): Boolean {
            // The ignore-case compare returns 0 for equal text, so "XIAOMI" or "xiaomi" also
            // passes.
            if ("Xiaomi".compareTo(Build.MANUFACTURER, true) != 0) {
                return false
            }
            val localIntent = Intent()
            localIntent.action = Intent.ACTION_VIEW
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.data = Uri.parse("market://details?id=${AppContext.application!!.packageName}")
            // Returns true only if an activity that handles the market details link belongs to the
            // Xiaomi market package.
            for (resolveInfo in AppContext.application!!.packageManager.queryIntentActivities(localIntent, 0)) {
                if (XIAOMI_MARKET_PKG == resolveInfo.activityInfo.packageName) {
                    localIntent.setPackage(resolveInfo.activityInfo.packageName)
                    return true
                }
            }
            return false
        }


        @JvmStatic
        fun getFrontCamera(context: Context, path: String): Intent? {
            var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra("camerasensortype", 2)
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            intent.putExtra("autofocus", true)

            // The path is relative to the INNER root, since getFile defaults to that location.
            val file = BBFile.getFile(path)

            file?.let {
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // setFlags replaces any existing flags with the read grant.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    FileProvider.getUriForFile(context, context.applicationContext.packageName + ".fileprovider", it)
                } else {
                    Uri.fromFile(it)
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                return intent
            }
            return null
        }


        @JvmStatic
        fun insertToMedia(file: File?, isToast: Boolean = false): Boolean {
            file?.let {
                Thread {
                    try {
                        // Inserts the image with the fixed title string and the file name as
                        // description.
                        MediaStore.Images.Media.insertImage(AppContext.application!!.contentResolver, it.absolutePath, "tiaoyin", it.getName())
                        // The scan callback does not run on the main thread, so the toast is
                        // posted to the main looper.
                        MediaScannerConnection.scanFile(AppContext.application!!, arrayOf(it.absolutePath), null
                        ) { _, _ ->
                            Handler(Looper.getMainLooper()).post {
                                if(isToast) {
                                    ToastUtils.showToast(AppContext.application!!, "图片插入相册")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are only logged, because the caller has already received true.
                        e.printStackTrace()
                    }
                }.start()
                return true
            }
            return false
        }
    }
}
