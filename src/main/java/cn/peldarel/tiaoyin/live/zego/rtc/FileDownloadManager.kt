package cn.peldarel.tiaoyin.live.zego.rtc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.peldarel.tiaoyin.live.zego.model.RoomMusicInfo

/**
 * Loads a song's accompaniment through ZGKTVCopyrightedMusicManager and tells the listeners
 * registered for its id how it goes. A listener is dropped when its owner is destroyed.
 */
class FileDownloadManager private constructor() {
    private val states = HashMap<String, ZGKTVSongLoadState>()
    private val listeners = HashMap<String, MutableList<FileDownloadStateListener>>()

    fun downloadFile(songId: String, musicInfo: RoomMusicInfo) {
        val state = states[songId]
        if (state == ZGKTVSongLoadState.LOADING || state == ZGKTVSongLoadState.LOAD_COMPLETE) {
            notify(songId, state)
            return
        }
        notify(songId, ZGKTVSongLoadState.LOADING)
        ZGKTVCopyrightedMusicManager.getInstance().requestAccompaniment(musicInfo.songID) { errorCode, _, song ->
            if (errorCode == 0 && song != null) {
                song.loadState = ZGKTVSongLoadState.LOAD_COMPLETE
                notify(songId, ZGKTVSongLoadState.LOAD_COMPLETE)
            } else {
                notify(songId, ZGKTVSongLoadState.LOAD_FAILED)
            }
        }
    }

    fun registerDownloadListener(owner: LifecycleOwner, songId: String, listener: FileDownloadStateListener) {
        listeners.getOrPut(songId) { mutableListOf() }.add(listener)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    listeners[songId]?.remove(listener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        states[songId]?.let { listener.onDownloadState(it) }
    }

    private fun notify(songId: String, state: ZGKTVSongLoadState) {
        states[songId] = state
        listeners[songId]?.toList()?.forEach { it.onDownloadState(state) }
    }

    fun clearData() {
        states.clear()
        listeners.clear()
    }

    companion object {
        private val instance = FileDownloadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
