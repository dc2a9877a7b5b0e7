/*
 * Holds a recorded accompaniment and a sung voice, processes the accompaniment with BBAudioEffect,
 * can trim it, and uploads both voices before sending the lyric and duration data through
 * ApmService. applyAudioEffect fills processedFile, and getCutAccompanyFile then hands back either
 * that file or a trimmed copy. upload chains the sung-voice upload, then the accompaniment upload,
 * then apmUpload. The voice keys and cutFile are cached in fields, and the filterFile and
 * accompanyFile setters clear them. buildLyricJson feeds both upload and getAccompany.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.accompany

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.HttpClient
import app.session.UserSession
import app.thread.startThread
import app.util.GsonUtils
import app.util.ToastUtil
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.common.bean.song.AccompanyContent
import cn.peldarel.tiaoyin.common.service.ApmService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.gallery.bean.AccompanyLyric
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import java.io.File

class AccompanyRecordUploadViewModel : ViewModel() {

    var songInfo: SongInfo? = null

    private var cutFile: File? = null
    private var apmVoiceKey: String? = null
    var processedFile: File? = null
    private var singVoiceKey: String? = null
    var filterFile: File? = null
        set(value) {
            if (field != value) {
                singVoiceKey = null
            }
            field = value
        }
    var file: File? = null
    var recordedFile: File? = null


    /**
     * Created on first use, which is the first subscribed upload.
     */
    private val apmService by lazy {
        HttpClient.retrofit.create(ApmService::class.java)
    }

    // 最大时长38秒
    val maxDurationMs = 38000

    // 最小时长8秒
    val minDurationMs = 8000

    val progressLiveData = MutableLiveData<Int>()

    val recordingState = ObservableBoolean()



    // 音量列表
    val volumeList = arrayListOf<Int>()

    var accompanyType = 1

    val lyrics = arrayListOf<AccompanyLyric>()

    var accompanyFile: File? = null
        set(value) {
            field = value
            cutFile = null
        }

    var accompanyKey: String? = null

    var durationMs = 0

    var singDurationMs = 0
    val mIsHeadsetOn = false

    private fun uploadApmVoice(): Observable<String> {
        // Uploads processedFile only while no key is cached, so a repeated upload reuses the
        // finished one; processedFile must be set by then. Seconds use integer division: 12500 ms
        // gives 12.
        return if (TextUtils.isEmpty(apmVoiceKey)) {
            MediaUploader.uploadVoice(
                processedFile!!,
                durationMs / 1000, durationMs,
                type = 2
            )
                .map { data ->
                    apmVoiceKey = data.voiceKey
                    data.voiceKey
                }
                .doOnError {
                    DialogHelper.hideToast()
                }
                .doOnNext {
                    DialogHelper.hideToast()
                }
        } else {
            Observable.just(apmVoiceKey!!)
        }
    }

    private fun uploadSingVoice(): Observable<String> {
        return if (TextUtils.isEmpty(singVoiceKey)) {
            MediaUploader.uploadVoice(
                filterFile ?: file!!,
                singDurationMs / 1000, singDurationMs,
                type = 2
            )
                .map { data ->
                    singVoiceKey = data.voiceKey
                    data.voiceKey
                }
                .doOnError {
                    DialogHelper.hideToast()
                }
                .doOnNext {
                    DialogHelper.hideToast()
                }
        } else {
            Observable.just(singVoiceKey!!)
        }
    }

    @SuppressLint("CheckResult")
    fun upload(activity: Activity): Observable<CommonData>? {
        return if (accompanyFile == null) {
            null
        } else {
            DialogHelper.showColoredToast(
                activity,
                "伴奏上传中..."
            )
            val o = uploadSingVoice().flatMap {
                uploadApmVoice()
            }.flatMap {
                apmService.apmUpload(
                    (songInfo?.sId ?: 0), accompanyType,
                    buildLyricJson(),
                    apmVoiceKey!!,
                    durationMs,
                    singVoiceKey!!,
                    singDurationMs
                )
                    .doOnError {
                        DialogHelper.hideToast()
                    }
                    .doOnNext {
                        DialogHelper.hideToast()
                    }
            }
            o
        }
    }

    /**
     * Needs songInfo, a non-empty lyrics list and a logged-in user, because buildLyricJson and
     * UserSession.user are force-unwrapped.
     */
    fun getAccompany(): Accompany {
        return Accompany(
            0,
            accompanyType,
            0,
            songInfo?.singerName ?: "",
            songInfo?.songName ?: "",
            songInfo?.getFirstLyric() ?: "",
            songInfo?.getSecondLyric() ?: "",
            "",
            GsonUtils.fromJson(buildLyricJson(), AccompanyContent::class.java)!!,
            "",
            accompanyFile?.absolutePath ?: "",
            this.durationMs.toLong(),
            "",
            "",
            0,
            0,
            0,
            0,
            UserSession.user!!
        )
    }

    /**
     * startDuration 为毫秒
     */
    fun getCutAccompanyFile(startDuration: Long, next: (File?) -> Unit) {
        // With no recording the callback gets null. Otherwise the effect runs first if needed. A
        // start of 0 gives the processed file, and any other start gives the cached cut, whatever
        // start it was made with, or a fresh trim.
        if (recordedFile == null) {
            next(null)
            return
        }
        if (processedFile == null) {
            // next runs only from a successful effect; if accompanyFile is null or the processing
            // fails, it is never called.
            applyAudioEffect {
                if (startDuration == 0L) {
                    next(processedFile)
                } else {
                    if (cutFile == null) {
                        cutAccompany(startDuration, next)
                    } else {
                        next(cutFile)
                    }
                }
            }
        } else {
            if (startDuration == 0L) {
                next(processedFile)
            } else {
                if (cutFile == null) {
                    cutAccompany(startDuration, next)
                } else {
                    next(cutFile)
                }
            }
        }
    }


    fun applyAudioEffect(next: (File) -> Unit) {
        val path = accompanyFile ?: return
        if (!path.exists()) {
            ToastUtil.toastText("录音文件丢失, 请重录")
            return
        }
        // The output sits beside the input: the timestamp and ".aac" are appended to the full
        // input path.
        val fileName = path.absolutePath + System.currentTimeMillis() + ".aac"
        val out = File(fileName)
        // The listener is set on BBAudioEffect itself and cleared on completion, so only one
        // processing run can report at a time.
        BBAudioEffect.setListener(object : BBAudioEffect.AudioEffectListener {
            override fun onProcess(id: Int, err: Int) {

            }

            override fun onComplete(errStatus: Int) {
                BBAudioEffect.setListener(null)
                if (errStatus != 0) {
                    ToastUtil.toastText("音频处理失败, 请重试")
                    return
                }
                processedFile = out
                next(out)
            }
        })
        // One input at gain 1; duration goes as float seconds, e.g. 12500 ms becomes 12.5.
        BBAudioEffect.audioEffect(
            arrayOf(path.absolutePath),
            out.absolutePath,
            0, floatArrayOf(1f),
            durationMs / 1000f, "", 1f
        )
    }

    fun buildLyricJson(): String {
        // Throws when lyrics is empty, when songInfo is null or when secondLyricIndex is outside
        // lyrics. A negative first time is clamped, so -200 is sent as 0.
        val json = JsonObject()
        json.addProperty(
            "startTime",
            Math.max(lyrics.first().time, 0)
        )
        val secondLyricIndex = songInfo!!.secondLyricIndex


        json.addProperty(
            "secondStartTime",
            lyrics[secondLyricIndex].time
        )
        json.addProperty("secondLyricIndex", secondLyricIndex)
        val array = JsonArray()
        lyrics.forEach {
            array.add(it.toJsonObject())
        }
        json.add("apmContentList", array)
        return json.toString()
    }

    private fun cutAccompany(startDuration: Long, next: (File?) -> Unit) {
        // next is called from inside the startThread block, not from the caller's frame, and
        // cutFile is set just before it.
        startThread {
            val outPath = processedFile!!.parent + "/cut" + System.currentTimeMillis() + ".aac"
            val out = File(outPath)
            // Start is in seconds from milliseconds (3500 becomes 3.5), and the kept length is the
            // sung duration, e.g. 8000 ms gives 8.0.
            BBAudioEffect.trim(
                processedFile!!.absolutePath,
                out.absolutePath,
                startDuration.toFloat() / 1000f,
                singDurationMs / 1000f
            )
            cutFile = out
            next(cutFile)
        }
    }
}
