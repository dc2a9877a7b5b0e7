package listener

import cn.quarofen.imageselector.entry.Image

/**
 * Hears each pick in the image selector: the picture, whether it is now selected, and the whole
 * current selection in order.
 */
fun interface ImageSelectListener {
    fun onImageSelected(image: Image, isSelect: Boolean, selectImageList: ArrayList<Image>)
}
