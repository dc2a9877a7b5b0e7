/*
 * Drives one paper test. loadPaperInfo fills paperInfoLiveData. uploadVoice reads the chosen
 * recording's text and duration, uploads it, submits the answer through addPaper, preloads the
 * result image and then sets stepLiveData to 1. setPaperItem and setFile must come first, and
 * paperInfoLiveData needs a value before submission, because playPaper, loadPaperRes and
 * submitPaper dereference these with !!. loadingLiveData turns true when uploadVoice starts and
 * goes back to false on the failure paths and when the image load ends.
 */
package cn.peldarel.tiaoyin.profile.viewmodel

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.PaperItem
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.profile.data.PaperAddData
import cn.peldarel.tiaoyin.profile.data.PaperInfo
import cn.peldarel.tiaoyin.profile.test.PaperApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.context.AppContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import app.network.HttpClient
import org.json.JSONArray
import app.util.AudioFileHelper

@SuppressLint("CheckResult")
class TestInstruViewModel : ViewModel() {

    private var paperItem: PaperItem? = null
    /**
     * Set only by onVoiceUploaded and read by submitPaper, which sends its voiceKey.
     */
    private var upVoiceData: UpVoiceData? = null
    private val paperApi: PaperApi =
        HttpClient.retrofit.create(PaperApi::class.java)
    /**
     * Set to 0 by playPaper and to 1 only after the result image has loaded.
     */
    val stepLiveData = BBMutableLiveData<Int>()
    val paperInfoLiveData = BBMutableLiveData<PaperInfo>()
    val loadingLiveData = BBMutableLiveData<Boolean>()
    private var voiceFile: File? = null
    val selectedIndexLiveData = BBMutableLiveData<Int>()
    /**
     * Not changed in this class; its toString() JSON text is sent as mSheetChords.
     */
    var sheetChords = JSONArray()
    val paperAddLiveData = BBMutableLiveData<PaperAddData>()

    fun uploadVoice() {

        // 读取当前选中的录音文件
        voiceFile?.let { file ->
            loadingLiveData.value = true
            // zip waits for both sources and pairs their first items, so the upload starts only
            // once the text and the duration are known. A null voiceFile makes uploadVoice do
            // nothing.
            val txtObservable = AudioFileHelper.readText(file)
            val durationObservable = AudioFileHelper.getAudioDuration(file)
            Observable.zip(txtObservable, durationObservable, { txt: String, duration: Int ->
                buildLocalVoiceData(file, txt, duration)
            }).subscribe({ onLocalVoiceReady(it) }) { onVoiceUploadError(it) }
        }
    }


    fun playPaper() {
        stepLiveData.value = 0
        // Throws NullPointerException if setPaperItem was not given a PaperItem.
        BehaviorReporter.reportPaper(2, paperItem!!.paperId)
    }

    fun loadPaperInfo() {
        paperItem?.let {
            // Inside this lambda, it is the response and not the PaperItem. A null paperItem sends
            // no request.
            paperApi.fetchPaperInfo(it.paperId).subscribe({
                if (it.hasError) {
                    ToastUtils.showToast(AppContext.application!!, it.error.usermsg)
                    return@subscribe
                }
                paperInfoLiveData.value = it.paperInfo
            }) { e -> e.printStackTrace() }
        }
    }

    /**
     * The three !! dereferences throw inside onVoiceUploaded's subscriber. RxJava routes that to
     * onVoiceUploadError, which clears loading.
     */
    private fun submitPaper() {
        val answerImageUrl =
            paperApi.addPaper(
                paperItem!!.paperId,
                upVoiceData!!.voiceKey,
                sheetChords.toString(), paperInfoLiveData.value!!.songInfo.mSheetId
            )
        answerImageUrl.subscribe({ data ->
            onPaperAdded(data)
        }) {
            onVoiceUploadError(it)
        }
    }

    private fun onPaperAdded(data: PaperAddData) {
        if (data.hasError) {
            ToastUtils.showToast(AppContext.application!!, data.error.usermsg)
            loadingLiveData.value = false
            return
        }
        paperAddLiveData.value = data
        // The image is preloaded before the step moves on. If it fails to load, loading is cleared
        // but the step stays where it was.
        Glide.with(AppContext.application!!)
            .asBitmap().load(data.paperResult.toneResult.resultImageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    loadingLiveData.value = false
                    stepLiveData.value = 1
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadingLiveData.value = false
                }
            })
    }

    /**
     * The duration is in milliseconds. For example, 2500 gives a duration of 2 s by integer
     * division and an msDuration of 2500; 999 gives 0 s.
     */
    private fun buildLocalVoiceData(file: File, md5: String, duration: Int): LocalVoiceData {
        return LocalVoiceData(md5, duration / 1000, duration, file)
    }

    private fun onLocalVoiceReady(localVoiceData: LocalVoiceData) {
        // Only a negative duration is refused, so a 0 s recording is still uploaded.
        if (localVoiceData.duration >= 0) {
            MediaUploader.uploadVoice(
                localVoiceData.file,
                localVoiceData.duration,
                localVoiceData.msDuration,
                type = 2
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onVoiceUploaded(it)
                }) {
                    onVoiceUploadError(it)
                }
        } else {
            // The exception is thrown inside a subscriber's success callback, so RxJava passes it
            // to onVoiceUploadError. The message is printed there, not shown as a toast.
            throw IllegalStateException(AppContext.application!!.getString(R.string.error_too_short))
        }
    }

    private fun onVoiceUploaded(upVoice: UpVoiceData) {
        if (upVoice.hasError) {
            // postValue is used here and in onVoiceUploadError, whereas the other paths assign
            // value.
            loadingLiveData.postValue(false)
            ToastUtils.showToast(AppContext.application!!, upVoice.error.usermsg)
            return
        }

        upVoiceData = upVoice
        submitPaper()
    }

    private fun onVoiceUploadError(e: Throwable) {
        loadingLiveData.postValue(false)
        e.printStackTrace()
    }

    fun setPaperItem(data: PaperItem?) {
        paperItem = data
    }

    fun selectIndex(index: Int) {
        selectedIndexLiveData.value = index
    }

    fun setFile(file: File?) {
        voiceFile = file
    }

    /**
     * Shares paperAddLiveData with the submission flow but does not change stepLiveData or
     * loadingLiveData.
     */
    fun loadPaperRes() {
        paperApi.fetchPaperRes(paperItem!!.paperId).subscribe({ data ->
            onPaperResLoaded(data)
        }) {
            it.printStackTrace()
        }
    }

    private fun onPaperResLoaded(data: PaperAddData) {
        if (data.hasError) {
            ToastUtils.showToast(AppContext.application!!, data.error.usermsg)
            return
        }
        paperAddLiveData.value = data
    }

    companion object
}
