package sroom

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.session.UserSession
import cn.peldarel.tiaoyin.common.bean.live.AgrParam
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import cn.peldarel.tiaoyin.live.player.view.WrappedPlayerView
import cn.peldarel.tiaoyin.live.view.BroadCastView
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import com.tencent.rtmp.ui.TXCloudVideoView
import generated.TrtcLiveRoom

/**
 * The sub-room ("lianmai") video seats of a single-host room: one video view per seated guest in
 * the mask over the host's video, filled from TRTC as each guest's video becomes available.
 * Guests are keyed by their eyId as a string, the TRTC user id.
 */
class SroomManager(
    private val context: Context,
    private val liveViewModel: LiveViewModel,
    private val playContainer: FrameLayout,
    private val maskContainer: FrameLayout,
    private val broadCastView: BroadCastView?,
) {
    /** The audience's player of the host stream; set only outside live mode. */
    var playerView: WrappedPlayerView? = null

    private val seatViews = LinkedHashMap<String, TXCloudVideoView>()
    private val seatLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var agrParam: AgrParam? = null
    private var trtcParam: TrtcParam? = null

    init {
        maskContainer.addView(seatLayout)
        maskContainer.visibility = View.VISIBLE
    }

    /**
     * Brings the seat views in line with the flow's seat list: new guests get a view, guests who
     * left lose theirs and their remote video.
     */
    fun update(data: MsgFlow, agrParam: AgrParam, trtcParam: TrtcParam?) {
        this.agrParam = agrParam
        this.trtcParam = trtcParam
        val ids = data.szroomRList?.szroomList
            ?.mapNotNull { it.user?.userBase?.eyId?.toString() }
            ?: emptyList()
        seatViews.keys.filter { it !in ids }.forEach { removeSeat(it) }
        ids.filter { it !in seatViews }.forEach { userId ->
            val view = TXCloudVideoView(context)
            view.visibility = View.INVISIBLE
            seatViews[userId] = view
            seatLayout.addView(view)
        }
    }

    fun onVideoAvailable(userId: String) {
        val view = seatViews[userId] ?: return
        TrtcLiveRoom.obtain().startRemoteView(userId, view)
    }

    fun onVideoUnavailable(userId: String) {
        TrtcLiveRoom.obtain().trtcCloud.stopRemoteView(userId)
        seatViews[userId]?.visibility = View.INVISIBLE
    }

    /** Shows a seat once its first frame has arrived. */
    fun onFirstVideoFrame(userId: String) {
        seatViews[userId]?.visibility = View.VISIBLE
    }

    /** The own seat shows the local video: the broadcast view takes its place in the seat. */
    fun refreshSelfVideo() {
        val selfId = UserSession.user?.userBase?.eyId?.toString() ?: return
        val seat = seatViews[selfId] ?: return
        val view = broadCastView ?: return
        if (view.parent === seat) {
            return
        }
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        seat.addView(view)
        seat.visibility = View.VISIBLE
    }

    private fun removeSeat(userId: String) {
        TrtcLiveRoom.obtain().trtcCloud.stopRemoteView(userId)
        seatViews.remove(userId)?.let { seatLayout.removeView(it) }
    }

    fun release() {
        seatViews.keys.toList().forEach { removeSeat(it) }
        maskContainer.removeView(seatLayout)
        // The broadcast view goes back over the whole play area.
        broadCastView?.let { view ->
            if (view.parent !== playContainer) {
                (view.parent as? android.view.ViewGroup)?.removeView(view)
                playContainer.addView(view)
            }
        }
    }
}
