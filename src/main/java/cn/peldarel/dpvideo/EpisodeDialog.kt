/*
 * A bottom-anchored dialog that shows a drama's episodes in tabs of 30. The constructor sizes the
 * window and then calls setup. setup builds one DramaEpisode per episode, slices the list into one
 * EpisodesRecyclerview page per tab, and opens the tab that holds the current episode. A click
 * passes that episode to the listener and dismisses the dialog. Because the listener is read only
 * at click time, setOnEpisodeSelectListener can be called after construction.
 */
package cn.peldarel.dpvideo

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.dpvideo.data.DramaDetail
import cn.peldarel.dpvideo.data.DramaEpisode
import cn.peldarel.dpvideo.databinding.DpvideoEpisodeLayoutBinding
import cn.peldarel.tiaoyin.common.adapter.AdapterViewpager
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import callback.BooleanCallback
import app.util.ScreenUtils

class EpisodeDialog(
    context: Context,
    private val drama: DJXDrama,
    private val detail: DramaDetail
) : Dialog(context, R.style.down_trans_dialog_style) {
    /**
     * Inflated with no parent. init installs it as the window content.
     */
    private val binding =
        DataBindingUtil.inflate<DpvideoEpisodeLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.dpvideo_episode_layout,
            null,
            false
        )

    /**
     * Holds episodes 1..total in order. Each tab page shows a subList view of this list.
     */
    private val episodes = mutableListOf<DramaEpisode>()
    private var episodeSelectListener: BooleanCallback<DramaEpisode>? = null

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.share_dialog_center_style)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lp = window!!.attributes
        // The width and height set here replace the WRAP_CONTENT layout above. The height is a
        // fixed dimension, not the content's size.
        lp.width = ScreenUtils.getScreenWidth(getContext())
        lp.height = context.resources.getDimensionPixelSize(R.dimen.default_gap_748)
        window!!.attributes = lp
        window!!.setContentView(binding.root)
        setup()
    }


    private fun setup() {
        RxView.clicks(binding.btnHideAll).subscribe { onBackClicked(it) }
        RxView.clicks(binding.hideAll).subscribe { onCloseClicked(it) }
        binding.drama = drama
        binding.detail = detail
        val tabs = mutableListOf<String>()
        // Episodes are grouped 30 per tab
        val tabPages = if (drama.total % 30 == 0) drama.total / 30 else drama.total / 30 + 1
        // Episode i is marked current when it equals currPlayEpisode, and locked when it is above
        // currUnlockEpisode. For example, with currUnlockEpisode 10, episodes 11 and up are
        // locked.
        for (i in 1..drama.total) {
            episodes.add(
                DramaEpisode(
                    i,
                    drama.coverImage,
                    i == detail.currPlayEpisode,
                    i > detail.currUnlockEpisode
                )
            )
        }

        val pages = mutableListOf<View>()

        // Tab i covers episodes end-29 through min(end, total). With 65 episodes, tab 3 is
        // labelled "61-65" and gets subList(60, 65). With a total of 0 there are no tabs.
        for (i in 1..tabPages) {
            var end = i * 30
            tabs.add(
                (end - 30 + 1).toString() + "-" + (if (end <= drama.total) end else drama.total)
                    .toString()
            )
            pages.add(
                EpisodesRecyclerview(context).apply {
                    // The subList indices are zero-based, so index end-30 is episode end-29.
                    setData(
                        episodes.subList(
                            end - 30,
                            if (end <= drama.total) end else drama.total
                        )
                    )
                    setOnItemClickListener { adapter, view, position ->
                        onEpisodeClicked(
                            adapter,
                            view,
                            position
                        )
                    }
                }
            )
        }

        // Setting the limit to the tab count keeps every page alive.
        binding.viewPager.offscreenPageLimit = tabPages
        binding.viewPager.adapter = AdapterViewpager(pages)
        binding.tabLayout.setViewPager(binding.viewPager, tabs.toTypedArray())
        // Opens the tab that holds the current episode: episode 31 gives (30)/30 = 1, the second
        // tab. An episode of 0 gives -1/30, which is 0 with Kotlin's truncating division.
        binding.tabLayout.setCurrentTab((detail.currPlayEpisode - 1) / 30, false)

    }

    /**
     * The position is the index within the clicked page's adapter. The listener runs before
     * dismiss, and with no listener the dialog just closes.
     */
    private fun onEpisodeClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        episodeSelectListener?.callback(adapter.getItem(position) as DramaEpisode)
        dismiss()
    }

    /**
     * The click value is ignored. Both buttons only dismiss the dialog.
     */
    private fun onBackClicked(o: Any) {
        dismiss()
    }

    private fun onCloseClicked(o: Any) {
        dismiss()
    }

    /**
     * Passing null clears the listener.
     */
    fun setOnEpisodeSelectListener(listener: BooleanCallback<DramaEpisode>?) {
        episodeSelectListener = listener
    }
}
