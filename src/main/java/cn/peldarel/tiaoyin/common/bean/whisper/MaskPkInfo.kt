/*
 * Models one pairing of two masked whispers. Each side has a mask URL, a whisper, a vote count, a
 * user and a like list, and the y-prefixed fields hold the second side. As a scroll-tracked list
 * item, it hands view lookup and click handling to the attached MaskPkView. Identity rests on pkId
 * alone, so copy() can refresh contents without changing equality or hashing.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import android.graphics.Rect
import android.view.View

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import callbacks.MaskPkView

import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData

import com.volokh.danylo.visibility_utils.items.ListItem

import app.list.paging.ImageContainer

@Keep
class MaskPkInfo : ListItem, ImageContainer {

    var pkId = 0L

    var userMaskUrl = ""

    var playerManager : MaskPkView? = null

    /**
     * Must be assigned, directly or through copy(), before it is read, or reading it throws.
     */
    lateinit var whisper: WhisperData

    var voteNum = 0

    var status = 0

    var yUserMaskUrl = ""

    lateinit var yWhisper: WhisperData

    var yVoteNum = 0

    var user: User? = null

    var yUser: User? = null

    var auditionTime = 0
    var bolUncoverCard = 0

    var eventFrom: String?= null

    var canVote = ObservableBoolean(false)

    var isShow = false

    var myVote = 0 //0为未投票

    var likeUser: MutableList<User> = mutableListOf()

    var ylikeUser: MutableList<User> = mutableListOf()

    /**
     * Starts at 10. Because it is nullable, the reset in copy() is skipped when it is null.
     */
    var countDownTime : ObservableInt? = ObservableInt(10)


    /**
     * Takes pkId, both mask URLs, both whispers, both vote counts, auditionTime and eventFrom from
     * info. It leaves status, users, likes and canVote untouched, clears myVote and resets the
     * countdown to 10. It throws if either lateinit whisper of info was never set.
     */
    fun copy(info : MaskPkInfo){
        this.pkId = info.pkId
        userMaskUrl = info.userMaskUrl
        this.whisper = info.whisper
        voteNum = info.voteNum
        yUserMaskUrl = info.yUserMaskUrl
        yWhisper = info.yWhisper
        yVoteNum = info.yVoteNum
        auditionTime = info.auditionTime
        eventFrom = info.eventFrom
        myVote = 0
        countDownTime?.set(10)
    }

    /**
     * Any two items with the same pkId are equal, whatever their other fields, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is MaskPkInfo
                && this.pkId == other.pkId
    }

    override fun hashCode(): Int {
        return this.pkId.hashCode()
    }

    /**
     * Percent of the mask view that is visible, read from its local visible rect. For height 200
     * and top 50, it gives (200-50)*100/200 = 75. With no top offset it uses bottom, and returns 0
     * when bottom is below 1 or above the height. A null mask gives 0.
     */
    override fun getVisibilityPercents(view: View): Int {
        val rect = Rect()
        val mask = playerManager?.getMaskView(this,view)
        mask?.getLocalVisibleRect(rect)
        val height: Int = mask?.getHeight() ?: 0
        return if (mask != null) {
            val top: Int = rect.top
            if (top > 0) {
                return (height - top) * 100 / height
            }
            val bottom: Int = rect.bottom
            if (bottom < 1 || bottom > height) {
                0
            } else bottom * 100 / height
        } else 0
    }

    /**
     * Activation goes to onMaskClick and deactivation to onMaskLongClick. Both do nothing while
     * playerManager is null.
     */
    override fun setActive(newActiveView: View, newActiveViewPosition: Int) {
        playerManager?.onMaskClick(this,newActiveView,newActiveViewPosition)
    }

    override fun deactivate(currentView: View, position: Int) {
        playerManager?.onMaskLongClick(this,currentView,position)
    }

    override fun getImages(): List<String> {
        return arrayListOf()
    }
}
