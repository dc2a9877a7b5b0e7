/*
 * Holds one live room's data and lets it act as an item in a scrolling list that plays video.
 * Callers first ask getVisibilityPercents how much of the item's view is on screen, then call
 * setActive or deactivate. Those two calls set playState and pass the call on to
 * videoPlayerManager when it is present. videoPlayerManager is @Transient, so Java serialization
 * skips it.
 */
package cn.peldarel.tiaoyin.common.bean.live

import android.graphics.Rect
import android.view.View
import androidx.annotation.Keep
import callbacks.VideoPlayerManager
import cn.peldarel.tiaoyin.common.bean.User
import com.volokh.danylo.visibility_utils.items.ListItem
import java.io.Serializable
import java.util.LinkedList

@Keep
data class RoomData(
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
    val bolMic: Int = 1,
    val bolNeedBindWx: Int = 0, //是否需要绑定微信
    val bindWxContent: String = "", //绑定微信提示语
    val bolOpenPK: Int = 0,//是否开启pk，1为开启
    var bolUserOpenPK: Int = 0,//是否为主播开启pk，1为开启
    val tagName: String = "",
    val chargeSZDesc: String = "",
    var bolRtc: Int = 0,
    var pubUrl: String? = null,
    var subUrl: LinkedList<LiveUrlData>? = null,
    var eventFrom: String = "",
    val markPicUrl: String = "",
    val markPicWidth: Int = 0,
    val markPicHeight: Int = 0,
    val framePicUrl: String = "",
    val bulletin: String = "",
    val partySubType: Int = 0,
    val isRec: Int = 0,     // 是否推荐
    val KTVRoomId: Int = 0,
    val isMore: Boolean = false,
    @Transient var videoPlayerManager: VideoPlayerManager? = null,
) : ListItem , Serializable{

    /**
     * Returns null when subUrl is null or empty, so first is never called on an empty list, which
     * would throw NoSuchElementException.
     */
    fun firstSubUrl() : String? {
        subUrl?: return null
        if(subUrl!!.isEmpty()) {
            return null
        }
        return subUrl!!.first.url
    }

    val liveNumStr: String
        get() {
            return liveNum.toString() + "人"
        }

    val gainNumStr: String
        get() {
            // Returns "" when user or its userZhibo is null. Type 0 reads totalGainNum and every
            // other type reads totalPartyGainNum, not the gainNum field.
            user?.userZhibo ?: return ""
            if (type == 0) {
                return user.userZhibo!!.totalGainNum.toString()
            } else {
                return user.userZhibo!!.totalPartyGainNum.toString()
            }
        }

    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out.
     */
    var playState = PlayerState.UNKNOWN

    override fun setActive(newActiveView: View?, newActiveViewPosition: Int) {
        // A null view leaves playState and the manager unchanged. A null manager still lets
        // playState change.
        if (newActiveView != null) {
            playState = PlayerState.PLAYING
            videoPlayerManager?.activate(this, newActiveView, newActiveViewPosition)
        }
    }

    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            playState = PlayerState.STOPPED
            videoPlayerManager?.deactivate(this, currentView, position)
        }
    }

    override fun getVisibilityPercents(view: View?): Int {
        view ?: return 0
        var rect = Rect()
        var percents = 0  // 可见部分占view高度的比例，0~100
        val b = view.getLocalVisibleRect(rect) // 该view是否有部分或者全部展示在响应区域里
        // Integer math: a 300px-high view with 150px locally visible gives 100*150/300 = 50. The
        // height check avoids dividing by zero.
        if (b && view.measuredHeight > 0) {
            percents = 100 * rect.height() / view.measuredHeight
        }

        return percents
    }
}
