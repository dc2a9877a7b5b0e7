/*
 * Records a voice clip in a full-screen activity, lets the user replay or redo it, and uploads it
 * on submit. Events from BBRecorder drive the binding's state, the wave view and the progress bar,
 * while button clicks start or stop recording, reset, submit or close. Playback is coordinated
 * through AudioBus: resetState posts a stop request under "play_request", and onPlayEvent turns
 * playback events into the seconds shown. A tap on the root view closes the activity only while
 * isBackClick is true.
 */
package cn.peldarel.tiaoyin.square.post

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.utils.BBFile
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.widget.WaveView
import cn.peldarel.tiaoyin.media.voice.AudioBus
import cn.peldarel.tiaoyin.media.voice.BBRecorder
import cn.peldarel.tiaoyin.media.voice.PlayEvent
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.PlayStatus
import cn.peldarel.tiaoyin.media.voice.RecordEventState
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.DialogRecordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@SuppressLint("CheckResult")
@Route(path = "/square/record")
@RuntimePermissions
class RecordDialog : BaseActivity(){


    lateinit var mBinding : DialogRecordBinding


    var mFile : File? = null

    val mRecorder = BBRecorder()
    /**
     * resetState sets this true and every RECORDING event sets it false; RECORDED leaves it false,
     * so a finished clip is not closed by a background tap.
     */
    var isBackClick = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_record)
        mRecorder.mListener = listener@{
            when(it.status){
                RecordEventState.RECORDING->{
                    mBinding.state = RecordState.RECORDING
                    mBinding.wave.status = WaveView.Status.RECORDING
                    // Divides the amplitude by 35000, so an amplitude of 17500 gives a wave volume
                    // of 0.5.
                    mBinding.wave.volume = it.amplitude /35000f

                    // Progress is in seconds, so 12500 ms gives 12.5; the next line keeps it from
                    // going below zero.
                    mBinding.recordProgress.progress = it.duration/1000f
                    mBinding.recordProgress.progress = Math.max(mBinding.recordProgress.progress,0f)

                    isBackClick = false
                }
                RecordEventState.RECORDED -> {
                    // Clips of 5000 ms or less are dropped: the state is reset now, and again when
                    // the dialog's positive button runs.
                    if(it.duration <= 5*1000){
                        resetState()
                        DialogHelper.showCommonDialog(this, message = getString(R.string.voice_short_remind), positiveRunnable = Runnable { resetState() })
                        return@listener
                    }
                    // Integer division, so 12900 ms shows as 12.
                    mBinding.duration = it.duration/1000
                    mBinding.state = RecordState.RECORDED
                    mBinding.wave.status = WaveView.Status.NONE
                    mFile?.let {
                        // Once the file's duration has been read, the player layout is given the
                        // file URI so the clip can be replayed.
                        file -> RxFile.durationMs(file).subscribe{
                            mBinding.playerLayout.mVoiceUrl = Uri.fromFile(mFile!!).toString()
                        }
                    }

                }
                RecordEventState.CANCELED->{
                    resetState()
                }
                else -> {
                }
            }


        }

        // The record button toggles: it stops a running recording, or starts one after the
        // permission check.
        RxView.clicks(mBinding.record).subscribe {
            if(mRecorder.isRecording){
                mRecorder.stopRecording()
            }else {
                startRecordWithPermissionCheck()
            }
        }

        RxView.clicks(mBinding.reRecord).subscribe {
            resetState()
        }

        RxView.clicks(mBinding.submit).subscribe {
            submit()
        }

        RxView.clicks(mBinding.root).subscribe {
            if(isBackClick)
                finish()
        }

        // Starts in the NONE state with a full progress bar and background close enabled.
        resetState()

        // Registers for AudioBus events so onPlayEvent receives playback updates; finish
        // unregisters.
        AudioBus.bus.register(this)
    }

    /**
     * Stops any playback, returns the wave view to WAITING and redraws it, fills the progress bar
     * and re-enables background close; mFile is kept.
     */
    fun resetState(){
        val request = PlayRequest(RequestStatus.STOP,0)
        AudioBus.bus.post("play_request",request)

        mBinding.wave.status = WaveView.Status.WAITING
        mBinding.wave.postInvalidate()

        mBinding.state = RecordState.NONE
        mBinding.recordProgress.progress = mBinding.recordProgress.progressMax
        isBackClick = true
    }


    /**
     * Reads the file's MD5 and its duration in ms together; zip emits once both are ready. Nothing
     * happens when no file was created.
     */
    fun submit(){
        mFile?.let { file ->
            Observable.zip(RxFile.md5(file),RxFile.durationMs(file), BiFunction<String,Int,LocalVoiceData>{
                md5,duration ->
                LocalVoiceData(md5 ,duration/1000 ,duration ,file)
            }).subscribe{
                // This duration is in whole seconds (ms / 1000), so clips under 4000 ms are
                // rejected.
                if(it.duration<4){
                    ToastUtils.showToast(this,getString(R.string.error_too_short))
                }else if(it.md5 != null){
                    uploadVoice(it)
                }
            }

        }
    }

    /**
     * Uploads on the io scheduler and handles the result on the main thread. A response flagged
     * with an error shows its user message; otherwise the response is returned as RESULT_OK. A
     * stream failure shows its message.
     */
    private fun uploadVoice(voice: LocalVoiceData) {
        UploadUtil.uploadVoice(voice.file,voice.duration,voice.msDuration,0,0, 1, 2).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if(it.hasError){
                        ToastUtils.showToast(this,it.error.usermsg)
                        return@subscribe
                    }
                    finishWithResult(BBResult<Any>(Activity.RESULT_OK,it))
                },{
                    ToastUtils.showToast(this, it.message ?: it.toString())
                })
    }

    /**
     * Stops a running recording before closing, then unregisters from AudioBus and plays the
     * up/down transition.
     */
    override fun finish() {
        if(mRecorder.isRecording){
            mRecorder.stopRecording()
        }
        super.finish()
        AudioBus.bus.unregister(this)
        overridePendingTransition(R.anim.up,R.anim.down)
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startRecord(){
        // The file is named after the current time in ms and replaced on each start, so submit
        // uses the latest recording.
        mFile = BBFile.getFile(System.currentTimeMillis().toString()+".aac")
        if(mFile==null){
            ToastUtils.showToast(this,getString(R.string.error_create_file))
            return
        }
        mRecorder.startRecording(mFile!!,30*1000)
    }

    /**
     * Widens the window's decor view to fill the screen in both directions.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val win = window
        val decorView = win.decorView
        val p = decorView.layoutParams as WindowManager.LayoutParams
        p.width = WindowManager.LayoutParams.MATCH_PARENT
        p.height = WindowManager.LayoutParams.MATCH_PARENT
        val wm = windowManager
        wm.updateViewLayout(decorView, p)
    }



    /**
     * Receives events posted under the tag "play_evnet" on the main thread.
     */
    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    fun onPlayEvent(event: PlayEvent) {
        // events can arrive before the layout is bound; stop listening in that case
        if(!this::mBinding.isInitialized){
            AudioBus.bus.unregister(this)
            return
        }
        when(event.status){
            PlayStatus.PLAYING -> {
                // Shows the remaining seconds: a duration of 20000 at position 7500 gives 12.
                mBinding.duration = ((event.duration-event.currentPosition)/1000).toInt()

            }
            PlayStatus.END,
            PlayStatus.STOPPED -> {
                // When playback ends or stops, the full length is shown again.
                mBinding.duration = (event.duration/1000).toInt()

            }
            else-> {

            }
        }
    }


}
