/*
 * Holds one chorus entry's data and lets a scrolling list's visibility tracker treat it as a
 * ListItem. The tracker asks getVisibilityPercents how much of the item's view is on screen, then
 * calls setActive or deactivate. Both calls pass this item, the view and its position on to
 * chorusPlayerManager, and do nothing while no listener is set.
 */
package cn.peldarel.tiaoyin.common.bean.chorus

import android.graphics.Rect
import android.view.View
import androidx.annotation.Keep
import callbacks.ChorusVideoListener
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.User
import com.volokh.danylo.visibility_utils.items.ListItem

@Keep
data class Chorus constructor(
    val chorusId: Long,
    val chorusUrl: String = "",
    val usedUserNum: Int = 0,
    val usedNum: Int = 0,
    val createTime: Int = 0,
    val createTimeStr: String = "",
    val strIndexSeq: String = "",
    val desc: String = "",
    var sId: Long = 0L,
    val songInfo: SongInfo? = null,
    val user: User? = null, //对应的是user这个数据结构.
    var eventFrom: String? = null,
    val bolDelete: Int? = null,
    val bolRec: Int = 0,
    var hasLiked: Int = 0,  //是否点赞
    var likeNum: Int = 100,
    var replyNum: Int = 100,
    var chorusPlayerManager: ChorusVideoListener? = null
) :
    ListItem {

    // Share of the view's height that is currently on screen, in percent.
    override fun getVisibilityPercents(view: View): Int {
        val percents = 100
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        val height = view.height
        // A clipped top gives the visible part below it: with height 200 and rect.top 50, 100 *
        // 150 / 200 = 75. Otherwise, a bottom edge inside the view such as 60 gives 100 * 60 / 200
        // = 30, and anything else counts as fully visible.
        return when {
            rect.top > 0 -> {
                percents * (height - rect.top) / height
            }
            rect.bottom in 1 until height -> {
                percents * rect.bottom / height
            }
            else -> percents
        }
    }

    override fun deactivate(currentView: View?, position: Int) {
        chorusPlayerManager?.onChorusClick(this, currentView, position)
    }

    override fun setActive(newActiveView: View?, newActiveViewPosition: Int) {
        chorusPlayerManager?.onChorusLongClick(this, newActiveView, newActiveViewPosition)
    }

}
