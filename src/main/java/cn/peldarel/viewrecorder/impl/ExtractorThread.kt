/*
 * Wraps one worker thread as an IMediaSource whose encoder is a MuxerTrackWriter. start throws
 * while a thread reference exists, until release clears it. stop and cancel both only interrupt
 * that thread.
 */
package cn.peldarel.viewrecorder.impl

import android.media.MediaExtractor
import cn.peldarel.viewrecorder.inter.IMediaSource

class ExtractorThread: IMediaSource<MuxerTrackWriter> {
    override lateinit var encoder: MuxerTrackWriter
    private var thread: Thread? = null
    private var task: Runnable? = null
    lateinit var extractor: MediaExtractor

    override fun start() {
        if (thread != null) {
            throw IllegalStateException("thread has started!")
        }
        thread = Thread(task)
        thread?.start()
    }

    override fun stop() {
        cancel()
    }

    override fun release() {
        thread = null
    }

    override fun cancel() {
        thread?.interrupt()
    }
}
