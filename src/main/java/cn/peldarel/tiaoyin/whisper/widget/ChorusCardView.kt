/*
 * Plays a chorus SVGA animation whose two image slots hold circular avatars of the chorus partner
 * and the whisper's user, and opens each profile on tap. Setting whisper or attaching to a window
 * calls refresh, which hides the view when there is no chorus user and otherwise asks SvgaLoader
 * to load the animation. showVideo then fetches both portraits in parallel and stores each result
 * in chorusBitmap or userBitmap. applyBitmaps draws only once both are present. The slot keys "3"
 * and "4" link the images to ClickListener's routing.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import image.ImageLoader2
import app.util.ActivityChecker
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.util.BitmapUtils
import cn.peldarel.tiaoyin.common.widget.BBSVGAImageView
import cn.peldarel.tiaoyin.whisper.R
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAClickAreaListener
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import svga.SvgaLoader

class ChorusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BBSVGAImageView(context, attrs, defStyleAttr) {
    var whisper: WhisperData? = null
        set(value) {
            field = value
            refresh()
        }
    /**
     * Both portraits are requested and circle-cropped at this one pixel size.
     */
    private val avatarSize: Int = context.resources.getDimensionPixelSize(R.dimen.default_gap_80)
    private var chorusBitmap: Bitmap? = null
    private var userBitmap: Bitmap? = null
    private var chorusPortraitUrl: String? = null
    private var userPortraitUrl: String? = null
    private var loading: Boolean = false

    init {
        setOnAnimKeyClickListener(ClickListener(context, this))
    }

    @SuppressLint("CheckResult")
    override fun showVideo(videoItem: SVGAVideoEntity) {
        // Returns early when the hosting activity is gone, so no image loads start for a dead
        // screen.
        if (!ActivityChecker.isActivityAlive(context)) {
            return
        }
        whisper?.let {
            // Clearing both bitmaps first stops a portrait from an earlier whisper being paired
            // with a new one in applyBitmaps.
            chorusBitmap = null
            userBitmap = null
            // A result is used only if the URL still equals the current whisper's portrait, so a
            // slow load for a replaced whisper is dropped. Load errors are swallowed, which leaves
            // that bitmap null and keeps applyBitmaps waiting.
            it.chorusUser?.userBase?.portraitUrl?.let {url->
                ImageLoader2.loadUrlObservable(url, avatarSize, avatarSize)
                    .map(this@ChorusCardView::cropChorusAvatar)
                    .subscribe({ bitmap ->
                        if (url == whisper?.chorusUser?.userBase?.portraitUrl) onChorusBitmap(videoItem, bitmap)
                    }, { })
            }
            it.user?.userBase?.portraitUrl?.let {url->
                ImageLoader2.loadUrlObservable(url, avatarSize, avatarSize)
                    .map(this@ChorusCardView::cropUserAvatar)
                    .subscribe({ bitmap ->
                        if (url == whisper?.user?.userBase?.portraitUrl) onUserBitmap(videoItem, bitmap)
                    }, { })
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    fun refresh() {
        if (whisper?.chorusUser == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // While loading is set, refresh only updates visibility and starts no new load.
        if (loading) return
        // Skips reloading when the recorded portrait URLs equal the current whisper's URLs.
        if (chorusPortraitUrl == whisper?.chorusUser?.userBase?.portraitUrl && userPortraitUrl == whisper?.user?.userBase?.portraitUrl) {
            return
        }
        SvgaLoader.load(this, "whisper_chorus.svga")
    }

    private fun cropChorusAvatar(source: Bitmap): Bitmap {
        return BitmapUtils.cropCircle(source, avatarSize)
    }

    private fun cropUserAvatar(source: Bitmap): Bitmap {
        return BitmapUtils.cropCircle(source, avatarSize)
    }

    private fun onChorusBitmap(videoItem: SVGAVideoEntity, source: Bitmap) {
        chorusBitmap = source
        applyBitmaps(videoItem)
    }

    private fun onUserBitmap(videoItem: SVGAVideoEntity, source: Bitmap) {
        userBitmap = source
        applyBitmaps(videoItem)
    }

    private fun applyBitmaps(videoItem: SVGAVideoEntity) {
        // A hidden view draws nothing even after both bitmaps arrive.
        if (visibility == GONE) return
        val chorus = chorusBitmap
        val user = userBitmap
        if (chorus == null || user == null) {
            return
        }
        // Same URL guard as in refresh, applied again after the asynchronous loads finish.
        if (chorusPortraitUrl == whisper?.chorusUser?.userBase?.portraitUrl
            && userPortraitUrl == whisper?.user?.userBase?.portraitUrl
        ) return
        loading = false
        val dynamicEntity = SVGADynamicEntity()
        // setDynamicImage swaps the SVGA image with the given key for the avatar. setClickArea on
        // the same keys makes those slots report taps to ClickListener.
        dynamicEntity.setDynamicImage(chorus, "3")
        dynamicEntity.setDynamicImage(user, "4")
        dynamicEntity.setClickArea("3")
        dynamicEntity.setClickArea("4")
        setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
        startAnimation()
    }

    class ClickListener(private val context: Context, private val view: ChorusCardView) :
        SVGAClickAreaListener {
        override fun onClick(clickKey: String) {
            // Any other key is ignored. The profile is read from the view at tap time, so it
            // follows the current whisper.
            when (clickKey) {
                "3" -> UserRouter.openUserProfile(context, view.whisper?.chorusUser)
                "4" -> UserRouter.openUserProfile(context, view.whisper?.user)
            }
        }

    }
}
