/*
 * Contract for list items that expose the image strings to preload ahead of scrolling.
 */
package cn.peldarel.tiaoyin.common.sugar

interface IImageProvider {
    fun getImages(): List<String>
}
