/*
 * Shows a whisper's lyrics on a card and plays its voice clip through the shared play hub. Setting
 * whisperData fills the lyric text from the activity's PostViewModel song info, picked by its
 * type, and hands the whisper to the data binding. togglePlayback asks AudioPlayManager about this
 * track and key, then calls resume, pause or play2. Those three methods and stop each write
 * playingStatus onto the bound whisper, reassign the binding so the layout refreshes, and post a
 * PlayRequest under "play_request". The key and duration are read from the bound whisper each
 * time, so they follow the last whisperData set.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.musical.MusicalRepository
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.CardWithVoiceBinding
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.square.post.PostViewModel
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
class CardPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyle) {

    /**
     * The context must be a FragmentActivity or this cast throws during construction; the
     * ViewModel is scoped to that activity, so the card reads the same song info as other users of
     * that owner.
     */
    private val postViewModel =
        ViewModelProvider(context as FragmentActivity).get(PostViewModel::class.java)

    init {
        LayoutInflater.from(context)
    }

    /**
     * attachToRoot is true, so the inflated card layout becomes a child of this player view.
     */
    var mBinding: CardWithVoiceBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_with_voice, this, true)

    var whisperData: WhisperData? = null
        set(value) {
            field = value
            // A null value skips lyric rebinding, so the previous lyric text stays on screen while
            // the binding's whisper is cleared.
            if (value != null) {
                bindLyrics()
            }
            mBinding.whisper = whisperData
        }

    private fun bindLyrics() {
        // Type 1 reads sheet lyrics, type 3 accompaniment lyrics, any other type the plain lyrics;
        // songInfo must already be loaded or the !! throws.
        val parsed = when (postViewModel.type) {
            1 -> MusicalRepository.parseLyric(postViewModel.songInfo!!.getSheetSecondLyric())
            3 -> MusicalRepository.parseLyric(postViewModel.songInfo!!.getAccompanySecondLyric())
            else -> MusicalRepository.parseLyric(postViewModel.songInfo!!.getSecondLyric())
        }
        mBinding.subtitleText.text = parsed.lyric
        // Only type 1 sends the first lyric through parseLyric; types 3 and others show the raw
        // string.
        mBinding.leftText.text = when (postViewModel.type) {
            1 -> MusicalRepository.parseLyric(postViewModel.songInfo!!.getSheetFirstLyric()).lyric
            3 -> postViewModel.songInfo!!.getAccompanyFirstLyric()
            else -> postViewModel.songInfo!!.getFirstLyric()
        }
    }

    /**
     * The backing field is never used; with no whisper bound the duration reads as 0.
     */
    override var mVoiceDuration: Int = 0
        get() = mBinding.whisper?.voiceDuration ?: 0

    // Key is derived from the voice URL; without one the default key is used
    override var mKey: Int = KeyUtil.EMPTY_KEY
        get() = if (mBinding.whisper?.wDesc?.voice != null) {
            // wDesc.voice takes precedence over voiceUrl, the same order play2, resume, pause and
            // stop use for their paths, so this key matches the URL their requests carry.
            KeyUtil.getAudioKey(listOf<String>(mBinding.whisper?.wDesc?.voice?.url!!))
        } else if(mBinding.whisper?.voiceUrl != null) {
            KeyUtil.getAudioKey(listOf(mBinding.whisper?.voiceUrl!!))
        } else {
            KeyUtil.EMPTY_KEY
        }

    /**
     * Status 1 is what play2 and resume write; a missing whisper or wDesc counts as inactive.
     */
    override fun isTrackActive() = (mBinding.whisper?.wDesc?.playingStatus ?: 0) == 1

    fun togglePlayback() {
        // Paused is checked before playing, so a paused clip resumes; any other state starts a
        // fresh request through play2.
        if (AudioPlayManager.isPaused(mTrack, mKey)) {
            resume()
        } else if (AudioPlayManager.isPlaying(mTrack, mKey)) {
            pause()
        } else {
            play2()
        }
    }

    /**
     * Overwritten by each of the four request methods; when no URL is found the previous request
     * stays.
     */
    var mPlayRequest: PlayRequest? = null

    var isInit: Boolean = false

    fun play2(){
        // The status is set before posting, so the card shows playing even if no path is found
        // below.
        mBinding.whisper?.wDesc?.playingStatus = 1
        // Self-assignment forces the binding to re-read playingStatus, which was changed in place
        // on the same object.
        mBinding.whisper = mBinding.whisper
        val paths : MutableList<String> = ArrayList()
        if (mBinding.whisper?.wDesc?.voice == null) {
            if (mBinding.whisper?.voiceUrl != null) {
                paths.add(mBinding.whisper?.voiceUrl!!)
            }
        } else {
            paths.add(mBinding.whisper?.wDesc?.voice?.url!!)
        }
        if(paths.isNotEmpty()){
            // Only play requests carry the whisper and the true flag; resume, pause and stop pass
            // just status, paths and activity.
            mPlayRequest = PlayRequest(
                RequestStatus.PLAY,
                0,
                paths,
                context as BaseActivity,
                mBinding.whisper,
                true
            )
            PlayHub.engine.post("play_request", mPlayRequest)
        }
    }

    fun resume() {
        mBinding.whisper?.wDesc?.playingStatus = 1
        mBinding.whisper = mBinding.whisper
        val paths : MutableList<String> = ArrayList()
        if (mBinding.whisper?.wDesc?.voice == null) {
            if (mBinding.whisper?.voiceUrl != null) {
                paths.add(mBinding.whisper?.voiceUrl!!)
            }
        } else {
            paths.add(mBinding.whisper?.wDesc?.voice?.url!!)
        }
        if(paths.isNotEmpty()){
            mPlayRequest = PlayRequest(
                RequestStatus.RESUME,
                0,
                paths,
                context as BaseActivity
            )
            PlayHub.engine.post("play_request", mPlayRequest)
        }
    }
    
    fun pause() {
        // Status 2 marks paused, distinct from 0 (stopped) and 1 (playing).
        mBinding.whisper?.wDesc?.playingStatus = 2
        mBinding.whisper = mBinding.whisper
        val paths : MutableList<String> = ArrayList()
        if (mBinding.whisper?.wDesc?.voice == null) {
            if (mBinding.whisper?.voiceUrl != null) {
                paths.add(mBinding.whisper?.voiceUrl!!)
            }
        } else {
            paths.add(mBinding.whisper?.wDesc?.voice?.url!!)
        }
        
        if(paths.isNotEmpty()){
            mPlayRequest = PlayRequest(
                RequestStatus.PAUSE,
                0,
                paths,
                context as BaseActivity
            )
            PlayHub.engine.post("play_request", mPlayRequest)
        }
    }

    fun stop() {
        mBinding.whisper?.wDesc?.playingStatus = 0
        mBinding.whisper = mBinding.whisper
        val paths : MutableList<String> = ArrayList()
        if (mBinding.whisper?.wDesc?.voice == null) {
            if (mBinding.whisper?.voiceUrl != null) {
                paths.add(mBinding.whisper?.voiceUrl!!)
            }
        } else {
            paths.add(mBinding.whisper?.wDesc?.voice?.url!!)
        }
        if(paths.size > 0){
            mPlayRequest = PlayRequest(
               RequestStatus.STOP,
                0,
                paths,
                context as BaseActivity
            )
            PlayHub.engine.post("play_request", mPlayRequest)
        }
    }

    fun syncPlayingStatus() {
        // Only playing or not is mapped: a paused clip is written as 0 here, not the 2 that
        // pause() sets.
        if (AudioPlayManager.isPlaying(mTrack, mKey)) {
            mBinding.whisper?.wDesc?.playingStatus = 1
        } else {
            mBinding.whisper?.wDesc?.playingStatus = 0
        }
        mBinding.whisper = mBinding.whisper
    }
}
