/*
 * Shares through the Android share sheet instead of a platform SDK. An item with no imageUrl and
 * no bitmap goes to shareText, and every other item goes to shareImage. shareImage decodes the
 * item to a file on an io thread, then on the main thread builds an image ACTION_SEND intent. If a
 * resolving activity matches the class expected for the requested SYS_ platform, the chooser shows
 * only that target; otherwise it shows every app. The optional ISystemShare hears onRequest when
 * the subscriber requests data and onFail when decoding or file creation throws.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.text.TextUtils
import cn.peldarel.oauth.R
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.ISystemShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ImageDecoder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.io.File

object SystemShare {

    fun share(context: Activity, data: ShareItem, platform: Int, listener : ISystemShare?){
        if(TextUtils.isEmpty(data.imageUrl)&&data.bitmap==null){
            shareText(context, data)
        }else{
            shareImage(context, data, platform, listener)
        }
    }

    fun shareImage(activity: Activity, data: ShareItem, platform: Int, listener : ISystemShare?) {

        // Emits exactly one file Uri and completes, and any exception is sent to onError so that
        // it reaches listener.onFail. BUFFER holds the value until it is requested.
        Flowable.create<Uri>({ emitter ->
            try {
                val file = File(ImageDecoder.decode(activity,data))
                emitter.onNext(Uri.fromFile(file))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnRequest { listener?.onRequest() }
                .subscribe(
                        { uri ->
                            val str_text = ""
                            // The same base intent is used to query matching activities and as the
                            // fallback for the chooser.
                            val intent = Intent()
                            intent.setAction(Intent.ACTION_SEND)
                            intent.setType("image/*")
                            // Lets the receiving app read the image Uri.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            val pm = activity.packageManager
                            val matches = pm.queryIntentActivities(intent, 0)
                            var chooserIntent: Intent? = null
                            // Target the share activity of the app that matches the requested platform
                            for (info in matches) {
                                // Because && binds tighter than ||, each clause pairs one platform
                                // with one activity class. If several activities match, the last
                                // one in the list wins.
                                if (platform == SharePlatform.SYS_WX && TextUtils.equals(info.activityInfo.name, "com.tencent.mm.ui.tools.ShareImgUI")
                                        || (platform == SharePlatform.SYS_TIMELINE && TextUtils.equals(info.activityInfo.name, "com.tencent.mm.ui.tools.ShareToTimeLineUI"))
                                        || (platform == SharePlatform.SYS_QZONE && TextUtils.equals(info.activityInfo.name, "com.qzonex.module.operation.ui.QZonePublishMoodActivity"))
                                        || platform == SharePlatform.SYS_QQ && TextUtils.equals(info.activityInfo.name, "com.tencent.mobileqq.activity.JumpActivity")) {
                                    chooserIntent = Intent(Intent.ACTION_SEND)
                                    chooserIntent.setType("image/*")
                                    chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    chooserIntent.putExtra(Intent.EXTRA_STREAM, uri)
                                    chooserIntent.setPackage(info.activityInfo.packageName)
                                    chooserIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                                    // The LabeledIntent carries the target app's own label and
                                    // icon into the chooser.
                                    chooserIntent = LabeledIntent(
                                            chooserIntent,
                                            info.activityInfo.packageName,
                                            info.loadLabel(activity.packageManager),
                                            info.icon)
                                }
                            }
                            if (chooserIntent != null) {
                                // The chooser is built around a single explicit intent, so it goes
                                // straight to that app.
                                activity.startActivity(Intent.createChooser(chooserIntent, str_text))
                            } else {
                                // No matching activity was found, so a general chooser is shown
                                // with the share_title resource as its title.
                                activity.startActivity(
                                        Intent.createChooser(
                                                intent,
                                                activity.resources.getText(R.string.share_title)))
                            }
                        }
                ) { throwable ->  listener?.onFail() }
    }

    fun shareText(activity: Activity, data: ShareItem) {
        val title = data.title
        val url = data.webUrl
        // Always sends an empty text/plain ACTION_SEND through a chooser with an empty title.
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.setType("text/plain")
        activity.startActivity(Intent.createChooser(intent, ""))
    }
}
