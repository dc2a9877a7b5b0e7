/*
 * Declares the callback that receives a chosen position and image URL.
 */
package cn.peldarel.tiaoyin.video.view

interface OnSelectListener {

    fun onSelect(position: Int, imgUrl: String)

}
