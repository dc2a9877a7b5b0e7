package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.WeiboShareListener
import cn.peldarel.oauth.util.ImageDecoder
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import java.io.File

/**
 * Hands the item to the Weibo app as a send intent (text with the link, plus the bitmap when
 * there is one); the app's answer comes back through handleResult.
 */
class WeiboShareInstance(activity: Activity, private val listener: WeiboShareListener) : IShare() {

    override fun share(context: Activity, data: ShareItem, platform: Int) {
        val intent = Intent(Intent.ACTION_SEND).setPackage(WEIBO_PACKAGE)
        intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(data.title, data.description, data.webUrl).joinToString(" "))
        val bitmap = data.bitmap
        if (bitmap != null) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(File(ImageDecoder.decode(context, bitmap))))
        } else {
            intent.type = "text/plain"
        }
        if (intent.resolveActivity(context.packageManager) == null) {
            listener.onError(UiError(-1, "no Weibo app", null))
            context.finish()
            return
        }
        context.startActivityForResult(intent, REQUEST_SHARE)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode != REQUEST_SHARE) return
        if (resultCode == Activity.RESULT_OK) listener.onComplete() else listener.onCancel()
    }

    override fun isInstall(context: Context): Boolean = WBAPIFactory.createWBAPI(context).isWBAppInstalled

    private companion object {
        const val WEIBO_PACKAGE = "com.sina.weibo"
        const val REQUEST_SHARE = 10103
    }
}
