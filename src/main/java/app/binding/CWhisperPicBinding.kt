/*
 * Data-binding adapters that configure a CWhisperPicRecyclerView. One installs an ImgLayoutManager
 * built from two spacing values, one attaches a CWhisper, and one builds a new adapter over the
 * picture list each time it is bound. Cell size depends on how many pictures there are: a single
 * picture gets one enlarged cell whose shape follows its orientation, while longer lists get
 * square cells sized from the view's measured width and the layout manager's horizontal spacing.
 * The item binder casts the layout manager to ImgLayoutManager, so one must already be in place,
 * as bindLayoutManagerSpace installs.
 */
package app.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.widget.CWhisperPicRecyclerView
import cn.peldarel.tianyin.circle.widget.ImgLayoutManager
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Pic
import app.context.AppContext
import image.ImageLoader2
import app.util.ScreenUtils

object CWhisperPicBinding {
    @JvmStatic
    @BindingAdapter("picList")
    fun bindPicList(cWhisperPicRecyclerView: CWhisperPicRecyclerView, picList: List<Pic>?) {
        // A null or empty list returns here and leaves any adapter set by an earlier binding in
        // place.
        if (picList.isNullOrEmpty()) return
        val type = ViewTypeDelegate<Pic>().apply {
            // Every Pic uses this one layout, which must contain the photo and photo_type views
            // that bind dereferences with !!.
            registerClassType(Pic::class.java, R.layout.item_circle_whisper_photo)
        }

        // toMutableList gives the adapter its own copy, so later changes to picList do not reach
        // it.
        val recyclerAdapter = CommonRecyclerViewAdapter(picList.toMutableList()).apply {
            setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<Pic> {

                // A bolGif of exactly 1 shows the GIF label, and any other value hides the label.
                private fun showGifTag(context: Context, typeView: TextView, item: Pic) {
                    when (item.bolGif) {
                        1 -> {
                            typeView.text = context.getString(R.string.gif)
                            typeView.visibility = View.VISIBLE
                        }
                        else -> {
                            typeView.visibility = View.GONE
                        }
                    }
                }

                // The long-photo label wins over the GIF tag, but only when the picture is taller
                // than the screen in pixels and its height-to-width ratio is above screenRatio.
                // For example, a 1000 by 4000 picture has ratio 4.0. Float division makes a zero
                // width give an infinite ratio, which passes the check.
                private fun showTypeLabel(context: Context, typeView: TextView, item: Pic) {
                    when {
                        item.height > ScreenUtils.getScreenHeight(context) -> {
                            val ratio: Float = 1.0f * item.height / item.width
                            if (ratio > ScreenUtils.screenRatio(context)) {
                                typeView.text = context.getString(R.string.long_photo)
                                typeView.visibility = View.VISIBLE
                            } else {
                                showGifTag(context, typeView, item)
                            }
                        }
                        else -> {
                            showGifTag(context, typeView, item)
                        }
                    }
                }

                // The branch depends on the adapter's item count, not on the position, so every
                // cell in one list gets the same treatment.
                override fun bind(helper: BaseBindingViewHolder, item: Pic) {
                    val context: Context = cWhisperPicRecyclerView.context
                    val photoView: BBImageView =
                        helper.itemView.findViewById(R.id.photo)!!
                    val typeView: TextView = helper.itemView.findViewById(R.id.photo_type)!!

                    val layoutParams: ViewGroup.MarginLayoutParams =
                        photoView.layoutParams as ViewGroup.MarginLayoutParams
                    val layoutManager = cWhisperPicRecyclerView.layoutManager as ImgLayoutManager
                    // A single picture is shown larger; several pictures share a three-column grid
                    when (this@apply.data.size) {
                        1 -> {
                            // Only a picture wider than it is tall takes this branch; a square
                            // picture gets the portrait size.
                            if (item.width > item.height) {
                                // Landscape: full screen width minus the 224 gap, with an aspect
                                // ratio of 540:392.
                                layoutParams.width =
                                        (ScreenUtils.getScreenWidth(AppContext.application!!)
                                                - context.resources.getDimensionPixelSize(R.dimen.default_gap_224))
                                photoView.mAspectRatioWidth = 540
                                photoView.mAspectRatioHeight = 392
                            } else {
                                // Portrait: two of three columns of the screen width minus the 52
                                // gap, less spaceX. Integer division happens before the multiply,
                                // so with a width of 1080, a gap of 52 and spaceX of 8 this is
                                // 1028/3=342, times 2 is 684, minus 8 is 676.
                                layoutParams.width = (ScreenUtils.getScreenWidth(
                                    AppContext.application!!
                                )
                                        - context.resources.getDimensionPixelSize(R.dimen.default_gap_52)) / 3 * 2 - layoutManager.spaceX
                                photoView.mAspectRatioWidth = 464
                                photoView.mAspectRatioHeight = 540
                            }
                            photoView.mSuffix = ""
                            photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                            showTypeLabel(context, typeView, item)
                            // The image is requested at the cell's layout width and its current
                            // layout height, which this branch does not set.
                            ImageLoader2.displayWithOptions(
                                item.picUrl,
                                photoView,
                                layoutParams.width,
                                layoutParams.height
                            )

                        }
                        else -> {
                            photoView.mAspectRatioWidth = 1
                            photoView.mAspectRatioHeight = 1
                            photoView.mSuffix =
                                cWhisperPicRecyclerView.context.getString(
                                    R.string.wmid
                                )
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the cell fills its
                            // column and the 1:1 aspect decides its height.
                            layoutParams.width = -1
                            layoutParams.height = -2
                            // A picture smaller than the threshold in both dimensions is centered
                            // without being enlarged, and anything else is cropped. With a
                            // measured width of 900 and spaceX of 10, the threshold is
                            // (600-10)/2=295. Before layout the measured width is 0, so the
                            // threshold turns negative and every picture is cropped.
                            if (item.width < ((cWhisperPicRecyclerView.measuredWidth / 3 * 2 - layoutManager.spaceX) / 2)
                                && item.height < ((cWhisperPicRecyclerView.measuredWidth / 3 * 2 - layoutManager.spaceX) / 2)
                            ) {
                                photoView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            } else {
                                photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            showTypeLabel(context, typeView, item)
                            // The square load size is one third of the measured width minus twice
                            // spaceX, so 900 and 10 give 280.
                            val size = cWhisperPicRecyclerView.measuredWidth / 3 - layoutManager.spaceX * 2
                            ImageLoader2.displayWithOptions(
                                item.picUrl,
                                photoView,
                                size,
                                size
                            )
                        }
                    }
                    // Assigning the params back applies the width and height changes made above to
                    // the view.
                    photoView.layoutParams = layoutParams
                }
            })
            multiTypeDelegate = type
        }
        // Every non-empty binding replaces the adapter, so all item views are rebuilt even if the
        // list has not changed.
        cWhisperPicRecyclerView.adapter = recyclerAdapter

    }

    @JvmStatic
    @BindingAdapter("bindCWhisper")
    fun bindCWhisper(cWhisperPicRecyclerView: CWhisperPicRecyclerView, cWhisper: CWhisper?) {
        cWhisperPicRecyclerView.cWhisper = cWhisper
    }

    @JvmStatic
    @BindingAdapter(
        "layoutManagerSpaceX", "layoutManagerSpaceY",
        requireAll = true
    )
    /**
     * Both attributes are required. The floats are truncated toward zero, so 7.9 becomes 7, and
     * each binding installs a new manager.
     */
    fun bindLayoutManagerSpace(
        cWhisperPicRecyclerView: CWhisperPicRecyclerView,
        layoutManagerSpaceX: Float,
        layoutManagerSpaceY: Float
    ) {
        cWhisperPicRecyclerView.layoutManager = ImgLayoutManager(
            layoutManagerSpaceX.toInt(),
            layoutManagerSpaceY.toInt()
        )
    }

}
