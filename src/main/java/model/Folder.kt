package model

import cn.quarofen.imageselector.entry.Image

/**
 * A folder of pictures for the image selector; the first one the loader returns holds them all.
 */
class Folder(val name: String, val images: ArrayList<Image>) {

    private var showCamera = false

    /** Whether the grid puts a camera cell before this folder's pictures. */
    fun setShowCamera(show: Boolean) {
        showCamera = show
    }

    fun shouldShowCamera(): Boolean = showCamera
}
