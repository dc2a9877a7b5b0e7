package builder

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.quarofen.imageselector.ImageSelectorWithFolderFragment
import cn.quarofen.imageselector.ImageSelectorWithoutFolderFragment
import com.donkingliang.imageselector.utils.ImageSelector
import listener.ImageSelectListener
import java.util.ArrayList

/**
 * Builder of the app's image selector (cn.quarofen.imageselector): either opens the picker screen
 * for a result (the picked paths come back under "select_result") or builds an in-page picker,
 * with or without folders. With showVideo the picker screen lists the album's videos too, and a video
 * picked comes back alone marked "is_video"; the in-page pickers list pictures only. None crops, so
 * setCrop is kept for the callers' chains.
 */
class ImageSelectorBuilder private constructor() {

    private var useCamera = true
    private var showVideo = false
    private var single = false
    private var maxSelectCount = 0
    private var selected: ArrayList<String>? = null
    private var canPreview = true
    private var selectListener: ImageSelectListener? = null

    fun useCamera(useCamera: Boolean): ImageSelectorBuilder {
        this.useCamera = useCamera
        return this
    }

    fun showVideo(showVideo: Boolean): ImageSelectorBuilder {
        this.showVideo = showVideo
        return this
    }

    fun setCrop(crop: Boolean): ImageSelectorBuilder {
        return this
    }

    fun setSingle(single: Boolean): ImageSelectorBuilder {
        this.single = single
        return this
    }

    /** 0 or less: no limit. */
    fun setMaxSelectCount(maxSelectCount: Int): ImageSelectorBuilder {
        this.maxSelectCount = maxSelectCount
        return this
    }

    fun setSelected(selected: ArrayList<String>?): ImageSelectorBuilder {
        this.selected = selected
        return this
    }

    fun canPreview(canPreview: Boolean): ImageSelectorBuilder {
        this.canPreview = canPreview
        return this
    }

    /** Hears each pick of the in-page picker that buildFragment makes. */
    fun setOnSelectListener(listener: ImageSelectListener): ImageSelectorBuilder {
        selectListener = listener
        return this
    }

    fun start(activity: Activity, requestCode: Int) {
        picker().start(activity, requestCode)
    }

    fun start(fragment: Fragment, requestCode: Int) {
        picker().start(fragment, requestCode)
    }

    fun buildFragment(): ImageSelectorWithFolderFragment {
        val fragment = ImageSelectorWithFolderFragment()
        fragment.arguments = ImageSelectorWithFolderFragment.createArguments(single, canPreview, useCamera,
            maxSelectCount, selected, 0)
        selectListener?.let { fragment.setSelectListener(it) }
        return fragment
    }

    fun buildWithoutFolderFragment(): ImageSelectorWithoutFolderFragment {
        val fragment = ImageSelectorWithoutFolderFragment()
        fragment.arguments = ImageSelectorWithFolderFragment.createArguments(single, canPreview, useCamera,
            maxSelectCount, selected, 0)
        selectListener?.let { fragment.setSelectListener(it) }
        return fragment
    }

    private fun picker(): ImageSelector.Builder = ImageSelector.builder()
        .useCamera(useCamera)
        .showVideo(showVideo)
        .setSingle(single)
        .setMaxSelectCount(maxSelectCount)
        .setSelected(selected)
        .canPreview(canPreview)

    /** Told the confirmed paths when an in-page picker finishes. */
    fun interface ResultListener {
        fun onResult(images: ArrayList<String>, isCameraImage: Boolean, isVideo: Boolean)
    }

    companion object {
        @JvmField
        var listener: ResultListener? = null

        @JvmStatic
        fun builder(): ImageSelectorBuilder = ImageSelectorBuilder()
    }
}
