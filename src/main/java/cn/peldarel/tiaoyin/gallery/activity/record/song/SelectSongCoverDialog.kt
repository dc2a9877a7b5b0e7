/*
 * Shows a full-screen dialog with two tabs, local photos and AI images, where the user picks song
 * cover images; the combined picks go back through a callback. show() in the companion builds the
 * dialog, stores the callback and maxCount, then shows it. onCreateView gets the activity-scoped
 * PostViewModel and creates both child fragments. Each fragment's listener replaces its own
 * selection list and sets the other tab's limit to maxCount minus its own count. Confirming joins
 * local paths and AI URLs, calls the callback, then dismisses.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.DialogFragmentSelectWhisperCoverBinding
import cn.peldarel.tiaoyin.square.post.PostViewModel
import listener.ImageSelectListener

class SelectSongCoverDialog : DialogFragment() {

    private lateinit var binding: DialogFragmentSelectWhisperCoverBinding
    private lateinit var viewModel: PostViewModel
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private val selectedPhotos = ArrayList<String>()
    private var onSelected: ((ArrayList<String>) -> Unit)? = null
    /**
     * Must be set before onCreateView, because initView copies it into both child fragments once;
     * show() assigns it before showing.
     */
    private var maxCount = 1
    private val selectedAiImages = ArrayList<String>()
    private lateinit var localPhotoFragment: SelectLocalPhotoFragment
    private lateinit var aiFragment: SelectCoverFromAIFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        // When there is no dialog or window, params stays null and the width, height and animation
        // settings below do nothing.
        val params: WindowManager.LayoutParams? = if (null == dialog || null == window) {
            null
        } else {
            window.attributes
        }
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.windowAnimations = R.style.comment_dialog_animation

        dialog?.window?.attributes = params
        // Scoped to the host activity, so this dialog reads the same PostViewModel instance as
        // other screens of that activity, including its songInfo.
        viewModel = ViewModelProvider(requireActivity())[PostViewModel::class.java]
        binding = DialogFragmentSelectWhisperCoverBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val windowManager =
            requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val dialogWindowHeight = metrics.heightPixels //获取屏幕的高度
        this.dialog?.setCanceledOnTouchOutside(true)
        // Runs on every resume and sizes the window to the screen's pixel width and height; a tap
        // outside the dialog cancels it.
        this.dialog?.window?.setLayout(metrics.widthPixels, dialogWindowHeight) //宽高
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            dismiss()
        }
        binding.rightText.setOnClickListener {
            // Confirm does nothing while both lists are empty, which matches the dimmed state set
            // by updateConfirmState.
            if (selectedPhotos.isEmpty() && selectedAiImages.isEmpty()) return@setOnClickListener
            val resultList = ArrayList<String>()
            resultList.addAll(selectedPhotos)
            resultList.addAll(selectedAiImages)
            onSelected?.invoke(resultList)
            dismiss()
        }

        titles.add(getString(R.string.phone_gallery))
        titles.add(getString(R.string.select_from_ermi_ai))

        localPhotoFragment = SelectLocalPhotoFragment()
        localPhotoFragment.maxCount = maxCount
        // Each callback passes the complete current local selection, so the list is rebuilt rather
        // than appended. For example, with maxCount 3 and two photos chosen, the AI tab's limit
        // becomes 1.
        localPhotoFragment.imageListener = ImageSelectListener { _, _, imgList ->
            selectedPhotos.clear()
            selectedPhotos.addAll(imgList.map {
                it.path
            })
            aiFragment.maxCount = maxCount - selectedPhotos.size
            updateConfirmState()
        }
        fragments.add(localPhotoFragment)

        aiFragment = SelectCoverFromAIFragment()
        // Falls back to 0 when the view model has no songInfo or its sId is null.
        aiFragment.songId = viewModel.songInfo?.sId ?: 0L
        aiFragment.maxCount = maxCount
        aiFragment.selectListener = (object : SelectCoverFromAIFragment.OnSelectListener {
            override fun onSelectChanged(
                item: ImageInfo,
                isSelect: Boolean,
                selectImageList: ArrayList<ImageInfo>
            ) {
                selectedAiImages.clear()
                selectedAiImages.addAll(selectImageList.map { it.imgUrl })
                // Mirrors the local listener: with maxCount 3 and one AI image picked, the local
                // tab may take 2.
                localPhotoFragment.maxCount = maxCount - selectedAiImages.size
                updateConfirmState()
            }
        })
        fragments.add(aiFragment)

        // Keeps the ViewPager's state out of view-hierarchy saving, so it is not restored from a
        // saved instance.
        binding.viewPager.isSaveEnabled = false
        // Uses childFragmentManager because the pages are nested inside this dialog fragment.
        binding.viewPager.adapter = PagerAdapter(childFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /**
     * The page index selects both the fragment and its title, so fragments and titles must stay in
     * the same order: local gallery first, AI second.
     */
    private inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    private fun updateConfirmState() {
        if (selectedPhotos.isEmpty() && selectedAiImages.isEmpty()) {
            // Dims the confirm text to show that there is nothing to submit yet.
            binding.rightText.alpha = 0.3f
        } else {
            binding.rightText.alpha = 1f
        }
    }

    fun setOnSelected(onSelected: ((ArrayList<String>) -> Unit)?) {
        this.onSelected = onSelected
    }

    companion object {
        fun show(
            parent: BaseFragment,
            maxCount: Int,
            onSelected: (ArrayList<String>) -> Unit
        ) {
            val dialog = SelectSongCoverDialog()
            dialog.setOnSelected(onSelected)
            dialog.maxCount = maxCount
            // Attaches to the parent's child fragment manager under an empty tag.
            dialog.show(parent.childFragmentManager, "")
        }
    }
}
