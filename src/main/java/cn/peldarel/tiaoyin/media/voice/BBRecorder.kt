/*
 * Records microphone audio with MediaRecorder into an AAC ADTS file at 44100 Hz and 64000 bps, and
 * reports progress through mListener. startRecording configures and starts the recorder, emits an
 * initial RECORDING event, and registers an info listener so that reaching the maximum duration
 * calls stopRecording. It then starts a timer pump that posts to the main-thread handler every 50
 * ms, reading maxAmplitude and the elapsed time since startTime. stopRecording and cancelRecording
 * release the recorder, clear isRecording, and emit RECORDED or CANCELED. The pump reads the
 * shared isRecording flag and cancels itself on its next tick once that flag is cleared.
 */
package cn.peldarel.tiaoyin.media.voice

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import cn.peldarel.bblib.log.BBLog

import java.io.File
import java.util.Timer
import java.util.TimerTask

class BBRecorder {

    private val TAG = "BBRecorder"
    private var mRecorder: MediaRecorder? = null
    var isRecording = false
    //抛出去的事件 监听器
    public var mListener: ((re: RecordEvent)-> Unit)? = null
    //系统提供的handler
    val handler = Handler(Looper.getMainLooper())

    var mTimer: Timer? = null
    private var startTime: Long = 0
    private var timeInterval: Long = 0
    var timeOrigin: Long = System.nanoTime()
    var voicePath: String?= null

    public fun startRecording(file: File, maxDuration: Int =  14800): Boolean {
        // A previous recorder is released without stop(), and only when isRecording is set.
        if (isRecording && mRecorder != null) {
            mRecorder!!.release()
            mRecorder = null
        }
        // The file is only marked for deletion when the JVM exits normally; it is kept while the
        // app runs.
        file.deleteOnExit()
        voicePath = file.absolutePath
        mRecorder = MediaRecorder()
        try {
            mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            mRecorder!!.setOutputFile(voicePath)
            mRecorder!!.setAudioSamplingRate(44100)
            mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mRecorder!!.setAudioEncodingBitRate(64000)

            mRecorder!!.setMaxDuration(maxDuration)
            mRecorder!!.prepare()
            mRecorder!!.start()

            isRecording = true
            // Two clocks are used here: timeOrigin uses nanoTime, while event times come from
            // uptimeMillis differences against startTime.
            timeOrigin = System.nanoTime()
            startTime = SystemClock.uptimeMillis()
            // The first RECORDING event carries time 0 and volume 0 before any amplitude has been
            // sampled.
            mListener?.invoke(RecordEvent(RecordEventState.RECORDING, 0, 0))
            //使用api超长截止
            mRecorder?.setOnInfoListener(object : MediaRecorder.OnInfoListener {
                override fun onInfo(recorder: MediaRecorder, what: Int, extra: Int) {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        stopRecording()
                    }
                }
            })

            startVolPump()

        } catch (e: Exception) {
            BBLog.e(TAG, "prepare() failed")
            // On failure the recorder is released and nulled, ERROR is emitted, and false is
            // returned.
            mRecorder?.release()
            mRecorder = null
            mListener?.invoke(RecordEvent(RecordEventState.ERROR))
            return false
        }
        return true
    }

    public fun getOriginTime(): Long{
        return timeOrigin
    }

    public fun startVolPump() {
        // Any earlier timer is cancelled first, so only one pump runs at a time.
        if(mTimer != null){
            mTimer?.cancel()
        }
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread; posting moves the amplitude read and
                // the listener call onto the main looper.
                handler.post {
                    // Once stop or cancel clears the flag, the next tick cancels the timer and
                    // emits nothing.
                    if (!isRecording) {
                        mTimer?.cancel()
                        mTimer = null
                        return@post
                    }
                    try {
                        val vol: Int? = mRecorder?.maxAmplitude
                        // For example, startTime 1000 and now 1750 give time 750 ms.
                        val time = SystemClock.uptimeMillis() - startTime
                        if (vol != null && isRecording) {
                            mListener?.invoke(RecordEvent(RecordEventState.RECORDING, time.toInt(), vol))
                        }
                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }

                }
            }
        }, 0, 50)
    }

    fun stopRecording(): Boolean {
        timeInterval = SystemClock.uptimeMillis() - startTime
        try {
            if (mRecorder != null) {
                mRecorder!!.stop()

            }
            if(mRecorder != null){
                mRecorder!!.release()
            }
            mRecorder = null
            // The finally block runs before this return, clearing isRecording and emitting
            // RECORDED. The timer is not cancelled on this path; it stops itself on its next tick.
            return true

        } catch (e: Exception) {
            // After a failure, control falls through to cancel the timer and return false;
            // RECORDED is still emitted by the finally block.
            BBLog.e(TAG, "release() failed")
            mRecorder?.release()
            mRecorder = null
        } finally {
            isRecording = false
            val time = SystemClock.uptimeMillis() - startTime
            mListener?.invoke(RecordEvent(RecordEventState.RECORDED, time.toInt()))
        }
        mTimer?.cancel()
        mTimer = null
        return false
    }

    fun cancelRecording(){
        try {
            // MediaRecorder.stop() can throw, for example when no valid audio was captured, so the
            // catch still releases the recorder.
            mRecorder?.stop()
            mRecorder?.release()
            mRecorder = null
        }catch (e: Exception){
            e.printStackTrace()
            mRecorder?.release()
            mRecorder = null
        }
        isRecording = false
        // CANCELED is emitted whether or not stop succeeded.
        mListener?.invoke(RecordEvent(RecordEventState.CANCELED))
        mTimer?.cancel()
        mTimer = null
    }

}
