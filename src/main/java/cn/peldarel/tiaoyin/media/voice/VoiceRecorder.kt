/*
 * Picks a RecordEngine implementation for each recording, configures and starts it, and keeps a
 * recording flag plus the engine reference for a later stop or cancel. startRecording stops an
 * engine still running, chooses echo PCM, plain PCM or AAC, and returns false instead of throwing
 * when setup fails. release2 and cancelRecording both clear the flag afterwards.
 */
package cn.peldarel.tiaoyin.media.voice

import android.os.Handler
import android.os.Looper
import app.logging.Logger
import app.session.AppSettings
import cn.peldarel.earback.LiveEffectEngine
import cn.peldarel.tiaoyin.media.util.EchoSupport
import java.io.File

class VoiceRecorder {
    private val TAG = "BBNewRecorder"

    var recordEventListener: ((RecordEvent) -> Unit)? = null
    var engine: RecordEngine? = null
        private set
    private var recording = false
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 检查是否正在录音
     */
    fun isRecording() = recording

    val duration: Long
        get() = engine?.getDuration() ?: 0L

    /**
     * 开始录音
     * @param file 录音文件
     * @param maxDuration 最大录制时长
     */
    fun startRecording(
        file: File,
        maxDuration: Int = 18000,
        needPcm: Boolean = false,
        voiceAccuracy: Boolean = false
    ): Boolean {
        // 如果已经在录音，先停止
        if (recording) {
            // An active engine is stopped and dropped before a new one replaces it.
            engine?.stop()
            engine = null
        }
        // Echo capture needs both settings on, and then AAudio recommended and EchoSupport
        // present, before AudioEchoPcmRecorder is used.
        val canRecordEcho =
            AppSettings.isSupportsChannels && AppSettings.isSongRecordEcho
        return try {
            engine = if (needPcm) {
                if (canRecordEcho && LiveEffectEngine.isAAudioRecommended() && EchoSupport.isSupported()) {
                    AudioEchoPcmRecorder(file, recordEventListener)
                } else {
                    AudioPcmRecorder(file, recordEventListener)
                }
            } else if (voiceAccuracy) {
                AacRecorder(file, recordEventListener)
            } else {
                AacRecorder(file, recordEventListener)
            }
            // Max duration and the recording flag are set before start, which may throw
            // IOException into the catch below.
            engine?.setMaxDuration(maxDuration.toLong())
            engine?.setRecording(true)
            engine?.start()

            recording = true
            true
        } catch (e: Exception) {
            // Any failure, from construction or start, yields false, and recording is not set to
            // true on this path.
            Logger.debug("$TAG prepare() failed")
            false
        }
    }

    /**
     * 强制停止录音并释放资源
     * @return 是否成功停止
     */
    fun release2(): Boolean {
        // recording is cleared in finally even when stop throws; the engine reference is kept.
        return try {
            engine?.stop()
            true
        } catch (e: Exception) {
            Logger.debug("$TAG release() failed")
            false
        } finally {
            recording = false
        }
    }

    /**
     * 取消录音
     */
    fun cancelRecording() {
        // Cancel errors are printed and swallowed so the flag is still cleared.
        try {
            engine?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recording = false
    }
}
