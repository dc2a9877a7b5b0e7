/*
 * Wraps a DJXDrama as a list item that offers its cover for image loading and ignores visibility
 * callbacks.
 */
package cn.peldarel.tiaoyin.common.bean

import android.view.View

import androidx.annotation.Keep

import com.bytedance.sdk.djx.model.DJXDrama

import app.list.paging.ImageContainer
import com.volokh.danylo.visibility_utils.items.ListItem

@Keep
data class DramaData(
    var drama: DJXDrama,
) : ListItem, ImageContainer {
    /**
     * Builds a new list each call, holding the cover image, or empty when coverImage is null.
     */
    override fun getImages(): MutableList<String> {
        val list = mutableListOf<String>()
        drama.coverImage?.let { list.add(it) }
        return list
    }

    override fun setActive(newActiveView: View?, newActiveViewPosition: Int) = Unit

    override fun deactivate(currentView: View?, position: Int) = Unit

    override fun getVisibilityPercents(currentView: View?): Int = -1

}
