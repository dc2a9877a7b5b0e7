/*
 * Drives a hold-to-record voice button. A press stops any current playback, starts the
 * VoiceRecorder into a new file and shows the RecordView. Dragging switches the view between
 * states 0 and 1. A release either cancels the recording or ends it, depending on how far above
 * the button the finger is. Recorder callbacks are set anew on each press: they restore the
 * button's idle look on cancel or completion, hand a finished file to the RecordView, and feed it
 * amplitude and elapsed time while recording.
 */
package cn.peldarel.tiaoyin.im.voice

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.context.AppContext
import app.util.FileStorage
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.widget.RecordView
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.media.voice.VoiceRecorder
import java.io.File

/**
 * Encapsulates the press-to-talk flow. It owns a [VoiceRecorder] and forwards UI
 * interactions from the record button to the recorder and the [RecordView].
 */
class RecordBinder(
    val context: Context,
    val mRecordButton: TextView,
    val mRecordView: RecordView,
    val bg: FrameLayout
) {

    /**
     * One recorder is reused for every press; only its listener and target file change between
     * presses.
     */
    private val recorder = VoiceRecorder()
    /**
     * Set on each ACTION_DOWN and read later inside the recorder listener, so a RECORDED event
     * delivers whichever file the latest press created.
     */
    private var recordFile: File? = null

    init {
        mRecordButton.setOnTouchListener { v: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mRecordView.setState(0)
                    mRecordButton.text = AppContext.application!!.getString(
                        R.string.post_voice_release
                    )
                    bg.setBackgroundResource(R.drawable.btn_chat_voice_press)
                    mRecordButton.setTextColor(
                        AppContext.application!!.resources.getColor(R.color.text_black)
                    )

                    // Naming the file by the current milliseconds gives each press its own .aac
                    // file.
                    recordFile = FileStorage.resolveFile("${System.currentTimeMillis()}.aac")

                        // Stops track 0 on the shared play engine so that nothing plays back while
                        // the microphone records.
                        PlayHub.engine.post("play_request", PlayRequest(
                            status = RequestStatus.STOP,
                            track = 0
                        ))

                    recorder.recordEventListener = {
                        when (it.status) {
                            RecordEventState.CANCELED, RecordEventState.RECORDED -> {
                                mRecordButton.text = AppContext.application!!.getString(
                                    R.string.post_voice_press
                                )
                                mRecordButton.setTextColor(
                                    AppContext.application!!.resources.getColor(R.color.text_black)
                                )
                                bg.setBackgroundResource(
                                    R.drawable.btn_chat_text_input
                                )
                                // CANCELED only restores the button; the file reaches the
                                // RecordView only on RECORDED.
                                if (it.status == RecordEventState.RECORDED) {
                                    recordFile?.let { file ->
                                        mRecordView.finishRecording(file)
                                    }
                                }
                            }

                            RecordEventState.RECORDING -> {
                                mRecordView.updateVolume(it.amplitude)
                                // The level is duration / 1000; with whole-number division, a
                                // duration of 2500 gives 2.
                                mRecordView.setVolumeLevel(it.duration / 1000)
                            }

                            else -> {}
                        }
                    }
                    // The listener is assigned before this call, so it is in place when recording
                    // begins; the result of startRecording goes straight to showRecord.
                    mRecordView.showRecord(recorder.startRecording(recordFile!!, 60500))
                    // The finish callback only unregisters itself, and the release branch clears
                    // it as well, so no callback outlives a press.
                    mRecordView.setOnFinish {
                        mRecordView.setOnFinish(null)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Dragging above the button switches the view to its cancel state
                    if (event.y < -50) {
                        mRecordView.setState(1)
                    } else {
                        mRecordView.setState(0)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    // ACTION_OUTSIDE still reaches the recorder logic below but leaves the
                    // button's look unchanged.
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        mRecordButton.setTextColor(
                            AppContext.application!!.resources.getColor(R.color.text_black)
                        )
                        mRecordButton.text = AppContext.application!!.getString(
                            R.string.post_voice_press
                        )
                        bg.setBackgroundResource(R.drawable.btn_chat_text_input)
                    }
                    // Uses the same -50 threshold as ACTION_MOVE: a release more than 50 units
                    // above the button's top cancels and hides the view, and any other release
                    // ends the recording through release2.
                    if (event.y < -50) {
                        recorder.cancelRecording()
                        mRecordView.hide()

                    } else {
                        recorder.release2()
                    }
                    mRecordView.setOnFinish(null)
                }
            }
            // Returning false leaves the touch unconsumed, so Android delivers MOVE and UP here
            // only if the button's own touch handling claims the DOWN.
            false
        }
    }
}
