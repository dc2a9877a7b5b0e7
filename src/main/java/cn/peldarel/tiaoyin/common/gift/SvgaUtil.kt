/*
 * Plays one or more SVGA animations stacked in a FrameLayout and reports when they are done.
 * showSvgaGift first fetches any layer images through Glide, then parses each entry's url on the
 * IO dispatcher. Once every url entry has parsed, addSvgaViews sizes, positions, fills and starts
 * one SVGAImageView per entry. All views share one countdown that calls the caller's callback
 * after the last one finishes; a parse error or exception calls the same callback with true
 * instead.
 */
package cn.peldarel.tiaoyin.common.gift

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.widget.FrameLayout
import android.widget.ImageView
import callback.BooleanCallback
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.SVGALayer
import cn.peldarel.tiaoyin.common.bean.SvgaLoadData
import cn.peldarel.tiaoyin.common.bean.live.SVGAInfo
import cn.peldarel.tiaoyin.common.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import image.ImageLoader2
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SvgaUtil {

    /**
     * Replaces whatever the container held with one view per parsed entry, in list order. It reads
     * measuredWidth and measuredHeight, so the container must already be measured.
     */
    private fun addSvgaViews(
        svgaArea: FrameLayout,
        list: List<SvgaLoadData>,
        callback: BooleanCallback<Boolean>?
    ) {
        svgaArea.removeAllViews()
        val ref = Ref.IntRef() //播放完成控制变量
        // Starts at the number of views so PlaybackCallback can count down to zero; for example, 3
        // entries need 3 onFinished calls.
        ref.element = list.size
        for (i in 0 until list.size) {

            val p = list[i]
            var w = svgaArea.measuredWidth
            var h = svgaArea.measuredHeight
            val w_ = (p.videoItem.videoSize.width * 2).toInt()
            val h_ = (p.videoItem.videoSize.height * 2).toInt()
            // If either doubled video size exceeds the container, one side stays at the
            // container size and the other is scaled by the video size ratio. Otherwise the doubled size
            // is used as is.
            if (w_ > w || h_ > h) {

                // Width wins when it overflows. In a 720x1280 container a 500x800 video doubles to
                // 1000x1600, so w stays 720 and h = 720*800/500 = 1152. Only when just the height
                // overflows is w derived: 1080x1000 with 400x600 gives w = 1000*400/600 = 666.
                if (w_ > w) {
                    h = (w * p.videoItem.videoSize.height / p.videoItem.videoSize.width).toInt()
                } else {
                    w = (h * p.videoItem.videoSize.width / p.videoItem.videoSize.height).toInt()
                }
            } else {
                w = w_
                h = h_
            }
            val params = FrameLayout.LayoutParams(w, h)
            // positionY 在 (-1, 1) 之间时按容器高度的比例计算
            if (p.svga.positionY < 1 && p.svga.positionY > -1) {
                params.topMargin = (p.svga.positionY * svgaArea.measuredHeight).toInt()
            } else {
                // Outside that range the value is doubled like the video size, so 50 becomes a 100
                // px margin, whereas 0.25 in a 1280 px container gives 320.
                params.topMargin = (p.svga.positionY * 2).toInt()
            }
            val svgaImageView = SVGAImageView(svgaArea.context)
            svgaImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // Plays a single loop, so each view reports onFinished once, which the shared counter
            // depends on.
            svgaImageView.loops = 1
            svgaImageView.adjustViewBounds = true
            svgaImageView.clearsAfterDetached = true
            svgaArea.addView(svgaImageView, params)
            val drawable = SVGADynamicEntity()

            // A layer needs a layer name plus text or a bitmap; entries lacking both are skipped,
            // and a layer with both gets text and image.
            p.svga.svgaLayer?.forEach { l ->
                if (!l.text.isNullOrBlank() && !l.layer.isNullOrBlank()) {
                    val textPaint = TextPaint()
                    textPaint.textAlign = Paint.Align.CENTER
                    // A non-zero border color turns on the stroke width and a shadow offset by 2
                    // px in that color; color 0 draws plain text.
                    val style = l.textBorderColor != 0
                    if (style) {
                        textPaint.strokeWidth =
                            svgaArea.context.resources.getDimensionPixelOffset(R.dimen.default_gap_2)
                                .toFloat()
                        textPaint.strokeJoin = Paint.Join.ROUND
                        textPaint.setShadowLayer(
                            2f, 2f, 2f,
                            ColorUtils.longToColor(l.textBorderColor.toLong())
                        )
                    }
                    textPaint.textSize = l.textSize.toFloat()
                    textPaint.color = ColorUtils.longToColor(l.textColor.toLong())
                    drawable.setDynamicText(l.text, textPaint, l.layer)
                }

                // bitmap is null when loadBitmap failed or pic was blank, so such layers get no
                // dynamic image.
                if (l.bitmap != null && !l.layer.isNullOrBlank()) {
                    drawable.setDynamicImage(l.bitmap!!, l.layer)
                }
            }
            val videoItem = p.videoItem
            svgaImageView.setImageDrawable(SVGADrawable(videoItem, drawable))
            svgaImageView.callback = PlaybackCallback(ref, callback)
            // Jumps to frame 0 and starts playback.
            svgaImageView.stepToFrame(0, true)
        }
    }

    @JvmStatic
    fun showSvgaGift(
        scope: CoroutineScope,
        svgaArea: FrameLayout,
        svgaList: List<SVGAInfo>?,
        callback: BooleanCallback<Boolean>?,
        isFullScreen: Boolean
    ) {

        // A null or empty list returns at once without invoking the callback.
        if (svgaList.isNullOrEmpty()) {
            return
        }
        val context = svgaArea.context
        scope.launch(Dispatchers.Main) {
            // Layer bitmaps are loaded one at a time before any parsing starts, so the views built
            // later already have their images; s tracks the layer index alongside forEach.
            for (i in svgaList.indices) {
                var s = 0
                svgaList[i].svgaLayer?.forEach {
                    if (!it.pic.isNullOrBlank()) {
                        svgaList[i].svgaLayer!![s].bitmap = loadBitmap(it, context)
                    }
                    s += 1
                }
            }
            withContext(Dispatchers.IO) {
                val list = ArrayList<SvgaLoadData>()
                // Only entries with a non-blank url are parsed, so total is the number of
                // completions to wait for. If it is 0, no view is built and the callback is never
                // invoked.
                val total = svgaList.count { !it.url.isNullOrBlank() }
                try {
                    for (p in svgaList.withIndex()) {

                        val cb = object : SVGAParser.ParseCompletion {

                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                list.add(SvgaLoadData(p.index, p.value, videoItem))
                                // Views are built only once every entry with a url has been
                                // parsed. The list is sorted first because completions can
                                // arrive in any order.
                                if (list.size != total) return
                                list.sort()
                                addSvgaViews(svgaArea, list, callback)
                            }

                            // A failed parse reports true right away, the same value
                            // PlaybackCallback sends after playback, while the remaining entries
                            // keep parsing.
                            override fun onError() {
                                callback?.callback(true)
                            }

                        }

                        val url = p.value.url
                        if (!url.isNullOrBlank()) {
                            BuglyLog.d("svgaurl", url)
                            if (url.startsWith("http")) {
                                SVGAParser.shareParser().decodeFromURL(URL(url), cb)
                            } else {
                                SVGAParser.shareParser().decodeFromAssets(url, cb)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while starting a decode, such as a malformed URL, are
                    // reported with true just like onError.
                    e.printStackTrace()
                    callback?.callback(true)
                }

            }
        }


    }

    /**
     * Returns the lowercase hex MD5 of the string's UTF-8 bytes, always 32 characters; %02x on a
     * Byte prints its unsigned value, so -1 becomes ff.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun md5(str: String): String {
        var md5 = ""
        val md: MessageDigest = MessageDigest.getInstance("MD5")
        md.update(str.toByteArray(Charset.forName("UTF-8")))
        for (b in md.digest()) {
            md5 += String.format("%02x", b)
        }
        return md5
    }

    /**
     * There is one instance per view, but all share ref, so the caller's callback fires once,
     * after the last view finishes. With 3 views ref goes 3, 2, 1, 0, and only reaching 0 triggers
     * it.
     */
    class PlaybackCallback(private val ref: Ref.IntRef, private val callback: BooleanCallback<Boolean>?) :
        SVGACallback {
        override fun onRepeat() {

        }

        override fun onPause() {

        }

        override fun onFinished() {
            ref.element -= 1
            // 所有动画都播放完成时回调
            if (ref.element == 0) {
                callback?.callback(true)
            }
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }

    /**
     * Glide's submit().get() blocks, which is why this runs on the IO dispatcher. bolCirclePic ==
     * 1 adds a circle crop, and any exception yields null instead of failing the whole gift.
     */
    private suspend fun loadBitmap(svgaLayer: SVGALayer, context: Context) =
        withContext(Dispatchers.IO) {

            return@withContext try {
                if (svgaLayer.bolCirclePic == 1) {
                    Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                            RequestOptions.circleCropTransform()
                        )
                        .load(
                            svgaLayer.pic.trim().toString()
                        )
                        .submit().get()
                } else {

                    Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(
                            svgaLayer.pic.trim().toString()
                        )
                        .submit().get()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
