/*
 * Draws a chord view from SongRouter over the parent overlay, measured and laid out at full video
 * size. Each frame seeks it to the frame offset, and it is dropped once the offset passes the
 * msEnd of the last pic in whisper.wDesc.
 */
package cn.peldarel.tiaoyin.whisper.video.whisper

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.viewrecorder.inter.IVideoView

/**
 * whisper描述动画
 */
class WhisperDescObservable(context: Context, whisper: WhisperData, id: String) :
    WhisperToVideoObservable(context, whisper, id) {
    /**
     * Once null, both drawOverlay and onFrame skip the chord view.
     */
    private var view: IVideoView? = null

    init {
        this.view = SongRouter.createChordView(context, whisper)
    }


    override fun drawOverlay(canvas: Canvas) {
        super.drawOverlay(canvas)
        // Casting to ViewGroup throws a ClassCastException if the router returns a view that is
        // not one.
        view?.let { it ->
            (it as ViewGroup).measure(
                View.MeasureSpec.makeMeasureSpec(
                    videoSize.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(videoSize.height, View.MeasureSpec.EXACTLY)
            )
            it.layout(0, 0, videoSize.width, videoSize.height)
            it.doDraw(canvas)
        }
    }

    override fun onFrame(drawOffset: Long) {
        super.onFrame(drawOffset)

        view?.let {
            it.seekTo(drawOffset)
        }

        //如果描述的时间戳已过描述内容，则移除描述内容
        if (drawOffset > whisper.wDesc!!.pic.get(whisper.wDesc!!.pic.size - 1).msEnd) {
            // For example, if the last pic ends at 8000, a frame at 8001 drops the view for the
            // rest of the recording.
            view = null
        }
    }
}
