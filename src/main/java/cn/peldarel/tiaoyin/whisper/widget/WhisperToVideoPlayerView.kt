/*
 * Square picture slideshow that shows a description's pictures according to a playback position,
 * cross-fading between two stacked images. A caller sets wdesc, which writes through to the
 * inflated binding, and then calls updateImagesAt with the current position. The picture whose
 * time window covers the position goes to image1, while image2 carries the neighbouring picture
 * during a fade. onMeasure keeps the view square and caps its side at maxHeight when that value is
 * non-zero.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.WhisperToVideoPlayerBinding
import image.ImageLoader2

@SuppressLint("CheckResult")
class WhisperToVideoPlayerView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated in init and attached to this layout. updateImagesAt reads the description back from
     * mBinding.desc, not from wdesc.
     */
    var mBinding: WhisperToVideoPlayerBinding

    var wdesc: WDesc? = null
        set(value) {
            field = value
            mBinding.desc = value
        }

    /**
     * Zero means no cap; otherwise it is the largest square side in pixels.
     */
    var maxHeight = 0f

    /**
     * Length in milliseconds of each cross-fade window at the start or end of a picture.
     */
    var alphaLength = 800

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.whisper_to_video_player, this, true
        )
    }

    /**
     * ms is the playback position and is compared against each picture's msBgn and msEnd; duration
     * is not read. With sync set, images load through loadSync instead of displayWithOptions.
     * Returns at once when the binding has no description.
     */
    fun updateImagesAt(ms: Long, duration: Long, sync: Boolean) {
        val wdesc = mBinding.desc ?: return

        wdesc.pic.forEachIndexed { i, pic ->
            if (TextUtils.isEmpty(pic.url)) {
                return@forEachIndexed
            }
            // Windows include both ends, so at a shared boundary both pictures match and the later
            // one's alpha and visibility win.
            if (pic.msBgn <= ms && ms <= pic.msEnd) {
                // Stays true only in the fade-in branch, where image1 must keep the previous
                // picture underneath.
                var show2 = true
                // near the end of the last picture, fade over to the first one
                if (wdesc.pic.size == i + 1 && i != 0
                        && pic.msEnd - ms <= alphaLength && !sync
                ) {
                    val firstPic = wdesc.pic[0]
                    if (sync) {
                        ImageLoader2.loadSync(firstPic.url, mBinding.image2)
                    } else {
                        ImageLoader2.displayWithOptions(firstPic.url, mBinding.image2)
                    }
                    mBinding.image2.visibility = View.VISIBLE
                    // With alphaLength 800 and 200 ms left, f is 0.25, so image1 is at 0.25 and
                    // image2, holding the first picture, is at 0.75.
                    val f = (pic.msEnd - ms).toFloat() / alphaLength
                    mBinding.image1.alpha = f
                    mBinding.image2.alpha = 1 - f
                    show2 = false
                } else if (i != 0
                        && ms - pic.msBgn <= alphaLength
                ) {
                    // fade the current picture in over the previous one
                    if (sync) {
                        ImageLoader2.loadSync(pic.url, mBinding.image2)
                    } else {
                        ImageLoader2.displayWithOptions(pic.url, mBinding.image2)
                    }
                    mBinding.image2.visibility = View.VISIBLE
                    // At 300 ms into the picture, f is 0.375, so image2 shows the new picture at
                    // 0.375 and image1 is at 0.625.
                    val f = (ms - pic.msBgn).toFloat() / alphaLength
                    mBinding.image1.alpha = 1 - f
                    mBinding.image2.alpha = f
                } else {
                    // Outside both fade windows, only image1 shows, fully opaque.
                    mBinding.image2.visibility = View.GONE
                    mBinding.image1.alpha = 1f
                    show2 = false
                }

                if (!show2) {
                    // The url stored under R.id.tag_data keeps repeated position updates from
                    // reloading the same picture into image1.
                    if (pic.url != mBinding.image1.getTag(R.id.tag_data)) {
                        mBinding.image1.setTag(R.id.tag_data, pic.url)
                        if (sync) {
                            ImageLoader2.loadSync(pic.url, mBinding.image1)
                        } else {
                            ImageLoader2.displayWithOptions(pic.url, mBinding.image1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always measures square. With maxHeight 0 the side is the width. With maxHeight 600 and an
     * offered width of 1080, the side is 600.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (maxHeight == 0f) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            )
            return
        }
        if (width.toFloat() > maxHeight) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            )
        }
    }
}
