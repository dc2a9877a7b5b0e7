package cn.peldarel.viewrecorder.impl

import android.media.MediaExtractor
import recorder.ExtractorSource

class ExtractorThread: ExtractorSource<MuxerTrackWriter> {
    private var output: MuxerTrackWriter? = null
    private var thread: Thread? = null
    private var task: Runnable? = null
    lateinit var extractor: MediaExtractor

    /**
     * Starts at most once; a second call throws even after the thread has finished.
     */
    override fun start() {
        if (thread != null) {
            throw IllegalStateException("thread has started!")
        }
        thread = Thread(task)
        thread?.start()
    }

    override fun getOutput(): MuxerTrackWriter? {
        return output
    }

    override fun cancel() {
        thread?.interrupt()
    }
}
