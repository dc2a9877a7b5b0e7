/*
 * A LinearLayout that plays a timed slideshow of the pictures in the bound desc in step with a
 * playback position. updatePictures finds the picture whose msBgn..msEnd window contains the
 * position. It keeps the current picture in image1 and cross-fades image2 over alphaLength ms. In
 * sync mode, once the last picture has ended, it also fades to the back layer, which shows the
 * user's portrait. resetImages returns the view to the first picture. Text size, text colour and
 * lyric margin come from styled attributes with resource defaults and are passed to their setters.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import image.ImageLoader2
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.MediaVideoPlayerBinding

@SuppressLint("CheckResult")
class VideoPlayerView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    var mBinding: MediaVideoPlayerBinding
    /**
     * Length of each cross-fade, in milliseconds of playback position.
     */
    var alphaLength = 800

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.media_video_player, this, true
        )

        // Every value is read before the TypedArray is recycled at the end of init.
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.VideoPlayerView)

        val textSize = a.getDimensionPixelSize(
                R.styleable.VideoPlayerView_android_textSize,
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_40)
        )
        val textColor = a.getColor(
                R.styleable.VideoPlayerView_android_textColor,
                ContextCompat.getColor(context, R.color.white)
        )
        val lyricMarginBottom = a.getDimensionPixelSize(
                R.styleable.VideoPlayerView_lyricMarginBottom,
                context.resources.getDimensionPixelSize(R.dimen.default_gap_100)
        )
        setTextSize(textSize)
        setTextColor(textColor)
        setLyricMarginBottom(lyricMarginBottom)
        a.recycle()
    }

    /**
     * Both images are cleared, and image1's alpha and image2's visibility are restored before
     * anything loads. A destroyed Activity context returns before the load, leaving the images
     * blank. Otherwise the first picture, if any, goes into image1.
     */
    fun resetImages() {
        mBinding.image1.setImageResource(0)
        mBinding.image2.setImageResource(0)
        mBinding.image1.alpha=1f
        mBinding.image2.visibility = GONE
        if (context is Activity) {
            if ((context as Activity).isDestroyed) {
                return
            }
        }
        mBinding.desc?.pic?.let {
            if (it.size > 0) {
                val pic = it.get(0)
                ImageLoader2.display(pic.url, mBinding.image1)
            }
        }

    }

    /**
     * For example, take pictures at 0–5000 and 5000–10000 ms with alphaLength 800. At 5300 ms the
     * second picture fades in: image1 alpha is 1 - 300/800 = 0.625 and image2 alpha is 0.375. At
     * 9500 ms in async mode it fades toward the first picture, and image1 alpha is 500/800 =
     * 0.625.
     */
    fun updatePictures(currentPosition: Long, duration: Long, isSync: Boolean = false) {
        mBinding.desc?.let {
            it.pic.forEachIndexed { index, picFile ->
                if (
                        !TextUtils.isEmpty(picFile.url)
                ) {
                    // Compared against the list size, so a single picture is both first and last.
                    val isLast = it.pic.size == index + 1
                    // past the last picture: fade over to the back layer
                    if (isSync && isLast && currentPosition > picFile.msEnd) {
                        if (isSync) {
                            ImageLoader2.loadSync(it.user?.userBase?.portraitUrl , mBinding.portrait)
                        }
                        // For example, 150 ms past msEnd gives a back alpha of 150/300 = 0.5 and
                        // an image1 alpha of 0.5. From 300 ms on, only the back layer stays
                        // visible.
                        if (currentPosition - picFile.msEnd< 300) {
                            mBinding.back.visibility = View.VISIBLE
                            mBinding.back.alpha = (currentPosition - picFile.msEnd )/ 300f
                            mBinding.image1.alpha = 1 - mBinding.back.alpha
                        } else {
                            mBinding.image1.alpha = 0f
                            mBinding.image2.alpha = 0f
                            mBinding.back.alpha = 1f
                        }
                    }
                    // Both bounds are inclusive. At a shared boundary such as 5000 ms, two
                    // pictures match, and the later one in the list writes the final state.
                    if (picFile.msBgn <= currentPosition && currentPosition <= picFile.msEnd) {
                        var isLoadFile = true
                        // This wrap-around fade loads the first picture into image2 and runs only
                        // in async mode, when there are at least two pictures and the last
                        // alphaLength ms of the last picture has been reached.
                        if (it.pic.size == index + 1 && index != 0 && (picFile.msEnd - currentPosition <= alphaLength) && !isSync) {
                            //最后一个
                            val pic = it.pic[0]
                            if (isSync) {
                                ImageLoader2.loadSync(pic.url, mBinding.image2)
                            } else {
                                ImageLoader2.display(pic.url, mBinding.image2)
                            }
                            mBinding.image2.visibility = VISIBLE
                            mBinding.image1.alpha = (picFile.msEnd - currentPosition) / alphaLength.toFloat()
                            mBinding.image2.alpha = 1 -
                                    mBinding.image1.alpha
                            isLoadFile = false
                        } else if (index != 0 && currentPosition - picFile.msBgn <= alphaLength) {
                            if (isSync) {
                                ImageLoader2.loadSync(picFile.url, mBinding.image2)
                            } else {
                                ImageLoader2.display(picFile.url, mBinding.image2)
                            }
                            mBinding.image2.visibility = VISIBLE
                            mBinding.image1.alpha = 1 -
                                    (currentPosition - picFile.msBgn) / alphaLength.toFloat()
                            mBinding.image2.alpha = (currentPosition - picFile.msBgn) / alphaLength.toFloat()
                        } else {
                            mBinding.image2.visibility = GONE
                            mBinding.image1.alpha = 1f
                            isLoadFile = false
                        }
                        // The wrap-around and steady branches point image1 at the current picture.
                        // The tag check avoids reloading the same URL on every position update.
                        if (!isLoadFile) {
                            // reload image1 only when its picture changed
                            if (picFile.url != mBinding.image1.getTag(R.id.tag_data)) {
                                mBinding.image1.setTag(R.id.tag_data, picFile.url)
                                if (isSync) {
                                    ImageLoader2.loadSync(picFile.url, mBinding.image1)
                                } else {
                                    ImageLoader2.display(picFile.url, mBinding.image1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setTextSize(px: Int) {

    }

    fun setTextColor(@ColorInt i: Int) {

    }

    fun setLyricMarginBottom(bottomMargin: Int) {

    }
}
