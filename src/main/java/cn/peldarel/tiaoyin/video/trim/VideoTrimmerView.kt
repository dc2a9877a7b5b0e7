package cn.peldarel.tiaoyin.video.trim

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.VideoView
import app.video.VideoEditor
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.interfaces.VideoTrimListener

/**
 * Plays the picked video; confirm trims it to the first VideoEditor.getMaxDurationMs() and reports
 * through the listener, cancel reports onCancel.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val videoView = VideoView(context)
    private var listener: VideoTrimListener? = null
    private var sourceUri: Uri? = null
    private var restoreState = false

    /** Duration of the loaded video in ms. */
    var duration = 0L
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val bar = LinearLayout(context)
        bar.addView(Button(context).apply {
            setText(R.string.cancel)
            setOnClickListener { listener?.onCancel() }
        })
        bar.addView(Button(context).apply {
            setText(R.string.confirm)
            setOnClickListener { trim() }
        })
        addView(bar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setOnTrimVideoListener(l: VideoTrimListener) {
        listener = l
    }

    fun loadVideo(uri: Uri) {
        sourceUri = uri
        duration = uri.path?.let { runCatching { VideoEditor.getVideoDuration(it).toLong() }.getOrNull() } ?: 0L
        videoView.setVideoURI(uri)
        videoView.setOnPreparedListener { videoView.start() }
    }

    fun pauseVideo() {
        videoView.pause()
    }

    /** When set, the video resumes from where it was paused as the view comes back. */
    fun setRestoreState(restore: Boolean) {
        restoreState = restore
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE && restoreState) {
            restoreState = false
            videoView.start()
        }
    }

    fun release() {
        videoView.stopPlayback()
    }

    private fun trim() {
        val path = sourceUri?.path ?: return
        val l = listener ?: return
        videoView.pause()
        VideoEditor.compressVideo(path, 0, minOf(duration, VideoEditor.getMaxDurationMs()).toInt(), l)
    }
}
