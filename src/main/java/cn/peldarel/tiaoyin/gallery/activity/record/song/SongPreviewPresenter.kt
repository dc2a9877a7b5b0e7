/*
 * Publishes a recorded song post and returns an Observable that does nothing until subscribed.
 * publishSong shows a progress toast, arms the inherited timeout task and builds one UpPicData
 * source per image: local files are uploaded, and images that already have a key are wrapped as
 * they are. The sources run one after another and fill a shared key list. Once all of them finish,
 * submitSong sends the voice data, the joined keys and many view-model settings to addWhisper. A
 * successful response clears the draft file and draft key, may start an auto-download, and posts
 * the whisper to UserSession.eventLive.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import com.hwangjr.rxbus.RxBus
import android.annotation.SuppressLint
import android.text.TextUtils

import app.session.AppSettings
import app.session.UserSession

import app.network.HttpClient

import app.util.AudioFileHelper

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.gallery.BaseRequestController
import cn.peldarel.tiaoyin.square.post.PostViewModel

import app.kv.KvStore

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable

import state.FlagState

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
class SongPreviewPresenter(
    val activity: BaseActivity,
    private val viewModel: PostViewModel
) : BaseRequestController(activity) {

    /**
     * Built once per presenter and reused for every submission.
     */
    private val voiceService = HttpClient.retrofit.create(VoiceApi::class.java)

    companion object {

        // Runs inside doOnNext, so the exception thrown for an error response reaches the
        // downstream doOnError (onSubmitError) and the subscriber's error path.
        private fun onSubmitSuccess(presenter: SongPreviewPresenter, data: WhisperResponseData) {
            DialogHelper.hideToast()
            if (data.hasError) {
                throw IllegalStateException(data.error.usermsg)
            }
            FlagState.enable()

            // The deletion runs asynchronously, and the file reference is cleared only when the
            // delete emits its result.
            presenter.viewModel.file?.let { file ->
                AudioFileHelper.delete(file).subscribe { onDraftDeleted(presenter, it) }
            }
            if (AppSettings.isAutoSaveVideo) {
                val whisper = data.whisper
                // Auto-download needs the setting switched on, a whisper with a description, and
                // an activity that is not finishing.
                if (whisper?.wDesc != null && !presenter.activity.isFinishing) {
                    WhisperRouter.downloadWhisper(presenter.context, data.whisper!!, false)
                        .subscribe(
                            { onAutoDownloadDone(it) },
                            { onAutoDownloadError(it) }
                        )

                    EventStat.newEvent("w_autodownload").withFrom("v,").send()
                }
            }
            // Only a draft that was saved under a key is wiped (by storing null) and announced on
            // the bus as VIDEO_POST_DONE.
            presenter.viewModel.mDraftKey?.let { key ->
                KvStore.putValue(key, null)
                (RxBus.get().post("VIDEO_POST_DONE", Any()))
            }
            (UserSession.eventLive.postValue(data.whisper))
        }

        // Cancels the pending timeout and calls onTimeout directly, so a failed submit is handled
        // the same way as a timeout.
        private fun onSubmitError(presenter: SongPreviewPresenter, e: Throwable) {
            DialogHelper.hideToast()
            presenter.handler.removeCallbacks(presenter.timeoutTask)
            presenter.onTimeout()
            e.printStackTrace()
        }

        // Emits exactly one item and then completes, so concat moves on to the next image without
        // any network call.
        private fun createPicData(
            photoWall: PhotoWallItemData,
            emitter: ObservableEmitter<UpPicData>
        ) {
            val data = UpPicData(photoWall.photoKey, photoWall.picUrl)
            data.error = ErrorData(200, "", "")
            emitter.onNext(data)
            emitter.onComplete()
        }

        // Keys are appended in emission order, which follows imageList order because concat
        // subscribes sequentially. Throwing here ends the whole chain before any submission.
        private fun collectPicKey(picKeyList: MutableList<String>, data: UpPicData) {
            if (data.hasError) {
                throw IllegalStateException(data.error?.usermsg)
            }
            picKeyList.add(data.picKey)
        }

        private fun onUploadError(e: Throwable) {
            e.printStackTrace()
            DialogHelper.hideToast()
        }

        private fun onDraftDeleted(presenter: SongPreviewPresenter, it: Int?) {
            presenter.viewModel.file = null
        }

        private fun onAutoDownloadDone(it: BBResult<*>) {
        }

        private fun onAutoDownloadError(it: Throwable) {
            it.printStackTrace()
        }

        // Runs when the submit request is subscribed, so the 20-second timeout covers only the
        // image phase.
        private fun removeTimeout(presenter: SongPreviewPresenter, disposable: Disposable) {
            presenter.handler.removeCallbacks(presenter.timeoutTask)
        }

        // Stores the upload subscription in the controller's disposables so the controller can
        // cancel it.
        private fun addDisposable(presenter: SongPreviewPresenter, disposable: Disposable) {
            presenter.disposables.add(disposable)
        }

        // The reduce only waits for every image to finish. Its result is discarded, because
        // submission reads the keys from the shared list instead.
        private fun mergePicData(t1: UpPicData, t2: UpPicData): UpPicData {
            return UpPicData()
        }

        // The parameter data is ignored: the keys come from picKeyList, which collectPicKey has
        // already filled by this point.
        private fun submitAfterUpload(
            presenter: SongPreviewPresenter,
            picKeyList: List<String>,
            bolUsePortrait: Int,
            bolCoverUp: Int,
            bolInput: Boolean,
            data: UpPicData
        ): ObservableSource<WhisperResponseData> {

            return presenter.submitSong(picKeyList, bolUsePortrait, bolCoverUp, bolInput)
        }

        private fun submitWithoutUpload(
            presenter: SongPreviewPresenter,
            picKeyList: List<String>,
            bolUsePortrait: Int,
            bolCoverUp: Int,
            bolInput: Boolean,
            data: List<String>
        ): ObservableSource<WhisperResponseData> {
            return presenter.submitSong(picKeyList, bolUsePortrait, bolCoverUp, bolInput)
        }
    }

    @SuppressLint("CheckResult")
    private fun submitSong(
        picKeyList: List<String>,
        bolUsePortrait: Int,
        bolCoverUp: Int,
        bolInput: Boolean
    ): Observable<WhisperResponseData> {
        // upVoiceData.value must be set, and songInfo must be set unless bolInput is true. Volume
        // maps 0.5 to 0, 1.0 to (0.5*200/3)=33 and 0.0 to -33. An audioFilter of 0 is sent as
        // acousticsId 1.
        return voiceService.addWhisper(
            viewModel.upVoiceData.value!!.voiceKey,
            secDuration = viewModel.upVoiceData.value!!.duration,
            viewModel.upVoiceData.value!!.msDuration,
            picKeyList.joinToString(","),
            id = if (bolInput) 0 else viewModel.songInfo!!.sId,
            isCustomSing = viewModel.songInfo?.isCustomSing ?: 0,
            bolManualApm = viewModel.bolManualApm,
            instrument = viewModel.instrumentSet.joinToString(),
            acousticsId = viewModel.audioFilter + 1,
            if (viewModel.type == 1) viewModel.songInfo?.mSheet?.mSheetId ?: 0 else 0,
            volume = ((viewModel.volume - 0.5) * 200 / 3).toInt(),
            pub = viewModel.whoCanSee?.pub ?: 0,
            bolUsePortrait = bolUsePortrait,
            bolSameStyle = viewModel.bolSameStyle,
            environment = viewModel.environment,
            instrument2 = viewModel.instrument2,
            harmony = viewModel.chordInfo.toString(),
            pitchActual = viewModel.type,
            mood = viewModel.mood.trim().toString(),
            bolInvite = viewModel.bolInvite,
            bolLocal = viewModel.bolLocal,
            source = viewModel.songInfo?.source ?: 0,
            apmId = viewModel.accompany?.apmId ?: 0,
            chorusId = viewModel.chorus?.chorusId ?: 0L,
            wId = viewModel.card?.wId ?: 0L,
            drums = viewModel.drums,
            isSearch = if (viewModel.bolHarmony) 1 else 0,
            bolAlign = viewModel.bolAlign,
            picFrom = getPicFrom(),
            bolCv = bolCoverUp,
            topicId = viewModel.wTopic?.topicId ?: 0L,
            bolMask = viewModel.bolMask,
            bolShowMaskTag = viewModel.showMaskTag,
            bolShowInviteTag = viewModel.bolShowInvite,
        )
            .doOnSubscribe { removeTimeout(this, it) }
            .doOnNext { onSubmitSuccess(this, it) }
            .doOnError { onSubmitError(this, it) }
    }

    /**
     * Also called from onSubmitError, so the toast is hidden on both timeout and failure.
     */
    override fun onTimeout() {
        super.onTimeout()
        DialogHelper.hideToast()
    }

    fun publishSong(
        bolUsePortrait: Int,
        bolCoverUp: Int,
        bolInput: Boolean
    ): Observable<WhisperResponseData> {
        // The toast stays visible until success, an error or the 20-second (20000 ms) timeout
        // hides it.
        DialogHelper.showColoredToast(activity, "领唱发布中...")
        handler.postDelayed(timeoutTask, 20000L)
        // Shared between the upload chain, which fills it, and submitSong, which reads it after
        // every upload has finished.
        val picKeyList = arrayListOf<String>()

        val observables = arrayListOf<Observable<UpPicData>>()
        // A null or empty imageList adds no sources, so the else branch submits with no keys.
        viewModel.imageList?.forEach {
            if (TextUtils.isEmpty(it.photoKey)) {
                observables.add(
                    MediaUploader.uploadPicFromPath(
                        it.localPath,
                        type = 1
                    )
                )
            } else {
                val observable = Observable.create<UpPicData> { emitter ->
                    createPicData(it, emitter)
                }
                observables.add(observable)
            }
        }
        return if (observables.size > 0) {
            // Uploads run on the io scheduler, while key collection and submission continue on the
            // main thread.
            Observable.concat(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { addDisposable(this, it) }
                .doOnNext { collectPicKey(picKeyList, it) }
                .doOnError { onUploadError(it) }
                .reduce { t1, t2 -> mergePicData(t1, t2) }
                .flatMapObservable({
                    submitAfterUpload(
                        this, picKeyList, bolUsePortrait, bolCoverUp, bolInput, it
                    )
                })
        } else {
            // Emits the empty list once, so the request is sent with an empty picture-key string.
            Observable.just(picKeyList).flatMap {
                submitWithoutUpload(this, picKeyList, bolUsePortrait, bolCoverUp, bolInput, it)
            }
        }
    }

    /**
     * Marks each image with "2" if its path contains "http" and "1" otherwise. For example, a
     * remote image followed by a local one gives "2,1", and a null list gives an empty string.
     */
    private fun getPicFrom(): String {
        return viewModel.imageList?.joinToString(",") {
            if (it.localPath.contains("http")) "2" else "1"
        } ?: ""
    }


}
