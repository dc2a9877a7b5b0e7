/*
 * Exposes the image addresses a list item wants preloaded by ImagePreloadProvider.
 */
package app.list.paging

interface ImageContainer {

    fun getImages():List<String>

}
