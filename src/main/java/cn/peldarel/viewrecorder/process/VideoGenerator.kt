/*
 * Bundles a video source, an audio source and an optional handler so that both sources are started
 * and cancelled together. The nested builder accepts each source and the config only once,
 * throwing IllegalStateException on a second call, and build hands the collected values to the
 * constructor. start launches video before audio, then gives the handler to the muxer reached
 * through the video encoder.
 */
package cn.peldarel.viewrecorder.process

import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.inter.IEncoder
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IMediaSource

class VideoGenerator(
    val videoSource: IMediaSource<out IEncoder>,
    val audiosource: IMediaSource<out IEncoder>,
    val handler: IHandler?
) {

    class Builder {

        lateinit var videosource: IMediaSource<out IEncoder>
        lateinit var audiosource: IMediaSource<out IEncoder>
        var handler: IHandler? = null
        private lateinit var mp4Config: Mp4Config

        fun addVideo(source: IMediaSource<out IEncoder>): Builder {
            if (::videosource.isInitialized) {
                throw IllegalStateException("videosource has been added")
            }
            this.videosource = source
            return this
        }

        fun addAudio(source: IMediaSource<out IEncoder>): Builder {
            if (::audiosource.isInitialized) {
                throw IllegalStateException("audiosource has been added")
            }
            this.audiosource = source
            return this
        }

        fun addHandler(handler: IHandler): Builder {
            this.handler = handler
            return this
        }

        fun config(config: Mp4Config): Builder {
            if (::mp4Config.isInitialized) {
                throw IllegalStateException("mp4Config has been config")
            }
            this.mp4Config = config
            return this
        }

        fun build(): VideoGenerator {
            // Both sources are lateinit, so calling build before addVideo and addAudio throws
            // UninitializedPropertyAccessException; the handler may stay null.
            return VideoGenerator(videosource, audiosource, handler)
        }
    }

    /**
     * The casts need an H264Encoder whose muxer is an AutoMediaMuxer; otherwise a
     * ClassCastException follows after both sources have started.
     */
    fun start() {
        videoSource.start()
        audiosource.start()
        // The video encoder owns the muxer that reports progress to the handler
        ((videoSource.encoder as H264Encoder).muxer as AutoMediaMuxer).handler = handler
    }

    fun cancel() {
        videoSource.cancel()
        audiosource.cancel()
    }
}
