/*
 * Shares a ShareItem to QQ or QZone through the Tencent SDK. share records the calling activity
 * and then picks a path by platform and content. A bitmap is turned by ImageDecoder into a path
 * sent as a pure image share. An image URL with no web URL or title is first loaded through
 * ImageLoader, then shared the same way. Anything else goes out as a link share. Every SDK
 * callback reaches one IUiListener, which finishes the recorded activity before forwarding to the
 * QQShareListener. handleResult passes activity results back into the SDK.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.QQShareListener
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader

import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.util.ArrayList

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class QQShareInstance(context: Context, val observable: QQShareListener) : IShare() {

    /**
     * Created once in init from OauthManager.config's qqId and qqProvider, so config must be set
     * before construction or the !! throws.
     */
    private var mTencent: Tencent?
    private val mListener : IUiListener

    /**
     * Set by share and finished by the listener on complete, cancel or error; it stays null until
     * share is first called.
     */
    var activity : Activity? = null

    init {
        Tencent.setIsPermissionGranted(true)
        mTencent = Tencent.createInstance(OauthManager.config!!.qqId, context, OauthManager.config!!.qqProvider)

        mListener = object : IUiListener {
            override fun onComplete(obj: Any?) {
                activity?.finish()
                observable.onComplete(obj)
            }

            override fun onCancel() {
                activity?.finish()
                observable.onCancel()
            }

            override fun onError(uiError: UiError?) {
                activity?.finish()
                observable.onError(uiError)
            }

            // Warnings are ignored: they neither finish the activity nor reach the observable.
            override fun onWarning(warningCode: Int) {
            }
        }
    }

    /**
     * 分享网页应用到QQ
     *
     */
    private fun shareQQ(context: Activity, data: ShareItem, platform: Int) {
        // With title, description and imageUrl all empty, no SDK call is made, so the listener and
        // observable are never called for that item.
        if (TextUtils.isEmpty(data.title) && TextUtils.isEmpty(data.description)
                && TextUtils.isEmpty(data.imageUrl)) {
            return
        }

        val params = Bundle()
        if (!TextUtils.isEmpty(data.title)) {
            params.putString("title", data.title)
        }
        if (!TextUtils.isEmpty(data.description)) {
            params.putString("summary", data.description)
        }
        if (!TextUtils.isEmpty(data.webUrl)) {
            params.putString("targetUrl", data.webUrl)
        }
        // When toHttpUrlOrNull accepts imageUrl, it is sent as imageUrl and the local-image branches below
        // are skipped.
        if (!TextUtils.isEmpty(data.imageUrl) && data.imageUrl!!.toHttpUrlOrNull() != null) {
            params.putString("imageUrl", data.imageUrl)
            mTencent!!.shareToQQ(context, params, mListener)
            return
        }
        // Reached only when imageUrl is empty or not an http(s) URL, for example "/sdcard/a.png",
        // which is then passed as a local path; the bitmap is used only when imageUrl is empty.
        if (!TextUtils.isEmpty(data.imageUrl)) {
            params.putString("imageLocalUrl", data.imageUrl)
        } else if (data.bitmap != null) {
            params.putString("imageLocalUrl", ImageDecoder.decode(context, data.bitmap!!))
        }
        mTencent!!.shareToQQ(context, params, mListener)
    }

    /**
     * 分享一个本地图片（参数类型）到QQ平台
     */
    internal fun shareToQQForLocalImage(localUrl: String, activity: Activity) {
        val params = Bundle()
        params.putInt("req_type", 5)
        params.putString("imageLocalUrl", localUrl)
        mTencent!!.shareToQQ(activity, params, mListener)
    }

    /**
     * 分享网页应用到QZone
     */
    private fun shareToQzone(activity: Activity, data: ShareItem) {
        val params = Bundle()
        // An empty title is replaced with "分享", while summary is added only when present.
        params.putString("title", if (TextUtils.isEmpty(data.title)) "分享" else data.title)
        if (!TextUtils.isEmpty(data.description)) {
            params.putString("summary", data.description)
        }
        // targetUrl is put even when webUrl is null or empty.
        params.putString("targetUrl", data.webUrl)
        val imageUrls = ArrayList<String>()
        // Both a decoded bitmap path and imageUrl can go into the list, with the bitmap's path
        // first.
        if (data.bitmap != null) {
            imageUrls.add(ImageDecoder.decode(activity, data.bitmap!!))
        }
        if (!TextUtils.isEmpty(data.imageUrl)) {
            imageUrls.add(data.imageUrl!!)
        }
        params.putStringArrayList("imageUrl", imageUrls)
        mTencent!!.shareToQzone(activity, params, mListener)
    }

    /**
     * 分享一个本地图片到空间
     */
    internal fun shareToQzoneForImage(imagePath: String, title: String?, activity: Activity) {
        val params = Bundle()
        val imageUrls = ArrayList<String>()
        imageUrls.add(imagePath)
        if (title != null) {
            params.putString("title", title)
        }
        params.putInt("req_type", 3)
        params.putStringArrayList("imageUrl", imageUrls)
        // This path uses publishToQzone rather than shareToQzone, and adds the title only when it
        // is non-null.
        mTencent!!.publishToQzone(activity, params, mListener)
    }

    override fun share(context: Activity, data: ShareItem, platform: Int) {
        activity = context
        if (platform == SharePlatform.QZONE) {
            if (data.bitmap != null) {
                // 图片分享接口
                shareToQzoneForImage(ImageDecoder.decode(context, data.bitmap!!), data.title, context)
            } else if (data.imageUrl != null && TextUtils.isEmpty(data.webUrl) && TextUtils.isEmpty(data.title)) {
                shareToQzoneForRemoteImage(data.imageUrl!!, data.title, context)
            } else {
                shareToQzone(context, data)
            }
        } else {
            if (data.bitmap != null) {
                // 图片分享接口
                shareToQQForLocalImage(ImageDecoder.decode(context, data.bitmap!!), context)
            } else if (data.imageUrl != null && TextUtils.isEmpty(data.webUrl) && TextUtils.isEmpty(data.title)) {
                shareToQQForRemoteImage(data.imageUrl!!, context)
            } else {
                shareQQ(context, data, platform)
            }
        }
    }


    private fun shareToQQForRemoteImage(url: String, activity: Activity) {
        // The bitmap is loaded asynchronously, then turned into a path and shared as a local image
        // once ready.
        ImageLoader.loadImageAsBitmap(activity,url,object : CustomTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val s = ImageDecoder.decode(activity, resource)
                shareToQQForLocalImage(s, activity)
            }

            // The loaded bitmap is not stored beyond onResourceReady, so there is nothing to
            // release here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            // A failed load reports a string error straight to the observable without going
            // through mListener, so the recorded activity is not finished here.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                observable.onError("图片加载失败")
            }


        })
    }

    private fun shareToQzoneForRemoteImage(url: String, title: String?, activity: Activity) {
        // This mirrors shareToQQForRemoteImage but ends in shareToQzoneForImage and keeps the
        // title.
        ImageLoader.loadImageAsBitmap(activity,url,object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val s = ImageDecoder.decode(activity, resource)
                shareToQzoneForImage(s, title, activity)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                observable.onError("图片加载失败")
            }

        })
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Called with the data that _ShareActivity receives; the SDK is given the observable as
        // the listener for this result.
        Tencent.onActivityResultData(requestCode, resultCode, data, observable)
    }

    override fun isInstall(context: Context): Boolean {
        // The check depends on mTencent having been created in init.
        return mTencent!!.isQQInstalled(context)
    }
}
