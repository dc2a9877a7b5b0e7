/*
 * Uploads the pictures and voice recording for a song post, and is registered with ARouter as an
 * IWhisperSender. sendSong builds one chain that uploads pictures lacking a key one at a time,
 * maps each picture to its key and joins the keys, then uploads the voice. Observable.concat keeps
 * that order, and the chain is subscribed at once, observing on the main thread.
 */
package cn.peldarel.tiaoyin.whisper.sender

import android.annotation.SuppressLint
import android.content.Context

import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.modules.IWhisperSender
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.util.UploadUtil

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@Route(path = "/whisper/sender", name = "WhisperSenderImpl")
class WhisperSenderImpl : IWhisperSender {

    var mWhisperService: WhisperService =
        RetrofitClient.retrofit.create(WhisperService::class.java)

    override fun init(context: Context?) {
    }

    /**
     * The Disposable returned by subscribe below is dropped, which this lint suppression allows.
     */
    @SuppressLint("CheckResult")
    fun sendSong(
        context: Context,
        songInfo: SongInfo,
        voice: LocalVoiceData,
        imageList: List<PhotoWallItemData>,
        content: String
    ): Observable<BBResult<Boolean>> {
        val ret = Observable.create<BBResult<Boolean>> {

        }
        // Upload pictures that have no key yet and join all keys with commas
        val imageTasks = Observable.fromIterable(imageList)
            .concatMap { data: PhotoWallItemData ->
                if (data.photoKey.isBlank()) {
                    // concatMap waits for each upload to complete before starting the next, so
                    // keys stay in list order.
                    UploadUtil.uploadPic(data.localPath, type = 1)
                } else {
                    // An already-uploaded picture is wrapped as an UpPicData carrying its stored
                    // key and URL and an ErrorData with code 200, so it passes through the same
                    // check as a fresh upload.
                    Observable.create<UpPicData> {
                        val upPic = UpPicData(data.photoKey, data.picUrl)
                        upPic.error = ErrorData(200, "", "")
                        it.onNext(upPic)
                        it.onComplete()
                    }
                }
            }.map {
                // The exception ends the chain with onError; the voice upload is then never
                // subscribed, and the error reaches printStackTrace.
                if (it.hasError) throw IllegalStateException("Picture upload failed")
                // The reduce seeded with "" adds a comma only between two non-blank parts: keys
                // "a" and "b" give "a", then "a,b". An empty list yields just "", and blank keys
                // add nothing.
                it.picKey
            }.reduce("") { s1, s2 ->
                if (!s1.isBlank() && !s2.isBlank())
                    "$s1,$s2"
                else
                    "$s1$s2"
            }.toObservable()
        // The flatMap body runs only when concat subscribes here, after every picture has been
        // handled.
        val voiceTask = Observable.just(voice).flatMap {
            UploadUtil.uploadVoice(it.file, it.duration, it.msDuration, type = 2)
        }
        Observable.concat<Any>(imageTasks, voiceTask).observeOn(AndroidSchedulers.mainThread()).subscribe({

        }, { it.printStackTrace() })
        return ret
    }

    fun sendReply(
        context: Context,
        songInfo: SongInfo,
        voice: LocalVoiceData,
        content: String
    ): Observable<BBResult<Boolean>> {
        return Observable.create<BBResult<Boolean>> {

        }
    }

    fun sendWhisper(
        context: Context,
        voice: LocalVoiceData,
        imageList: List<PhotoWallItemData>,
        content: String
    ): Observable<BBResult<Boolean>> {
        return Observable.create<BBResult<Boolean>> {

        }
    }

}
