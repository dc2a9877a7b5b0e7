/*
 * Builds bottom-sheet pickers for a video-posting screen and writes each choice into the
 * PostVideoModel shared with the hosting activity. Everything is built in the constructor:
 * setupMainView inflates the music/volume sheet, then calls setupTimeDialog and
 * setupDanmakuDialog, so all three dialogs exist before any show method runs. Each list keeps its
 * selected position in an index field, with -1 meaning nothing is selected, and mirrors it in the
 * items' isSelect flags. Music taps and dismissal send PLAY or STOP requests through PlayHub. The
 * background, cover and image pickers are built or routed on demand and also write only to the
 * model.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.common.router.VideoRouter
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.Bgm
import cn.peldarel.tiaoyin.video.bean.Duration
import cn.peldarel.tiaoyin.video.databinding.PostVideoSelectViewBinding
import cn.peldarel.tiaoyin.video.databinding.VideoSelectDanmakuBinding
import cn.peldarel.tiaoyin.video.databinding.VideoSelectTimeBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.google.android.material.tabs.TabLayout

/**
 * Holds three bottom-anchored dialogs: music and volume tabs, countdown choice, and danmaku type.
 * All are built once in init and write selections straight into the activity's PostVideoModel, as
 * do the background, cover and image panels.
 */
class PostSelectDialog(private val context: Context) {

    /**
     * Public so TabSelectListener can switch between the music list and the volume panel inside
     * it.
     */
    lateinit var binding: PostVideoSelectViewBinding

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the posting
     * screen reads.
     */
    private lateinit var viewModel: PostVideoModel
    private var mainDialog: Dialog? = null
    private var timeDialog: Dialog? = null
    private var danmakuDialog: Dialog? = null
    private var dismissListener: DismissListener? = null

    /**
     * Adapter positions of the current selections; -1 means none, which the range checks in the
     * click handlers rely on.
     */
    private var bgmIndex = -1
    private var durationIndex = -1
    private var danmakuIndex = -1


    init {
        setupMainView(context)
    }

    private fun setupMainView(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.post_video_select_view, null, false)

        // The context must be a FragmentActivity, or this cast throws during construction.
        viewModel = (context as FragmentActivity).run {
            ViewModelProvider(this).get(PostVideoModel::class.java)
        }
        binding.musicList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // With no config or no bgm list, the adapter starts empty and the music tab shows nothing.
        val musicAdapter = CommonRecyclerViewAdapter<Bgm>((viewModel.videoConf?.whisperAddConf?.bgmList
            ?: listOf()).toMutableList()).apply {
            multiTypeDelegate = ViewTypeDelegate<Bgm>().apply {
                registerClassType(Bgm::class.java, R.layout.item_select_music)
            }
            setOnItemClickListener { adapter, view, position ->
                // Tapping the selected music again clears it and stops playback
                if (bgmIndex == position) {
                    (adapter.getItem(position) as Bgm).isSelect = false
                    // Clearing the description and the track URL here undoes what a selection set,
                    // so the model never keeps a track that is no longer highlighted.
                    bgmIndex = -1
                    adapter.notifyItemChanged(position)
                    viewModel.description = ""
                    viewModel.coverPath = ""
                    PlayHub.engine.post("play_request",
                        PlayRequest(RequestStatus.STOP, 0))
                } else {
                    // Unhighlights the previous pick first; the range check skips it when bgmIndex
                    // is -1.
                    if (bgmIndex in 0 until adapter.itemCount) {
                        (adapter.getItem(bgmIndex) as Bgm).isSelect = false
                        adapter.notifyItemChanged(bgmIndex)
                    }

                    bgmIndex = position
                    (adapter.getItem(position) as Bgm).apply {
                        isSelect = true
                        adapter.notifyItemChanged(bgmIndex)
                        // Selecting a track starts its preview at once and stores its URL in the
                        // model through playBgm.
                        playBgm(this, true)
                    }
                }
            }
        }
        binding.musicList.adapter = musicAdapter

        binding.tabLayout.apply {
            this.addTab(newTab().setText(R.string.post_video_select_music), true)
            this.addTab(newTab().setText(R.string.post_volume))
            // The listener handles later tab switches; it does not fire for the tab added as
            // selected, hence the manual styling below.
            this.addOnTabSelectedListener(TabSelectListener(this, this@PostSelectDialog))
            // Highlight the title of the initially selected first tab
            (getChildAt(0) as LinearLayout).getChildAt(0).apply {
                ((this as LinearLayout).getChildAt(1) as TextView).apply {
                    // The one-argument setTextAppearance exists only from API 23, so older devices
                    // keep the default title style.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        setTextAppearance(R.style.post_select_style_sel)
                    }
                }
            }
        }
        // Volumes are floats scaled to seek-bar steps, e.g. 0.8 gives progress 80; the !! throws
        // if the model has not set an initial value.
        binding.videoSeekBar.progress = (viewModel.videoVolumeLive.value!! * 100).toInt()
        binding.bgmSeekBar.progress = (viewModel.musicVolumeLive.value!! * 100).toInt()
        binding.videoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Every progress change, including programmatic ones, is written back divided by
                // 100, so progress 45 becomes 0.45.
                viewModel.videoVolumeLive.value = (progress/100.0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        binding.bgmSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.musicVolumeLive.value = (progress/100.0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        mainDialog = Dialog(context, CommonR.style.popup_dialog_style).apply {
            setCanceledOnTouchOutside(true)
        }
        mainDialog?.apply {
            window?.apply {
                setWindowAnimations(CommonR.style.share_dialog_center_style)
                // Sets the inflated view as the window's content and pins the sheet to the bottom
                // at full width and content height.
                setContentView(binding.root)
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val params = attributes
                attributes = params
            }
        }

        RxView.clicks(binding.closeButton).subscribe {
            // Only dismisses a showing dialog; the dismiss listener below then runs.
            if (mainDialog!!.isShowing) {
                mainDialog!!.dismiss()
            }
        }
        // Runs however the sheet closes (close button or outside tap), so the preview always stops
        // before the caller is told.
        mainDialog?.setOnDismissListener {
            PlayHub.engine.post("play_request",
                PlayRequest(RequestStatus.STOP, 0))
            dismissListener?.onDismiss()
        }

        // Both setups read viewModel, so they must run after it is assigned above.
        setupTimeDialog(context)

        setupDanmakuDialog(context)
    }

    fun showMusicTab() {
        // Selects the tab before showing; if it is already selected no listener call happens and
        // the visible panel stays as it is.
        binding.tabLayout.getTabAt(0)?.select()
        mainDialog?.show()
    }

    fun showVolumeTab() {
        binding.tabLayout.getTabAt(1)?.select()
        mainDialog?.show()
    }

    @SuppressLint("CheckResult")
    private fun setupTimeDialog(context: Context) {
        val timeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.video_select_time, null, false) as VideoSelectTimeBinding
        timeBinding.secondsList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Throws a NullPointerException when the config or its countdown list is missing, which
        // makes construction fail.
        val durations = viewModel.videoConf?.whisperAddConf?.countDownList!!

        // Preselects the entry whose duration equals the model's current step; with no match
        // durationIndex stays -1.
        durations.forEachIndexed { index, duration ->
            if (duration.duration == viewModel.currentStep) {
                duration.isSelect = true
                durationIndex = index
            }
        }

        val durationAdapter = CommonRecyclerViewAdapter<Duration>(durations.toMutableList()).apply {
            multiTypeDelegate = ViewTypeDelegate<Duration>().apply {
                registerClassType(Duration::class.java, R.layout.item_select_seconds)
            }
            // Unlike the music list, tapping the selected entry again keeps it selected, so a
            // countdown stays chosen once one is picked.
            setOnItemClickListener { adapter, view, position ->
                if (durationIndex in 0 until adapter.itemCount) {
                    (adapter.getItem(durationIndex) as Duration).isSelect = false
                    adapter.notifyItemChanged(durationIndex)
                }
                durationIndex = position
                (adapter.getItem(position) as Duration).apply {
                    isSelect = true
                    adapter.notifyItemChanged(durationIndex)
                    // The model receives the duration value, not the list position.
                    viewModel.currentStep = duration
                }
            }
        }
        timeBinding.secondsList.adapter = durationAdapter

        timeDialog = Dialog(context, CommonR.style.popup_dialog_style).apply {
            setCanceledOnTouchOutside(true)
        }
        timeDialog?.apply {
            window?.apply {
                setContentView(timeBinding.root)
                setWindowAnimations(CommonR.style.share_dialog_center_style)
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val params = attributes
                attributes = params
            }
        }

        RxView.clicks(timeBinding.closeView).subscribe {
            if (timeDialog != null && timeDialog!!.isShowing) {
                timeDialog!!.dismiss()
            }
        }
    }

    private fun setupDanmakuDialog(context: Context) {
        val danmakuBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.video_select_danmaku, null, false) as VideoSelectDanmakuBinding
        danmakuBinding.secondsList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Each entry pairs a mode code with its label; the codes are not in list order, so codes
        // and positions differ.
        val danmakuList = listOf(Danmaku(1, "歌词"), Danmaku(2, "读句"),
            Danmaku(0, "自定义"))
        // Restores the highlight from the model's code, e.g. a stored code of 2 selects position
        // 1.
        danmakuList.forEachIndexed { index, item ->
            if (item.index == viewModel.selectedIndexLive.value) {
                item.isSelect = true
                danmakuIndex = index
            }
        }
        val danmakuAdapter = CommonRecyclerViewAdapter<Danmaku>(danmakuList.toMutableList()).apply {
            multiTypeDelegate = ViewTypeDelegate<Danmaku>().apply {
                registerClassType(Danmaku::class.java, R.layout.item_select_danmaku)
            }
            // Inside apply, itemCount, getItem and notifyItemChanged refer to this adapter itself.
            setOnItemClickListener { adapter, view, position ->
                if (danmakuIndex in 0 until itemCount) {
                    (getItem(danmakuIndex) as Danmaku).isSelect = false
                    notifyItemChanged(danmakuIndex)
                }
                // Tapping the selected item again clears the selection
                if (danmakuIndex == position) {
                    // A second tap on the selected entry leaves nothing highlighted and stores -1
                    // in the model.
                    danmakuIndex = -1
                    viewModel.selectedIndexLive.value = -1
                } else {
                    danmakuIndex = position
                    (getItem(position) as Danmaku).apply {
                        isSelect = true
                        notifyItemChanged(danmakuIndex)
                        // Stores the entry's code, not its position: tapping position 2 stores 0.
                        viewModel.selectedIndexLive.value = index
                    }
                }
            }
        }
        danmakuBinding.secondsList.adapter = danmakuAdapter

        danmakuDialog = Dialog(context, CommonR.style.popup_dialog_style).apply {
            setCanceledOnTouchOutside(true)
        }
        danmakuDialog?.apply {
            window?.apply {
                setContentView(danmakuBinding.root)
                setWindowAnimations(CommonR.style.share_dialog_center_style)
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val params = attributes
                attributes = params
            }
        }

        RxView.clicks(danmakuBinding.closeView).subscribe {
            if (danmakuDialog!!.isShowing) {
                danmakuDialog!!.dismiss()
            }
        }
    }

    /**
     * coverPath holds the chosen track's URL (the preview player and the publish mix read it) and
     * is emptied when the track is deselected. The context must also be a BaseActivity here.
     */
    private fun playBgm(data: Bgm, isPlay: Boolean) {
        // Assigned before playback starts, so the model holds the URL even when the request is a
        // pause.
        viewModel.coverPath = data.audioUrl
        // The request carries a one-element playlist; the context is cast to BaseActivity, which
        // throws for any other activity type.
        PlayHub.engine.post("play_request", PlayRequest(if (isPlay) RequestStatus.PLAY else RequestStatus.PAUSE,
            0, arrayListOf(data.audioUrl), context as BaseActivity))
    }

    /** A row of the background colours; the one tapped becomes the video's background. */
    fun showBackground() {
        // A new dialog and row are built on every call; nothing is cached between calls.
        val row = LinearLayout(context)
        val dialog = Dialog(context, CommonR.style.popup_dialog_style).apply {
            setCanceledOnTouchOutside(true)
            setContentView(row)
            window?.setGravity(Gravity.BOTTOM)
        }
        // Each swatch is a square whose side is this dimension in pixels.
        val size = context.resources.getDimensionPixelSize(CommonR.dimen.default_gap_56)
        listOf(R.color.post_video_bg1, R.color.post_video_bg2, R.color.post_video_bg3,
            R.color.post_video_bg4, R.color.post_video_bg5, R.color.post_video_bg6).forEach { res ->
            val color = context.resources.getColor(res)
            row.addView(View(context).apply {
                setBackgroundColor(color)
                setOnClickListener {
                    // The closure captures this swatch's color, so each view sets its own color
                    // before closing the dialog.
                    viewModel.backgroundDrawable = ColorDrawable(color)
                    dialog.dismiss()
                }
            }, LinearLayout.LayoutParams(size, size))
        }
        dialog.show()
    }

    /** The cover is picked among the images chosen for the video. */
    @SuppressLint("CheckResult")
    fun showCover() {
        val images = viewModel.localImageArray.value ?: arrayListOf()
        // With no images there is nothing to pick a cover from, so the image picker opens instead.
        if (images.isEmpty()) {
            showImages()
            return
        }
        VideoRouter.selectCover(context as BaseActivity, images).subscribe({
            if (it.code == Activity.RESULT_OK) {
                // On success the result data is cast to a String path; on any other code the
                // current cover stays.
                viewModel.videoData.localCoverPic = it.data as String
            }
        }, { it.printStackTrace() })
    }

    /** Picks more images for the video, up to IMAGE_MAX in all; each is uploaded to be posted, as the first ones are. */
    @SuppressLint("CheckResult")
    fun showImages() {
        val images = viewModel.localImageArray.value ?: arrayListOf()
        // Asks only for the remaining slots, e.g. with 3 images already chosen it requests up to
        // 6.
        AppRouter.pickImages(context as BaseActivity, IMAGE_MAX - images.size).subscribe({
            if (it.code == Activity.RESULT_OK) {
                // The picked paths are appended to the list held by the LiveData, and the value is
                // set again so observers are notified.
                val picked = it.data as List<String>
                images.addAll(picked)
                viewModel.localImageArray.value = images
                // Each new item is added before its upload finishes; photoKey and picUrl are
                // filled later when the upload succeeds, and stay unset if it fails.
                viewModel.imageList?.addAll(picked.map { path ->
                    PhotoWallItemData(localPath = path).also { data ->
                        MediaUploader.uploadPicFromPath(path).subscribe({ up ->
                            data.photoKey = up.picKey
                            data.picUrl = up.picUrl
                        }, { e -> e.printStackTrace() })
                    }
                })
            }
        }, { it.printStackTrace() })
    }

    /**
     * Returns the dialog so the caller can attach its own listeners; null only if setup never
     * assigned it.
     */
    fun showTimeDialog(): Dialog? {
        timeDialog?.show()
        return timeDialog
    }

    fun showDanmakuDialog() {
        danmakuDialog?.show()
    }

    /**
     * Styles tab titles by reaching into the TabLayout's child views: child 0 is the tab strip,
     * and child 1 of each tab view is taken as its TextView.
     */
    internal class TabSelectListener(private val tabLayout: TabLayout,
                                     private val dialog: PostSelectDialog) : TabLayout.OnTabSelectedListener {
        /**
         * Only the target API is declared here; setTextAppearance is still called on older
         * devices, unlike the version check used for the first tab.
         */
        @TargetApi(23)
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab?.position ?: 0).apply {
                ((this as LinearLayout).getChildAt(1) as TextView).apply {
                    setTextAppearance(dialog.context, R.style.post_select_style_sel)
                }
            }

            // A null tab falls into the else branch and shows the volume panel.
            if (tab?.position == 0) {
                dialog.binding.musicList.visibility = View.VISIBLE
                dialog.binding.selectVolume.visibility = View.GONE
            } else {
                dialog.binding.musicList.visibility = View.GONE
                dialog.binding.selectVolume.visibility = View.VISIBLE
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        /**
         * Restores the normal style on the tab that loses selection, so exactly one title appears
         * highlighted.
         */
        @TargetApi(23)
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab?.position ?: 0).apply {
                ((this as LinearLayout).getChildAt(1) as TextView).apply {
                    setTextAppearance(dialog.context, R.style.post_select_style_nor)
                }
            }
        }
    }

    /**
     * Called from the main sheet's dismiss handler after the preview has been stopped.
     */
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setDismissListener(l: DismissListener) {
        dismissListener = l
    }

    companion object {
        /**
         * Upper bound on images for one video, used to size each pick request.
         */
        private const val IMAGE_MAX = 9
    }

    /**
     * Keep stops shrinking tools from removing or renaming this class, which the item layout binds
     * to.
     */
    @Keep
    data class Danmaku(var index: Int, var text: String) {
        /**
         * Declared outside the constructor, so isSelect is not part of equals, hashCode or
         * toString.
         */
        var isSelect = false
    }
}
