/*
 * Holds one live room's data and acts as a list item whose on-screen visibility is measured as a
 * percentage. When the room becomes the active item, setActive marks it PLAYING and tells
 * videoPlayerManager to select its view. When it stops being active, deactivate marks it STOPPED
 * and tells the manager to release it.
 */
package cn.peldarel.tiaoyin.common.bean.live

import android.graphics.Rect
import android.view.View
import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User
import app.live.video.LiveVideoListener
import com.volokh.danylo.visibility_utils.items.ListItem
import java.util.LinkedList

@Keep
data class LiveRoom(
    val type: Int = 0,
    val isSelf: Int = 0,
    val zId: Long = 0,
    val status: Int = 0,
    val authStatus: Int = 0,
    val liveNum: Int = 0,
    val user: User? = null,
    val gainNum: Int = 0,

    val liveTimeStr: String = "",

    val liveTimeInt: Int = 0,
    val timeInt: Int = 0,
    val coverPicUrl: String = "",
    val title: String = "",
    val bolNotifyFans: Int = 0,
    var bolOpenSZ: Int = 0,
    val bolChargeSZ: Int = 0,
    val bgPicUrl: String = "",
    val bgPicKey: String = "",
    val bgSvgaKey: String? = null,
    val bgSvgaUrl: String? = null,
    val newFansNum: Int = 0,
    val bolMic: Int = 1,//连麦开关 1开 0关
    val bolNeedBindWx: Int = 0,// 是否需要绑定微信
    val bindWxContent: String = "", // 绑定微信弹窗内容
    val bolOpenPK: Int = 0,// 是否开启Pk 1开  0关
    var bolUserOpenPK: Int = 0,//主播有无开启pK 1开  0关
    val tagName: String = "",
    val chargeSZDesc: String = "",
    var bolRtc: Int = 0,
    var pubUrl: String?= null, // 推流地址
    var subUrl: LinkedList<LiveUrlData>? = null, // 拉流地址
    var eventFrom: String = "",
    val markPicUrl: String = "",
    val markPicWidth: Int = 0,
    val markPicHeight: Int = 0,
    val framePicUrl: String = "",
    val bulletin: String = "",

    val partySubType: Int = 0,
    val isRec: Int = 0,
    val KTVRoomId: Int=0,
    val isMore:Boolean=false,
    @Transient var videoPlayerManager: LiveVideoListener? = null
) : ListItem {
    /**
     * Returns the url of the first pull-stream entry, or null when subUrl is null or empty.
     */
    fun firstSubUrl(): String? {
        if (subUrl.isNullOrEmpty()) {
            return null
        } else {
            return subUrl!!.first.url
        }
    }
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * copy; it stays UNKNOWN until setActive or deactivate runs.
     */
    var playState: PlayerState = PlayerState.UNKNOWN
    /**
     * A null view returns early, leaving playState and the manager untouched.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView == null) {
            return
        }
        playState = PlayerState.STOPPED
        videoPlayerManager?.onVideoReleased(this, currentView, position)
    }

    override fun getVisibilityPercents(currentView: View?): Int {
        var percents = 0
        if (currentView == null) return percents

        val rect = Rect()
        val isVisible = currentView.getLocalVisibleRect(rect)

        // The measuredHeight check prevents dividing by zero for a view not yet measured.
        if (isVisible && currentView.measuredHeight > 0) {
            // Multiplying before dividing keeps integer precision, e.g. 150 px visible of 300
            // gives 100*150/300 = 50.
            percents = 100 * rect.height() / currentView.measuredHeight
        } else {
            percents = 0
        }

        return percents
    }

    override fun setActive(newActiveView: View?, newActiveViewPosition: Int) {
        if (newActiveView == null) return
        playState = PlayerState.PLAYING
        videoPlayerManager?.onVideoSelected(this, newActiveView, newActiveViewPosition)
    }

    /**
     * For example, liveNum 12 yields "12人".
     */
    fun getLiveNumStr() = "$liveNum" + "人"
}
