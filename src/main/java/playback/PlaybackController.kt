/*
 * App-wide playback entry point: every PlaybackService call is passed unchanged to the delegate
 * supplied by PlaybackProvider. It also owns the per-user card mute setting. That setting is held
 * in observable LiveData, stored in the key-value store under a key suffixed with the uid, and
 * sent to the server. A stored 0 maps to true and a stored 1 maps to false.
 */
package playback

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import cn.peldarel.tiaoyin.common.bean.ResultSetFLoatBottle
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.video.MediaPlayerTool
import cn.peldarel.tiaoyin.video.PlayTextureView
import app.kv.KvStore
import app.network.HttpClient
import app.session.UserSession

object PlaybackController : PlaybackService {
    /**
     * Resolved once, when this object is first initialized.
     */
    private val delegate: PlaybackService = PlaybackProvider.getDelegate()
    private val service = HttpClient.retrofit.create(UserApi::class.java)

    /**
     * The initial value reads the stored flag for the current uid; a missing entry defaults to 0,
     * so the state starts as true.
     */
    private val cardMuteState = MutableLiveData(KvStore.getInt(UserSession.uid.let { "card_mute$it" }, 0) == 0)

    val cardMuteLiveData: MutableLiveData<Boolean> = cardMuteState

    @SuppressLint("CheckResult")
    fun setCardMute(open: Boolean) {
        cardMuteState.value = open
        KvStore.putInt2(UserSession.uid.let { "card_mute$it" }, if (open) 0 else 1)
        service.settings(mapOf("cardMute" to if (open) 0 else 1)).subscribe({
            onCardMuteSuccess(it)
        }, {
            onCardMuteError(it)
        })
    }

    private fun onCardMuteSuccess(data: ResultSetFLoatBottle) {

    }

    private fun onCardMuteError(error: Throwable) {
        error.printStackTrace()
    }

    override fun isPlayingAudio(trackIndex: Int, urls: List<String>): Boolean {
        return delegate.isPlayingAudio(trackIndex, urls)
    }

    override fun isVideoUrlPlaying(url: String): Boolean {
        return delegate.isVideoUrlPlaying(url)
    }

    override fun playAudio(
        urls: List<String>,
        trackIndex: Int,
        stopAll: Boolean
    ) {
        delegate.playAudio(urls, trackIndex, stopAll)
    }

    override fun stopAll() {
        delegate.stopAll()
    }

    override fun stopAudio(url: String?, trackIndex: Int) {
        delegate.stopAudio(url, trackIndex)
    }

    override fun playVideo(
        url: String?,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener?,
        startPosition: Long,
        isLooping: Boolean,
        stopAll: Boolean
    ) {
        delegate.playVideo(url, playTextureView, videoListener, startPosition, isLooping, stopAll)
    }

    override fun setVolume(volume: Float) {
        delegate.setVolume(volume)
    }

    fun isCardMuted(): Boolean {
        // Falls back to true when the LiveData holds null.
        return cardMuteState.value ?: true
    }
}
