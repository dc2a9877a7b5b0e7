/*
 * Wraps a group of live rooms as one list item that gives out each room's background picture URL
 * and reports what percentage of its view is visible.
 */
package cn.peldarel.tiaoyin.common.bean.live

import android.graphics.Rect
import android.view.View

import androidx.annotation.Keep

import app.live.video.LiveVideoListener
import app.list.paging.ImageContainer
import com.volokh.danylo.visibility_utils.items.ListItem

@Keep
data class RecRoom(
    val showIndex : Int,
    val room: List<LiveRoom>,
    var videoPlayerManager: LiveVideoListener? = null
) : ImageContainer, ListItem {

    override fun getImages(): MutableList<String> {
        val urls: MutableList<String> = ArrayList()

        for (video in this.room) {
            urls.add(video.bgPicUrl)
        }

        return urls
    }

    /**
     * Measures the view's locally visible rectangle, and a null view throws. If the top is cut
     * off, the result is the share below the hidden part; if the bottom is cut off, it is bottom
     * over height; otherwise it is 100. Example: with height 200 and top 50, (200-50)*100/200 =
     * 75.
     */
    override fun getVisibilityPercents(currentView: View?): Int {
        val visibleRect = Rect();
        currentView!!.getLocalVisibleRect(visibleRect)
        val height = currentView.height

        return when {
            visibleRect.top > 0 -> {
                (height - visibleRect.top) * 100 / height
            }
            visibleRect.bottom in 1 until height -> {
                visibleRect.bottom * 100 / height
            }
            else -> {
                100
            }
        }
    }

    /**
     * Activation and deactivation are no-ops here.
     */
    override fun setActive(newActiveView: View?, newActiveViewPosition: Int) {

    }

    override fun deactivate(currentView: View?, position: Int) {

    }
}
