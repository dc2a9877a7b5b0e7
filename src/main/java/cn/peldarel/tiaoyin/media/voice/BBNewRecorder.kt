/*
 * Wraps an AudioRecorder behind a start, stop and cancel API, keeping an isRecording flag.
 * startRecording stops and drops any running recorder, then builds a new one from the file and
 * mListener, sets its maximum duration, and calls record(true) before start(). stopRecording and
 * cancelRecording delegate to the current recorder and clear isRecording; neither clears
 * mInnerRecorder, so getOriginTime still reads the last recorder afterwards.
 */
package cn.peldarel.tiaoyin.media.voice

import android.os.Handler
import android.os.Looper

import cn.peldarel.bblib.log.BBLog

import java.io.File

class BBNewRecorder {
    private val TAG = "BBNewRecorder"
    var mInnerRecorder: AudioRecorder? = null

    //抛出去的事件 监听器
    public var mListener: ((re: RecordEvent)-> Unit)? = null
    //系统提供的handler
    val handler = Handler(Looper.getMainLooper())

    var isRecording = false
    /**
     * maxDuration defaults to 15000 and is widened to Long before it is assigned to the recorder.
     */
    fun startRecording(file: File, maxDuration: Int = 15000): Boolean {
        // An old recorder is stopped only while isRecording is set; otherwise it is simply
        // replaced at the assignment below.
        if (isRecording) {
            mInnerRecorder?.stop()
            mInnerRecorder = null
        }

        try {
            mInnerRecorder = AudioRecorder(file, mListener)
            mInnerRecorder?.maxDuration = maxDuration.toLong()
            mInnerRecorder?.record(true)
            mInnerRecorder?.start()
            isRecording = true
        } catch (e: Exception) {
            BBLog.e(TAG, "prepare() failed")
            return false
        }
        return true
    }

    public fun getOriginTime(): Long{
        // Returns 0 until a recorder has been created.
        return mInnerRecorder?.timeOrigin ?: 0
    }

    fun stopRecording(): Boolean {
        try {
            mInnerRecorder?.stop()
        } catch (e: Exception) {
            BBLog.e(TAG, "release() failed")
            return false
        } finally {
            isRecording = false
        }
        return true

    }

    fun cancelRecording() {
        try {
            mInnerRecorder?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isRecording = false
    }

}
