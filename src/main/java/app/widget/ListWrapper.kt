package app.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Plays the media of one item of a list at a time: startPlay picks the first item on screen that
 * the ChildFilter accepts, stopPlay pauses it. While it plays, each scroll is reported with the
 * item's view (the callback may stop it); with autoNext, the list coming to rest with nothing
 * playing starts the next accepted item.
 */
class ListWrapper(private val list: RecyclerView) {
    private var filter: ChildFilter? = null
    private var callback: PlaybackCallback? = null
    private var autoNext = false
    private var playingView: View? = null
    private var playingPosition = RecyclerView.NO_POSITION

    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                playingView?.let { callback?.onChildScrolled(it) }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && autoNext && playingView == null) {
                    startPlay()
                }
            }
        })
    }

    fun setChildFilter(filter: ChildFilter) {
        this.filter = filter
    }

    fun setPlaybackCallback(callback: PlaybackCallback) {
        this.callback = callback
    }

    fun setAutoNext(autoNext: Boolean) {
        this.autoNext = autoNext
    }

    /** The list's adapter; clicks on its header and footer go to the callback. */
    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        adapter.headerLayout?.setOnClickListener { callback?.onHeaderClick(it) }
        adapter.footerLayout?.setOnClickListener { callback?.onFooterClick(it) }
    }

    fun getPlayingView(): View? = playingView

    fun startPlay() {
        stopPlay()
        for (index in 0 until list.childCount) {
            val child = list.getChildAt(index)
            val position = list.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && filter?.accept(child, position) != false) {
                playingView = child
                playingPosition = position
                callback?.onPlayItemMedia(list, child, position)
                return
            }
        }
    }

    fun stopPlay() {
        val view = playingView ?: return
        playingView = null
        callback?.onPauseItemMedia(list, view, playingPosition)
        playingPosition = RecyclerView.NO_POSITION
    }
}
