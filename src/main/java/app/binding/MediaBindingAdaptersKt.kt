/*
 * Data binding adapters for animations, video, portrait frames, text styling and video card
 * sizing. Most adapters keep per-view state in view tags so that a later bind can tell whether it
 * still matches. setSvgaSource stores a pending attach listener under R.id.tag_data. setMp4Video
 * stores the bound URL under the same key, and setVipTextColor uses the plain tag. Mp4 playback
 * first checks the shared fileCache, and on a miss it downloads through one lazily created
 * EvaDownloader. The result is played only if the view is still bound to the same URL when the
 * download finishes.
 */
@file:JvmName("MediaBindingAdaptersKt")
package app.binding

import com.bumptech.glide.Glide
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import image.ImageLoader2
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.UserLive
import cn.peldarel.tiaoyin.common.bean.UserVip
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView
import cn.peldarel.tiaoyin.common.util.ActivityUtils
import cn.peldarel.tiaoyin.common.util.ColorUtils
import cn.peldarel.tiaoyin.common.util.EvaDownloader
import cn.peldarel.tiaoyin.common.view.AspectFrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import svga.SvgaLoader
import java.io.File
import java.net.URL

/**
 * Created on the first mp4 download and reused for all later ones. It keeps the application
 * context.
 */
private var downloader: EvaDownloader? = null

/**
 * 已下载视频文件的缓存，以 URL 的 hashCode 为键
 */
val fileCache = HashMap<Int, File>()

/**
 * A positive zId loads one fixed named animation. A null, zero or negative id clears the drawable
 * so a recycled view shows nothing.
 */
@BindingAdapter("zhibotx")
fun setZhiboTx(svga: SVGAImageView, zId: Long?) {
    if (zId != null && zId > 0) {
        SvgaLoader.load(
            svga,
            "zhibozhongtx"
        )
    } else {
        svga.setImageDrawable(null)
    }
}

@BindingAdapter("svga_source")
fun setSvgaSource(view: SVGAImageView, url: String) {
    // 未附加到窗口时，等附加后再加载
    (view.getTag(R.id.tag_data) as? View.OnAttachStateChangeListener)?.let {
        view.removeOnAttachStateChangeListener(it)
        view.setTag(R.id.tag_data, null)
    }
    if (!view.isAttachedToWindow) {
        // The listener removes itself on attach, and a later bind replaces a pending one.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                view.removeOnAttachStateChangeListener(this)
                view.setTag(R.id.tag_data, null)
                // Loads the URL captured by this bind, which is the newest one because older
                // pending listeners were removed above.
                SvgaLoader.load(view, url)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        }
        view.setTag(R.id.tag_data, listener)
        view.addOnAttachStateChangeListener(listener)
    } else {
        SvgaLoader.load(view, url)
    }
}

@BindingAdapter("svga_url")
fun setSvgaUrl(imageView: SVGAImageView, url: String?) {
    SvgaLoader.loadUrl(imageView, url)
}

@BindingAdapter(value = ["portraitFramePic", "size"], requireAll = true)
fun setPortraitFrameSvga(imageView: SVGAImageView, userLive: UserLive?, size: Float) {
    if (!userLive?.portraitFramePic.isNullOrBlank()) {
        val layoutParams = imageView.layoutParams
        // The frame is sized to size times the user's scale, for example size 60 and scale 1.5
        // give 90 by 90 pixels.
        layoutParams.width =
            (size * userLive!!.portraitFramePicScale).toInt()
        layoutParams.height =
            (size * userLive.portraitFramePicScale).toInt()
        imageView.requestLayout()
    }
    SvgaLoader.loadUrl(imageView, userLive?.portraitFramePic)
}

@BindingAdapter(value = ["portraitFramePic", "size"], requireAll = true)
fun setPortraitFrame(view: BBImageView, userLive: UserLive?, size: Float) {
    // Only type 0 frames are drawn here. A blank URL, a null user or any other type cancels and
    // clears the image request on this view.
    if (userLive?.portraitFramePic.isNullOrBlank() ||
        userLive == null ||
        userLive.portraitFramePicType != 0
    ) {
        Glide.with(view.context).clear(view)
        return
    }
    // Without layout params the view keeps its current size and only the image is loaded.
    if (view.layoutParams != null) {
        val layoutParams = view.layoutParams
        layoutParams.width = (size * userLive.portraitFramePicScale).toInt()
        layoutParams.height = (size * userLive.portraitFramePicScale).toInt()
        view.requestLayout()
    }
    ImageLoader2.displayWithOptions(userLive.portraitFramePic, view)
}

@BindingAdapter("isBold")
fun setBold(view: TextView, isBold: Boolean) {
    if (isBold) {
        // A null typeface with a style keeps the default family in bold or normal.
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter(value = ["mp4", "playLoop"], requireAll = false)
fun setMp4Video(videoView: EvaAnimViewV3, mp4: String?, playLoop: Int) {
    // Anything that is not a non-blank URL ending in ".mp4" stops playback, clears the bound URL
    // and hides the view.
    if (mp4.isNullOrBlank() || !mp4.endsWith(".mp4")) {
        if (videoView.isRunning()) {
            videoView.stopPlay()
        }
        videoView.setTag(R.id.tag_data, null)
        videoView.visibility = View.GONE
        return
    }

    // Rebinding the same URL is ignored so a running video doesn't restart.
    if (videoView.getTag(R.id.tag_data) == mp4) {
        return
    }
    videoView.visibility = View.VISIBLE
    videoView.setTag(R.id.tag_data, mp4)
    videoView.setLoop(playLoop)
    videoView.setScaleType(ScaleType.CENTER_CROP)
    videoView.setVideoMode(1)
    // The cache lookup and the put in saveAndPlay lock on fileCache because the put runs on a
    // background thread.
    var file = synchronized(fileCache) { fileCache[mp4.hashCode()] }
    // A cached entry whose file has been deleted falls through to a fresh download.
    if (file != null && file.exists()) {
        videoView.startPlay(file)
        return
    }

    if (downloader == null) {
        downloader = EvaDownloader(videoView.context.applicationContext)
    }
    downloader?.download(URL(mp4), object : EvaDownloader.DownloadCallback {
        override fun onComplete(videoItem: File) {
            // Saving runs on a new thread so the download callback isn't held up.
            Thread { saveAndPlay(videoItem = videoItem, s = mp4) }.start()
        }

        override fun onError() {
            videoView.post {
                // Hides the view only if it is still bound to this URL, so a failure does not hide
                // a newer video.
                if (videoView.getTag(R.id.tag_data) == mp4) {
                    videoView.setTag(R.id.tag_data, null)
                    videoView.visibility = View.GONE
                }
            }
        }
        private fun saveAndPlay(videoItem: File, s: String) {
            file = videoItem
            if (file?.exists() != true) {
                return
            }
            // Caches the file before playback so a later bind of the same URL can play without
            // downloading.
            synchronized(fileCache) { fileCache.put(s.hashCode(), file!!) }
            videoView.post {
                // Playback starts on the UI thread and only if no other URL has been bound in the
                // meantime.
                if (videoView.getTag(R.id.tag_data) == s) {
                    videoView.startPlay(videoItem)
                }
            }
        }
    })
}

@BindingAdapter("vipTextColor")
fun setVipTextColor(view: EmojiTextView, vip: UserVip?) {
    // A non-VIP or missing vip restores the colors saved on the first VIP bind. If no color was
    // ever saved, the text color is left as it is.
    if (vip == null || vip.bolVip != 1) {
        (view.tag as ColorStateList?)?.let {
            view.setTextColor(it)
        }
        return
    }
    // Saves the original colors only once, so repeated VIP binds don't overwrite them with the VIP
    // red.
    if (view.tag == null) {
        view.tag = view.textColors
    }
    view.setTextColor(Color.parseColor("#d0021b"))
}

@BindingAdapter("bindColor")
fun setBindColor(textView: TextView, color: Long) {
    textView.setTextColor(ColorUtils.longToColorWithContext(textView.context, color))
}

@BindingAdapter(value = ["textGradientStartColor", "textGradientEndColor"], requireAll = true)
fun setTextGradient(
    textView: TextView,
    @ColorInt textGradientStartColor: Int,
    @ColorInt textGradientEndColor: Int
) {
    // Posting delays the shader until the view has been laid out and has its real width and
    // height.
    textView.post {
        applyGradient(
            textView = textView,
            textGradientStartColor = textGradientStartColor,
            textGradientEndColor = textGradientEndColor
        )
    }
}

private fun applyGradient(
    textView: TextView,
    @ColorInt textGradientStartColor: Int,
    @ColorInt textGradientEndColor: Int
) {
    // The gradient runs diagonally from the top-left to the bottom-right corner. CLAMP repeats the
    // end colors beyond those points.
    val shader = LinearGradient(
        0f,
        0f,
        textView.width.toFloat(),
        textView.height.toFloat(),
        textGradientStartColor,
        textGradientEndColor,
        Shader.TileMode.CLAMP
    )
    textView.paint.shader = shader
    textView.invalidate()
}

@BindingAdapter(value = ["videoWidth", "videoHeight"], requireAll = true)
fun setVideoSize(frameLayout: AspectFrameLayout, videoWidth: Int, videoHeight: Int) {
    val parent = frameLayout.parent as ViewGroup
    // A parent that has already been measured gives the width at once. Otherwise sizing waits for
    // the next global layout pass.
    if (parent.width != 0) {
        applyAspectRatio(frameLayout, videoWidth, videoHeight, parent.width)
        return
    }
    frameLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            updateAspectRatio(frameLayout, videoWidth, videoHeight, parent.width)
            // The listener removes itself so the sizing happens only once per bind.
            frameLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

    })
}

@BindingAdapter("showPassword")
fun setShowPassword(view: EditText, showPassword: Boolean) {
    // Changing the transformation method moves the cursor, so the caret position is saved here and
    // restored afterwards.
    val selectionStart = view.selectionStart
    if (showPassword) {
        view.transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
        view.transformationMethod = PasswordTransformationMethod.getInstance()
    }
    view.setSelection(selectionStart)
}

private fun applyAspectRatio(
    frameLayout: AspectFrameLayout,
    videoWidth: Int,
    videoHeight: Int,
    parentWidth: Int
) {
    val params = frameLayout.layoutParams as ViewGroup.MarginLayoutParams
    // Only a width strictly greater than the height counts as landscape. A square video takes the
    // portrait branch.
    if (videoWidth > videoHeight) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.rightMargin =
            frameLayout.resources.getDimensionPixelSize(R.dimen.video_card_margin_end)
        frameLayout.setAspectRatio(1.377551f)
    } else {
        // Integer division comes first, for example a parent 1000 wide gives 333 * 2 = 666, minus
        // the spacing dimension.
        params.width = parentWidth / 3 * 2 -
                frameLayout.resources.getDimensionPixelSize(R.dimen.cwhisper_recycler_view_space)
        params.rightMargin = 0
        frameLayout.setAspectRatio(0.86f)
    }
    frameLayout.layoutParams = params
}

internal fun updateAspectRatio(
    layout: AspectFrameLayout,
    videoWidth: Int,
    videoHeight: Int,
    parentWidth: Int
) {
    applyAspectRatio(layout, videoWidth, videoHeight, parentWidth)
}


/**
 * The cast fails if ActivityUtils.getActivity returns null or an activity that is not a
 * BaseActivity.
 */
val Context.baseActivity: BaseActivity
    get() {
        val activity = ActivityUtils.getActivity(this)
        return activity as BaseActivity
    }
