package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quarofen.imageselector.ImageSelectorWithFolderFragment
import cn.quarofen.imageselector.entry.Image
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.FragmentSelectLocalPhotoBinding
import listener.ImageSelectListener
import selector.ImageSelectorBuilder

class SelectLocalPhotoFragment : BaseFragment() {
    var maxCount: Int = 0
        set(value) {
            // Before initView the value is only stored and is read when the selector is built.
            // Afterwards changes are passed on through x0.
            if(field != value) {
                field = value
                if (::imageSelector.isInitialized) {
                    imageSelector.x0(value)
                }
            }
        }

    private lateinit var imageSelector: ImageSelectorWithFolderFragment
    private lateinit var binding: FragmentSelectLocalPhotoBinding

    var imageListener: ImageSelectListener? = null

    private fun initView() {
        // Uses the maxCount set before the view is created.
        imageSelector = ImageSelectorBuilder.builder()
            .setCropEnabled(false)
            .setSingleMode(false)
            .setPreviewEnabled(true)
            .setMaxCount(maxCount)
            .setOnSelectListener { image, selected, selectImageList -> onImageSelected(image, selected, selectImageList) }
            .buildFolderFragment()
        // Allows committing after state is saved instead of throwing, at the cost of the add being
        // lost on restore.
        childFragmentManager.beginTransaction().add(R.id.container, imageSelector).commitAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectLocalPhotoBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun onImageSelected(image: Image, selected: Boolean, selectImageList: ArrayList<*>) {
        // Passes the event through unchanged; it is dropped when no listener is set.
        imageListener?.onImageSelect(image,selected,selectImageList)
    }
}
