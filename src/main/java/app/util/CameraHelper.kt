/*
 * Builds an image-capture intent whose photo is written to a file in app storage, and keeps the
 * screen on through a single wake lock held in companion state that every caller shares. The lock
 * is acquired with no timeout, so each "on" call needs a later "off" call to release it. The
 * remaining helpers print a tagged stack trace and check the device brand.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.MediaStore
import androidx.core.content.FileProvider

class CameraHelper {
    companion object {
        private var wakeLock: PowerManager.WakeLock? = null

        @JvmStatic
        fun createCaptureIntent(context: Context, path: String): Intent {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra("camerasensortype", 2)
            intent.putExtra(
                "android.intent.extras.CAMERA_FACING", 1
            ) // 启动时情况：CameraInfo.CAMERA_FACING_FRONT
            intent.putExtra("autofocus", true) // 自动对焦
            // The path is resolved with the default location, so the photo is written under the
            // internal files directory.
            val file = FileStorage.resolveFile(path)
            // From API 24 a file URI passed to another app is rejected, so a FileProvider content
            // URI is used instead. Its authority is the package name plus ".fileprovider" and must
            // match a provider declared for the app.
            val uriOfFile = if (Build.VERSION.SDK_INT >= 24) {
                // Assigning flags replaces any earlier flags and lets the camera app read the URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".fileprovider", file
                )
            } else {
                Uri.fromFile(file)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOfFile)
            return intent
        }

        @JvmStatic
        fun setKeepScreenOn(context: Context, on: Boolean) {
            if (on) {
                // A second "on" call releases the previous lock before storing a new one.
                wakeLock?.release()
                wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                    (PowerManager.SCREEN_BRIGHT_WAKE_LOCK.or(PowerManager.ON_AFTER_RELEASE)),
                    "demoapp:==KeepScreenOn=="
                )
                wakeLock!!.acquire()
            } else {
                // An "off" call when no lock is held does nothing.
                if (wakeLock != null) {
                    wakeLock!!.release()
                    wakeLock = null
                }
            }
        }

        @JvmStatic
        fun logTrace(flag: String) {
            Exception("${flag}===").printStackTrace()
        }

        @JvmStatic
        fun isXiaomi(): Boolean {
            return "Xiaomi".equals(Build.BRAND, true) // 忽略大小写
        }
    }
}
