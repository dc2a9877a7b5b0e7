/*
 * Shares a ShareItem to WeChat through the open SDK API, either to a chat or to the timeline.
 * share picks one of three message builders based on which fields the item carries. Each builder
 * fills a WXMediaMessage, loads a remote image through ImageLoader when only a URL is given, and
 * passes the message to sendMessage, which sets the scene and sends the request. Image-load and
 * version failures go to the listener's onError, and handleResult passes the SDK's returned intent
 * to the same listener for the share outcome.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.R
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.share.WxShareListener
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享实现方式
 */
class WxShareInstance(context: Context, val observable: WxShareListener) : IShare() {
    companion object {
        /**
         * 32 * 1024 = 32768; passed as the last argument to compress2Byte, and used only on the
         * in-memory bitmap image path.
         */
        private val THUMB_SIZE = 32 * 1024
        /**
         * Thumbnail size passed to the ImageDecoder compression calls; thumbnails from a loaded
         * URL or a bitmap on a web page use it for both size arguments.
         */
        internal val TARGET_SIZE = 200
    }

    /**
     * Built when the instance is created, so OauthManager.config must already be set; the !!
     * throws otherwise.
     */
    private val mIWXAPI: IWXAPI = WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId, true)

    init {
        // Registers the same app id with the SDK before this instance sends any request.
        mIWXAPI.registerApp(OauthManager.config!!.wxId)
    }

    /**
     * Timeline shares need the installed WeChat to report a support API value of at least
     * 0x21020001; below that the listener gets an error and nothing is sent. Every platform other
     * than WX_TIMELINE goes to a chat session.
     */
    internal fun sendMessage(platform: Int, message: WXMediaMessage) {
        val req = SendMessageToWX.Req()
        // The leading "" makes this string concatenation rather than addition, so millis 1000 and
        // platform 2 give "10002", not 1002.
        req.transaction = "" + System.currentTimeMillis() + platform
        req.message = message
        if (platform == SharePlatform.WX_TIMELINE) {
            if (mIWXAPI.getWXAppSupportAPI() < 0x21020001) {
                observable.onError("微信版本过低")
                return
            }
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        mIWXAPI.sendReq(req)
    }

    /**
     * Returns without telling the listener anything when WeChat is not installed.
     */
    override fun share(context: Activity, data: ShareItem, platform: Int) {
        if (!isInstall(context)) {
            return
        }
        // An image counts as present if the URL string is non-empty or a bitmap is set; the
        // builders use the bitmap first when both exist.
        val isImage = !TextUtils.isEmpty(data.imageUrl) || data.bitmap != null

        // Image plus web URL becomes a link card with the image as its thumbnail, and an image
        // alone is sent as a picture. Otherwise a text-style message is sent only when a title or
        // description exists, so an empty item sends and reports nothing.
        if (isImage && !TextUtils.isEmpty(data.webUrl)) {
            shareWebMedia(context, data, platform)
        } else if (isImage) {
            shareImageMedia(context, data, platform)
        } else {
            if (TextUtils.isEmpty(data.title) && TextUtils.isEmpty(data.description)) {
                return
            }
            shareTextMedia(context, data, platform)
        }
    }

    /**
     * A bitmap is written out by ImageDecoder.decode and read back from the returned path, so the
     * image object and thumbnail both come from that file. Otherwise the URL is loaded
     * asynchronously and the message is sent from the callback.
     */
    fun shareImageMedia(context: Context, data: ShareItem, platform: Int) {
        var imgObj: WXImageObject? = null
        val message = WXMediaMessage()
        if (data.bitmap != null) {
            val filePath = ImageDecoder.decode(context, data.bitmap!!)
            imgObj = WXImageObject(BitmapFactory.decodeFile(filePath))
            message.mediaObject = imgObj
            message.thumbData = ImageDecoder.compress2Byte(filePath, TARGET_SIZE, THUMB_SIZE)
            if (data.title != null) {
                message.title = data.title
            }
            if (!TextUtils.isEmpty(data.description)) {
                message.description = data.description
            }
            sendMessage(platform, message)
        } else {
            // Sending happens later in the Glide callback; a failed load reports an error instead.
            ImageLoader.loadImageAsBitmap(context, data.imageUrl, object : CustomTarget<Bitmap>() {

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    observable.onError("图片加载失败")
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imgObj = WXImageObject(resource)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj
                    msg.thumbData = ImageDecoder.compressToByteArray(resource, TARGET_SIZE, TARGET_SIZE)
                    if (data.title != null) {
                        msg.title = data.title
                    }
                    if (!TextUtils.isEmpty(data.description)) {
                        msg.description = data.description
                    }
                    sendMessage(platform, msg)
                }
            })
        }
    }

    /**
     * A non-empty webUrl turns this into a link message; without one, the message has no media
     * object. A missing title falls back to the share_title string resource.
     */
    fun shareTextMedia(context: Context, data: ShareItem, platform: Int) {
        var message = WXMediaMessage()
        if (!TextUtils.isEmpty(data.webUrl)) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = data.webUrl
            message = WXMediaMessage(webpage)
        }
        message.title = if (TextUtils.isEmpty(data.title)) context.getString(R.string.share_title) else data.title
        if (!TextUtils.isEmpty(data.description)) {
            message.description = data.description
        }

        sendMessage(platform, message)
    }

    /**
     * The thumbnail comes from the bitmap at once, or from the URL through an async load; with
     * neither, the link is sent without a thumbnail.
     */
    fun shareWebMedia(context: Context, data: ShareItem, platform: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = data.webUrl
        val message = WXMediaMessage(webpage)
        message.title = data.title
        if (!TextUtils.isEmpty(data.description)) {
            message.description = data.description
        }
        if (!TextUtils.isEmpty(data.imageUrl) || data.bitmap != null) {
            if (data.bitmap != null) {
                message.thumbData = ImageDecoder.compressToByteArray(data.bitmap!!, TARGET_SIZE, TARGET_SIZE)
                sendMessage(platform, message)
            } else {
                ImageLoader.loadImageAsBitmap(context, data.imageUrl, object : CustomTarget<Bitmap>() {

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        observable.onError("图片加载失败")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // The message built above is captured here and sent only after its thumbnail
                    // is set.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        message.thumbData = ImageDecoder.compressToByteArray(resource, TARGET_SIZE,
                                TARGET_SIZE)
                        sendMessage(platform, message)
                    }
                })
            }
        } else {
            sendMessage(platform, message)
        }
    }

    /**
     * requestCode and resultCode are ignored; the SDK parses the intent and reports the result to
     * the listener.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        mIWXAPI.handleIntent(data, observable)
    }

    /**
     * share calls this as its first guard.
     */
    override fun isInstall(context: Context): Boolean {
        return mIWXAPI.isWXAppInstalled()
    }

}
