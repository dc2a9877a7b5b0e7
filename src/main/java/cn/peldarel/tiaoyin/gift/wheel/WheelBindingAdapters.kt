/*
 * Data-binding adapters that turn wheel beans into view state: two-colour draw-button captions,
 * button backgrounds chosen by index or selection, gift images and text colours. The preview-video
 * adapter downloads an mp4 through one shared EvaDownloader and plays it only after its MD5
 * matches. The R.id.tag_data tag holds the URL a view is currently bound to, so late download
 * callbacks can tell whether the view has since been rebound.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tiaoyin.common.bean.live.DrawBtn
import cn.peldarel.tiaoyin.common.gift.data.AlphaVideo
import cn.peldarel.tiaoyin.common.util.ColorUtils
import cn.peldarel.tiaoyin.common.util.ImageSaver
import cn.peldarel.tiaoyin.common.util.EvaDownloader
import cn.peldarel.tiaoyin.gift.bean.WheelGift
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import image.ImageLoader2
import java.io.File
import java.net.URL

object WheelBindingAdapters {

    @BindingAdapter("drawPinkBtn")
    @JvmStatic
    fun bindDrawPinkBtn(textView: TextView, drawBtn: DrawBtn?) {
        if (drawBtn == null) {
            textView.text = null
            return
        }
        val spannableStringBuilder = SpannableStringBuilder(drawBtn.btnTip.text + drawBtn.btnTip.colorText)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(textView.context.resources.getColor(R.color.draw_btn_pink)),
            drawBtn.btnTip.text.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

    @BindingAdapter("drawBlueBtn")
    @JvmStatic
    fun bindDrawBlueBtn(textView: TextView, drawBtn: DrawBtn?) {
        if (drawBtn == null) {
            textView.text = null
            return
        }
        val spannableStringBuilder = SpannableStringBuilder(drawBtn.btnTip.text + drawBtn.btnTip.colorText)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(textView.context.resources.getColor(R.color.draw_btn_blue)),
            drawBtn.btnTip.text.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

    @BindingAdapter("goldDrawBtn")
    @JvmStatic
    fun bindGoldDrawBtn(imageView: ImageView, drawBtn: DrawBtn?) {
        // A null button leaves the view unselected; the background resource is the same in every
        // case.
        imageView.isSelected = drawBtn?.mIsSelected ?: false
        imageView.setBackgroundResource(R.drawable.gold_wheel_btn)
    }

    @BindingAdapter(value = ["previewVideo", "loop"], requireAll = false)
    @JvmStatic
    fun bindPreviewVideo(videoView: EvaAnimViewV3, video: AlphaVideo?, loop: Int) {
        val previewUrl = video?.previewMp4Url
        if (!previewUrl.isNullOrBlank() && previewUrl.endsWith(".mp4")) {
            // Rebinding to the same URL is skipped, so a view that is already downloading or
            // playing is not restarted.
            if (videoView.getTag(R.id.tag_data) != previewUrl) {
                videoView.visibility = View.VISIBLE
                videoView.setTag(R.id.tag_data, previewUrl)
                videoView.setLoop(loop)
                videoView.setScaleType(ScaleType.FIT_CENTER)
                videoView.setVideoMode(1)
                // One downloader is created from the first view's context and reused for every
                // later view.
                if (downloader == null) {
                    downloader = EvaDownloader(videoView.context)
                }
                downloader?.download(URL(previewUrl), object : EvaDownloader.DownloadCallback {
                    override fun onComplete(videoItem: File) {
                        // The MD5 is computed off the main thread. The file goes to the view only
                        // when it matches previewMp4Md5; otherwise it is deleted and the view hidden.
                        Thread {
                            val file = videoItem
                            val md5 = ImageSaver.computeMd5(file)
                            if (md5 == video?.previewMp4Md5) {
                                if (file.exists()) {
                                    // The post moves playback onto the view's thread, and the tag
                                    // check drops the file if the view was rebound meanwhile.
                                    videoView.post {
                                        if (videoView.getTag(R.id.tag_data) == previewUrl) videoView.startPlay(file)
                                    }
                                }
                            } else {
                                file.delete()
                                videoView.post {
                                    if (videoView.getTag(R.id.tag_data) == previewUrl) {
                                        videoView.setTag(R.id.tag_data, null)
                                        videoView.visibility = View.GONE
                                    }
                                }
                            }
                        }.start()
                    }

                    override fun onError() {
                        // Hides the view only if it still waits for this URL, so a failure cannot
                        // hide a newer video.
                        if (videoView.getTag(R.id.tag_data) == previewUrl) {
                            videoView.setTag(R.id.tag_data, null)
                            videoView.visibility = View.GONE
                        }
                    }
                })
            }
        } else {
            // Reached for a null video, a blank URL, or a URL not ending in ".mp4"; playback stops
            // and the view is hidden.
            if (videoView.isRunning()) {
                videoView.stopPlay()
            }
            videoView.setTag(R.id.tag_data, null)
            videoView.visibility = View.GONE
        }
    }

    /**
     * Shared by every call to bindPreviewVideo because it lives in this object.
     */
    private var downloader: EvaDownloader? = null

    @BindingAdapter("wheelGift")
    @JvmStatic
    fun bindWheelGift(imageView: BBImageView, wheelGift: WheelGift?) {
        if (wheelGift == null) {
            imageView.setImageDrawable(null)
            return
        }

        // Gift id 0 uses a bundled drawable instead of loading an image.
        if (wheelGift.giftId == 0) {
            imageView.setImageResource(R.drawable.wheel_gift_0)
            return
        }

        // The image URL comes from the nested gift and may be null.
        ImageLoader2.display(
            wheelGift.gift?.gPicUrl,
            imageView
        )
    }

    @BindingAdapter("color")
    @JvmStatic
    fun bindColor(textView: TextView, color: Long) {
        // The colour arrives as a Long, and ColorUtils.longToColor turns it into the int that
        // setTextColor takes.
        textView.setTextColor(ColorUtils.longToColor(color))
    }

    @BindingAdapter("drawBtn")
    @JvmStatic
    fun bindDrawBtn(imageView: ImageView, drawBtn: DrawBtn?) {
        imageView.isSelected = drawBtn?.mIsSelected ?: false
        // Index 0 and 1 get their own drawables; any other index, or a null button, gets
        // lucky_wheel_btn_2.
        when (drawBtn?.index) {
            0 -> imageView.setBackgroundResource(R.drawable.lucky_wheel_btn_0)
            1 -> imageView.setBackgroundResource(R.drawable.lucky_wheel_btn_1)
            else -> imageView.setBackgroundResource(R.drawable.lucky_wheel_btn_2)
        }
    }

}
