/*
 * Custom view that plays one whisper's voice clip and mirrors its progress. It asks for playback
 * by posting PlayRequests on PlayHub.engine under "play_request", keyed by the voice URL. It
 * updates the duration text and picture progress from PlayEvents whose key matches. While the last
 * matching event is PLAYING, each draw schedules a 25 ms refresh that estimates the position from
 * the event's timestamp. When an ancestor holds btn_zan, taps are delayed 300 ms so that a double
 * tap clicks that button and plays a fly animation instead of toggling playback.
 */
package cn.peldarel.tiaoyin.whisper.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.widget.BaseAudioPlayerView
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.databinding.MediaPlayerBinding
import cn.peldarel.tiaoyin.media.voice.utils.KeyUtil
import kotlin.math.max
import kotlin.math.min
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import app.util.TimeFormatter
import cn.peldarel.tiaoyin.common.util.ViewUtils

@SuppressLint("CheckResult")
open class MediaPlayerView @JvmOverloads constructor(
      context: Context, attributeSet: AttributeSet? = null,
      defStyleAttr: Int = 0
) : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {
   var mBinding: MediaPlayerBinding
   var mLastEvent: PlayEvent? = null
   /**
    * Local copy of the state, set at once when a request is posted and again by each matching
    * event; startPlayback checks it.
    */
   private var playStatus = PlayStatus.IDLE

   // playingStatus values: 0 idle, 1 playing, 2 paused, 3 loading
   override fun onPlayEvent(event: PlayEvent) {
      // Events for other clips clear mLastEvent, which stops the refresh loop in dispatchDraw.
      if (event.request?.key == mKey) {
         mLastEvent = event
         playStatus = event.status
         when (event.status) {
            PlayStatus.PLAYING -> {
               // Remaining whole seconds, with each value truncated separately: duration 65400 and
               // position 12900 give 65 - 12 = 53, shown as formatDuration(53000).
               val process = event.duration / 1000 - event.currentPosition / 1000
               mBinding.videoView.updatePictures(event.currentPosition, event.duration)
               mBinding.data?.wDesc?.playerTimeEvent?.onProgressChanged(event.currentPosition)
               if (process >= 0) {
                  mBinding.tvDuration.text =
                        TimeFormatter.formatDuration(process * 1000)
               } else {
                  mBinding.data?.wDesc?.apply {
                     mBinding.tvDuration.text = TimeFormatter.formatDuration(voice.msDuration.toLong())
                  }
               }
               mBinding.data?.wDesc?.playingStatus = 1
               mBinding.setPlayingStatus(mBinding.data?.wDesc?.playingStatus)
            }
            PlayStatus.PAUSED -> {
               mBinding.data?.wDesc?.playingStatus = 2
               mBinding.setPlayingStatus(mBinding.data?.wDesc?.playingStatus)
            }
            PlayStatus.END -> {
               mBinding.data?.wDesc?.voice?.let {
                  mBinding.tvDuration.text = TimeFormatter.formatDuration(it.msDuration.toLong())
               }
               mBinding.data?.wDesc?.playingStatus = 0
               mBinding.setPlayingStatus(mBinding.data?.wDesc?.playingStatus)
               mBinding.videoView.resetImages()

            }
            PlayStatus.LOADING -> {
               // Loading only changes the binding and leaves wDesc.playingStatus alone, so a later
               // onPlayStopped restores the earlier value.
               mBinding.setPlayingStatus(3)
            }
            // These statuses leave the UI as it is.
            PlayStatus.IDLE, PlayStatus.LOOPEND -> {
            }
            else -> {
               // Any other status resets the view the same way as END: full length shown, idle
               // state, pictures cleared.
               mBinding.data?.wDesc?.voice?.let {
                  mBinding.tvDuration.text = TimeFormatter.formatDuration(it.msDuration.toLong())
               }
               mBinding.data?.wDesc?.playingStatus = 0
               mBinding.setPlayingStatus(mBinding.data?.wDesc?.playingStatus)
               mBinding.videoView.resetImages()
            }
         }
      } else {
         mLastEvent = null
      }
   }

   override fun onPlayStopped() {
      mLastEvent = null
      mBinding.videoView.resetImages()
      // Applies whatever playingStatus wDesc still holds; this method does not change it.
      mBinding.setPlayingStatus(mBinding.data?.wDesc?.playingStatus)
   }

   var volume: Float = 1f
      set(value) {
         // The new volume is pushed to the player only while a track is active; otherwise it is
         // stored and sent with the next PLAY request.
         if (field != value) {
            field = value
            if (isTrackActive()) {
               AudioPlayManager.setVolume(mTrack, field)
            }
         }
      }

   var openPause = true
      set(value) {
         if (field != value) {
            field = value
            // Mirrored into the binding; clickRunnable ignores taps while this is false.
            mBinding.openPause = value
         }
      }

   init {
      mBinding =
            DataBindingUtil.inflate(
                  LayoutInflater.from(context), R.layout.media_player,
                  this, true)
      // The binding must be inflated and attached before the styled attributes are applied to its
      // videoView.
      mBinding.openPause = openPause
      val a =
            context.obtainStyledAttributes(attributeSet, R.styleable.MediaPlayerView)

      // Falls back to the default_gap_40 dimension when android:textSize is not set; the colour
      // falls back to white and the lyric margin to default_gap_100.
      val textSize =
            a.getDimensionPixelSize(
                  R.styleable.MediaPlayerView_android_textSize,
                  context.resources.getDimensionPixelOffset(R.dimen.default_gap_40))
      val textColor =
            a.getColor(
                  R.styleable.MediaPlayerView_android_textColor,
                  ContextCompat.getColor(context, R.color.white))

      val lyricMarginBottom =
            a.getDimensionPixelSize(
                  R.styleable.MediaPlayerView_lyricMarginBottom,
                  context.resources.getDimensionPixelSize(R.dimen.default_gap_100))

      mBinding.videoView.setTextSize(textSize)
      mBinding.videoView.setTextColor(textColor)
      mBinding.videoView.setLyricMarginBottom(lyricMarginBottom)
      // The TypedArray is recycled only after all three values are read.
      a.recycle()
      // Deferred, so the parent search in bindClicks runs after construction, when the view can
      // have ancestors.
      post(Runnable {
         bindClicks()
      })
   }

   private val clickRunnable = Runnable {
      if (!openPause) {
         return@Runnable
      }
      // A paused clip resumes, a playing clip pauses, and anything else starts a new PLAY request.
      if (AudioPlayManager.isPaused(mTrack, mKey)) {
         resumePlayback()
      } else if (AudioPlayManager.isPlaying(mTrack, mKey)) {
         pause()
      } else {
         play()
      }
   }

   var rotationN = 25f
   override fun dispatchDraw(canvas: Canvas) {
      super.dispatchDraw(canvas)
      if (mLastEvent?.status == PlayStatus.PLAYING) {
         // Removing first keeps at most one update pending, however often the view is drawn.
         removeCallbacks(updateRunnable)
         postDelayed(updateRunnable, INVALI_TIME)
      }
   }

   var mPlayRequest: PlayRequest? = null
   fun pause() {
      // play returns early when isTrackActive() is true; pause and stop return early when it is
      // false.
      if (!isTrackActive()) return
      val keys = ArrayList<String>()
      mBinding.data?.wDesc?.voice?.let {
         keys.add(it.url)
      }
      // Without a voice the key list is empty, so nothing is posted and playStatus is unchanged.
      // The cast throws if the view's context is not a BaseActivity.
      if (keys.size > 0) {
         mPlayRequest =
               PlayRequest(RequestStatus.PAUSE, 0,
                     keys, (context as BaseActivity)
               )
         PlayHub.engine.post(
               "play_request",
               mPlayRequest
         )
         playStatus = PlayStatus.PAUSED
      }
   }

   override fun play() {
      // startPlayback does the same but checks the local playStatus instead of isTrackActive().
      if (isTrackActive()) return
      val keys = ArrayList<String>()
      mBinding.data?.wDesc?.voice?.let {
         keys.add(it.url)
      }
      if (keys.size > 0) {
         mPlayRequest =
               PlayRequest(RequestStatus.PLAY, 0, keys, activity = (context as BaseActivity),
                     volume = volume, data = mBinding.data
               )
         PlayHub.engine.post(
               "play_request",
               mPlayRequest
         )
         playStatus = PlayStatus.PLAYING
      }
   }

   var animatorSet: AnimatorSet? = null

   val INVALI_TIME = 25L

   val updateRunnable = Runnable {
      mLastEvent?.let {
         if (it.status == PlayStatus.PLAYING) {
            // Estimates the position from the event's time: at position 10000 and 120 ms after the
            // event's timestamp, it draws 10120, capped at the duration.
            val diff = System.currentTimeMillis() - it.timestamp
            val pos = min(max(0, it.duration), it.currentPosition + diff)
            mBinding.videoView.updatePictures(pos, it.duration)
         }
      }
   }

   // The key is derived from the voice URL; the stored value is only written by the setter.
   override var mKey: Int = KeyUtil.EMPTY_KEY
      get() {
         val keys = ArrayList<String>()
         mBinding.data?.wDesc?.voice?.let {
            keys.add(it.url)
         }
         return KeyUtil.getAudioKey(keys)
      }

   fun bindClicks() {
      // When no btn_zan ancestor is found, taps toggle playback at once; otherwise handleTap tells
      // single taps from double taps.
      mTarget = ViewUtils.findViewInParents(this, R.id.btn_zan, 7)
      RxView.clicks(mBinding.root)
            .subscribe {
               if (mTarget == null) {
                  clickRunnable.run()
               } else {
                  handleTap()
               }
            }
      RxView.clicks(mBinding.btnPlay)
            .subscribe {
               if (mTarget == null) {
                  clickRunnable.run()
               } else {
                  handleTap()
               }
            }

   }

   var mTarget: View? = null
   /**
    * Last touch point in this view's coordinates, written on every dispatchTouchEvent; it is where
    * the fly image starts.
    */
   var tX = 0f
   var tY = 0f
   var mLastTime = 0L

   fun setPlayStatus(playStatus: Int) {
      // Sets only the binding, not wDesc.playingStatus or the local playStatus.
      mBinding.playingStatus = playStatus
   }

   var mAppService: StatApi? = HttpClient.retrofit.create(StatApi::class.java)
   var statId: Long = 0L
   var startStatId: Long = 0L

   override var mVoiceDuration = 0
      get() {
         var length = 0
         mBinding.data?.wDesc?.voice?.let {
            length += it.msDuration
         }
         return length
      }

   open fun stop() {
      if (!isTrackActive()) return
      val keys = ArrayList<String>()
      mBinding.data?.wDesc?.voice?.let {
         keys.add(it.url)
      }
      if (keys.size > 0) {
         mPlayRequest =
               PlayRequest(
                     RequestStatus.STOP, 0,
                     keys, (context as BaseActivity)
               )
         PlayHub.engine.post(
               "play_request",
               mPlayRequest
         )
         playStatus = PlayStatus.STOPPED
      }
   }

   // A second tap within 300 ms clicks the target and plays the fly animation;
   // otherwise the tap toggles playback after the delay.
   fun handleTap() {
      val cur = System.currentTimeMillis()
      // A tap at 1000 posts the toggle for 1300. A second tap at 1200 (200 < 300) cancels that
      // toggle, so only the target click happens.
      removeCallbacks(clickRunnable)
      if (cur - mLastTime < 300) {
         mTarget?.setTag(R.id.tag_index, true)
         mTarget?.performClick()
         // Clearing the time makes a third quick tap count as a new first tap.
         mLastTime = 0
         playFlyAnimation()
         return
      } else {
         postDelayed(
               clickRunnable,
               300
         )
      }
      mLastTime = cur
   }

   fun playFlyAnimation() {
      // Cancelling first lets a quick repeat restart the animation from its start.
      animatorSet?.cancel()
      // A centred pivot makes the rotation and scaling happen around the image's middle.
      mBinding.ivFly.pivotX = mBinding.ivFly.width / 2f
      mBinding.ivFly.pivotY = mBinding.ivFly.height / 2f
      mBinding.ivFly.x = tX
      mBinding.ivFly.y = tY
      mBinding.ivFly.alpha = 1f
      // The tilt flips sign on each call, so successive animations lean -25 and +25 degrees in
      // turn.
      rotationN = -rotationN
      mBinding.ivFly.rotation = rotationN
      mBinding.ivFly.visibility = View.VISIBLE
      animatorSet = AnimatorSet()
      val yAnim = ObjectAnimator.ofFloat(
            mBinding.ivFly, "Y", mBinding.ivFly.y,
            mBinding.ivFly.y - 200
      ).apply {
         duration = 300
      }
      val scaleOutX = ObjectAnimator.ofFloat(mBinding.ivFly, "scaleX", 0f, 1.2f).apply {
         duration = 200
      }
      val scaleOutY = ObjectAnimator.ofFloat(mBinding.ivFly, "scaleY", 0f, 1.2f).apply {
         duration = 200
      }
      val scaleInX = ObjectAnimator.ofFloat(mBinding.ivFly, "scaleX", 1.2f, 1f).apply {
         duration = 100
      }
      val scaleInY = ObjectAnimator.ofFloat(mBinding.ivFly, "scaleY", 1.2f, 1f).apply {
         duration = 100
      }
      val scaleXlarge = ObjectAnimator.ofFloat(mBinding.ivFly, "scaleX", 1f, 3f).apply {
         duration = 800
      }
      val scaleYlarge = ObjectAnimator.ofFloat(mBinding.ivFly, "scaleY", 1f, 3f).apply {
         duration = 800
      }

      val alpha = ObjectAnimator.ofFloat(mBinding.ivFly, "alpha", 1f, 0f).apply {
         duration = 800
      }

      // Timeline: from 0 to 300 ms the image rises 200 px while scaling from 0 to 1.2 by 200 ms.
      // From 300 to 400 ms it settles to 1. From 400 to 1200 ms it grows to 3 while fading out.
      animatorSet!!.play(scaleInX).with(scaleInY)
            .after(yAnim)
            .after(scaleOutX)
            .after(scaleOutY)
            .before(scaleXlarge)
            .before(scaleYlarge)
            .before(alpha)
      animatorSet?.start()
   }

   override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
      // Recorded before dispatch so playFlyAnimation can start from the tap point even if a child
      // consumes the event.
      tX = ev.x
      tY = ev.y
      return super.dispatchTouchEvent(ev)
   }

   fun startPlayback() {
      if (playStatus == PlayStatus.PLAYING) return
      val keys = ArrayList<String>()
      mBinding.data?.wDesc?.voice?.let {
         keys.add(it.url)
      }
      if (keys.size > 0) {
         mPlayRequest =
               PlayRequest(RequestStatus.PLAY, 0, keys,
                     activity = (context as BaseActivity),
                     volume = volume, data = mBinding.data
               )
         PlayHub.engine.post(
               "play_request",
               mPlayRequest
         )
         playStatus = PlayStatus.PLAYING
      }
   }

   /**
    * resumePlayback and stopPlayback have no guard, so each call posts a request whenever a voice
    * URL exists.
    */
   fun resumePlayback() {
      val keys = ArrayList<String>()
      mBinding.data?.wDesc?.voice?.let {
         keys.add(it.url)
      }
      if (keys.size > 0) {
         mPlayRequest =
               PlayRequest(RequestStatus.RESUME, 0, keys,
                     activity = (context as BaseActivity)
               )
         PlayHub.engine.post(
               "play_request",
               mPlayRequest
         )
         playStatus = PlayStatus.PLAYING
      }
   }

   fun stopPlayback() {
      val keys = ArrayList<String>()
      mBinding.data?.wDesc?.voice?.let {
         keys.add(it.url)
      }
      if (keys.size > 0) {
         mPlayRequest =
               PlayRequest(RequestStatus.STOP, 0, keys,
                     activity = (context as BaseActivity)
               )
         PlayHub.engine.post(
               "play_request",
               mPlayRequest
         )
         playStatus = PlayStatus.STOPPED
      }
   }
}
