/*
 * Embeds a multi-select image picker with preview from the image selector library into this
 * fragment's container view and passes each selection change on to imageListener. maxCount is
 * handed to the picker when it is built in onCreateView, and later changes are pushed to it
 * directly.
 */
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
import builder.ImageSelectorBuilder
import listener.ImageSelectListener

class SelectLocalPhotoFragment : BaseFragment() {
    /**
     * Passed to the builder unchanged, including the default 0 when it is never set.
     */
    var maxCount: Int = 0
        set(value) {
            // Before initView the value is only stored and is read when the selector is built.
            // Afterwards changes are passed on to the selector.
            if(field != value) {
                field = value
                // Before initView has run the picker does not exist, and reading it would throw
                // UninitializedPropertyAccessException.
                if (::imageSelector.isInitialized) {
                    imageSelector.setMaxSelectCount(value)
                }
            }
        }

    private lateinit var imageSelector: ImageSelectorWithFolderFragment
    private lateinit var binding: FragmentSelectLocalPhotoBinding

    /**
     * Read at each selection event, so it can be set after the view is created.
     */
    var imageListener: ImageSelectListener? = null

    private fun initView() {
        // Uses the maxCount set before the view is created.
        // The in-page selector never crops.
        imageSelector = ImageSelectorBuilder.builder()
            .setSingle(false)
            .canPreview(true)
            .setMaxSelectCount(maxCount)
            .setOnSelectListener { image, selected, selectImageList -> onImageSelected(image, selected, selectImageList) }
            .buildFragment()
        // Commits even when the host state is already saved, in which case this transaction can be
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

    private fun onImageSelected(image: Image, selected: Boolean, selectImageList: ArrayList<Image>) {
        // With no listener set, the event is dropped.
        imageListener?.onImageSelected(image,selected,selectImageList)
    }
}
