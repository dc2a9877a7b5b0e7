/*
 * Final step of a post flow, where the user edits a description and topic tags and then publishes
 * either a video or an audio whisper. All state lives in the activity-scoped PostVideoModel, which
 * earlier steps fill and this fragment reads and updates. For the default type, publishVideo
 * starts processVideo on an io thread and finishes the activity at once; processVideo mixes the
 * audio, then exportVideo burns masks and decals into the video and finalizeVideo fast-starts the
 * file and enqueues it on PostVideoQueue. Any other type goes through postAudio, processAudio and
 * uploadVoice to publishWhisper, or straight to publishWhisper when there is no cover track or
 * local voice.
 */
package cn.peldarel.tiaoyin.video.post

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.context.AppContext
import app.codec.EncoderHolder
import cn.peldarel.viewrecorder.config.Mp4Config
import image.ImageLoader2
import cn.peldarel.bblib.network.RetrofitClient
import app.session.AppSettings
import app.session.UserSession
import app.post.PostVideoQueue
import app.util.AudioFileHelper
import app.util.BitmapUtil
import app.util.FileStorage
import app.util.ToastUtil
import app.video.VideoEditor

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.databinding.DialogBindPhoneBinding
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.SysService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.media.util.QtFastStart
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.PostVideoCompleteBinding
import cn.peldarel.tiaoyin.video.databinding.VideoMasksBinding
import cn.peldarel.tiaoyin.video.view.decals.DecalsEditWrapper
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.impl.MediaMuxerWrapper
import cn.peldarel.viewrecorder.impl.Mp4VideoSource
import cn.peldarel.viewrecorder.impl.VideoEncoder
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.process.VideoGenerator
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.bean.Size

import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder

import common.ImageIo
import io.reactivex.android.schedulers.AndroidSchedulers
import video.VideoFrameUtil
import com.hw.videoprocessor.VideoProcessor
import media.AudioMixer
import storage.PathUtil
import state.FlagState
import cn.peldarel.tiaoyin.video.view.TagSelectView
import videoapi.VideoApi
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.io.File

/**
 * The host activity must implement FragmentStepListener, because cover clicks and back presses
 * cast it to that type and would throw a ClassCastException otherwise.
 */
class PostVideoCompleteFragment : BaseFragment() {

    /**
     * Every lateinit field is assigned in onCreateView before initView runs, so calling any method
     * that uses them earlier throws.
     */
    private lateinit var binding: PostVideoCompleteBinding
    private lateinit var viewModel: PostVideoModel
    private lateinit var tagSelectView: TagSelectView
    private lateinit var videoService: VideoApi
    private lateinit var sysService: SysService
    private lateinit var whisperService: WhisperService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<PostVideoCompleteBinding>(inflater, R.layout.post_video_complete, null, false)
        // The model is taken from the activity's ViewModelProvider, so it is the same instance
        // that other fragments of this activity see.
        viewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        videoService = RetrofitClient.retrofit.create(VideoApi::class.java)
        sysService = RetrofitClient.retrofit.create(SysService::class.java)
        whisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        initView()
        return binding.root
    }

    private fun initView() {
        tagSelectView = TagSelectView(requireActivity())
        binding.descEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the current character count and the abstract is updated on every
            // edit; s is assumed non-null.
            override fun afterTextChanged(s: Editable?) {
                binding.counter.text = s!!.length.toString()
                viewModel.videoData.abstract = s.toString()
            }
        })

        binding.tagListView.setLight(true)
        val localCoverPic = viewModel.videoData.localCoverPic
        if (localCoverPic != null) {
            ImageLoader2.displayWithOptions(localCoverPic, binding.cover)
        }

        // When the tag picker closes, the tag list view is reloaded from the picker's mTopicList,
        // not from the model's tagList.
        tagSelectView.setDissmissListener {
            binding.tagListView.setData(tagSelectView.mTopicList)
        }
        binding.tagListView.setData(viewModel.videoData.tagList)
        binding.tagSelect.clicks().subscribe {
            refreshTagView()

        }

        binding.publish.clicks().subscribe {
            publishVideo()
        }

        binding.cover.clicks().subscribe {
            (getActivity() as FragmentStepListener).onNextFragment(this)
        }
    }

    /**
     * With a non-empty model tag list, the picker opens preselected on its first entry and the
     * list is cleared; for example [A, B] opens on A and leaves the list empty, so only A is
     * carried over. Later choices come back through the dismiss listener.
     */
    fun refreshTagView() {
        val tagList = viewModel.videoData.tagList
        if (tagList.isNotEmpty()) {
            tagSelectView.show(tagList[0])
            tagList.clear()
        } else {
            tagSelectView.show()
        }

    }

    private fun publishVideo() {
        // A null user makes the comparison null == 0, which is false, so publishing continues;
        // only an explicit 0 shows the bind-phone dialog.
        if (UserSession.user?.userBase?.hasBindTel == 0) {
            showBindPhoneDialog()
            return
        }

        // The latest text and tag ids are copied into videoData before branching, so the video
        // path and the audio path both see current values.
        viewModel.videoData.also {
            it.abstract = binding.descEdit.text.toString()
            it.topicIdStr = binding.tagListView.getTagIdStr()
        }

        if (viewModel.type == PostVideoModel.getDefaultType()) {
            var length = 0L
            // Sums the sizes of all recorded files, for example 3 MB + 4 MB = 7 MB, and rejects
            // the post if the total exceeds AppSettings.videoMaxSize; the value of imageArrayLive
            // must be non-null.
            viewModel.imageArrayLive.value!!.forEach {
                length += File(it).length()
            }
            if (length > AppSettings.videoMaxSize) {
                ToastUtil.postTextToast(requireActivity(), "无法上传")
                return
            }
            // processVideo only schedules work, so the cover preparation, the toast and finish()
            // below run before the video is mixed or exported.
            processVideo(viewModel)
            PostVideoQueue.prepareCover(viewModel.videoData.localCoverPic ?: "")
            ToastUtil.postResToast(requireActivity(), cn.peldarel.tiaoyin.video.R.string.circle_posting_video_tip)
            requireActivity().finish()
        } else {
            postAudio()
        }
    }

    @SuppressLint("CheckResult")
    private fun postAudio() {
        // This progress toast stays up until an error handler or publishWhisper hides it.
        DialogHelper.showColoredToast(requireContext(), "发布中...")
        // Audio is remixed only when both a cover track path and a local voice exist; otherwise
        // the voice already held in upVoiceData is published as is.
        if (!viewModel.coverPath.isNullOrEmpty() && viewModel.localVoiceData != null) {
            Observable.just { }
                .subscribeOn(Schedulers.io())
                .subscribe({ processAudio(it) }, {
                    it.printStackTrace()
                    // The error callback runs on the io thread, so hiding the toast and showing
                    // the failure message are posted to the main thread.
                    AndroidSchedulers.mainThread().scheduleDirect {
                        DialogHelper.hideToast()
                        ToastUtil.postTextToast(context, "无法上传")
                    }
                }, {})
        } else {
            publishWhisper()
        }

    }

    /**
     * Mixes the local voice with the cover track into a temp file over the voice's whole duration.
     * The volumes are scaled by 100, so 0.5 becomes 50. Text and duration are then read and zipped
     * into a LocalVoiceData whose duration is whole seconds: 2999 ms gives 2 and is rejected as
     * too short, while 3000 ms gives 3 and goes on to upload when an md5 is present.
     */
    private fun processAudio(function: () -> Unit) {
        val path = PathUtil.audioTempPath(AppContext.application!!)
        VideoProcessor.mixAudioTrack(
            AppContext.application!!,
            viewModel.localVoiceData!!.file.absolutePath,
            viewModel.coverPath,
            path,
            0,
            VideoEditor.getVideoDuration(viewModel.localVoiceData!!.file.absolutePath),
            (viewModel.videoVolumeLive.value!!.toFloat() * 100).toInt(),
            (viewModel.musicVolumeLive.value!!.toFloat() * 100).toInt(),
            0f,
            0f
        )
        if (path != null) {
            val file = File(path)
            Observable.zip(
                AudioFileHelper.readText(file),
                AudioFileHelper.getAudioDuration(file),
                BiFunction<String, Int, LocalVoiceData> { t1, t2 ->
                    LocalVoiceData(
                        t1,
                        t2 / 1000,
                        t2,
                        file
                    )
                }
            ).subscribe {
                if (it.duration < 3) {
                    ToastUtil.postTextToast(context, getString(cn.peldarel.tiaoyin.square.R.string.error_too_short))
                }
                else if (it.md5 != null) {
                    uploadVoice(it)
                }
            }
        }
    }

    /**
     * Uploads on the single scheduler and handles the result on the main thread. A server error
     * shows its user message and hides the progress toast, and success hands the returned
     * UpVoiceData to publishWhisper.
     */
    private fun uploadVoice(voice: LocalVoiceData) {
        MediaUploader.uploadVoice(
            voice.file,
            voice.duration,
            voice.msDuration,
            0,
            0,
            0,
            2
        )
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                    DialogHelper.hideToast()
                } else {
                    publishWhisper(it)
                }
            }, { it.printStackTrace() })

    }

    /**
     * The voice comes from the argument when given, otherwise from the model's upVoiceData,
     * falling back to 0 and an empty key.
     */
    private fun publishWhisper(voiceData: UpVoiceData? = null) {


        val imageList = viewModel.imageList
        var imgUrl = ""
        // Joins photo keys with commas, for example keys a, b and c give "a,b,c"; a null or empty
        // list leaves the string empty.
        imageList?.forEachIndexed { index, b ->
            if (index != 0) {
                imgUrl += ","
            }
            imgUrl += b.photoKey
        }
        val (duration, voiceKey) = if (voiceData == null) {
            Pair(viewModel.upVoiceData.value?.duration ?: 0, viewModel.upVoiceData.value?.voiceKey ?: "")
        } else {
            Pair(voiceData.duration, voiceData.voiceKey ?: "")
        }
        sysService.addAudio(
            viewModel.videoData.content,
            4,
            viewModel.videoData.coverKey,
            imgUrl,
            voiceKey,
            duration,
            0,
            0,
            0,
            viewModel.videoData.topicIdStr,
            viewModel.videoData.addSource,
            viewModel.videoData.abstract
        ).subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(context, it.error.usermsg)
                DialogHelper.hideToast()
            } else {
                // On success the flag is enabled, the progress toast is hidden and a done message
                // is shown before the optional auto-download and finishing the activity.
                FlagState.enable()
                DialogHelper.hideToast()
                ToastUtil.postTextToast(context, getString(cn.peldarel.tiaoyin.square.R.string.whisper_submit_done))
                if (AppSettings.isAutoSaveVideo && it.whisperNew?.wDesc != null) {
                    // The download is started only while the fragment is attached and its activity
                    // is not finishing.
                    if (getActivity() != null && !requireActivity().isFinishing) {
                        WhisperRouter.downloadWhisper(
                            AppContext.application!!,
                            it.whisperNew!!,
                            false
                        ).subscribe {
                        }
                        // The auto-download event is sent only when the response also carries a
                        // whisper, using its eventFrom.
                        it.whisper?.let { w ->
                            EventStat.newEvent("w_autodownload")
                                .withFrom(w.eventFrom)
                                .send()
                        }
                    }

                }
                requireActivity().finish()
            }
        }, {
            it.printStackTrace()
            DialogHelper.hideToast()
            ToastUtil.postTextToast(context, "无法上传")
        })
    }

    /**
     * Each time this step becomes visible, the mask and decals are rebuilt from the model, which
     * earlier steps may have changed; addDecals removes the old decal views first, so nothing is
     * added twice.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        binding.isVisible = viewModel.autoSave
        binding.videoMask.setMask(viewModel.backgroundDrawable)
        addDecals(binding.decalsLayout)
    }

    fun exportVideo(path: String) {
        // Masks and decals are burned into the video; without them the file is used as it is
        if (viewModel.autoSave || !viewModel.decalsList.isNullOrEmpty()) {
            // The offscreen overlay is sized to the video's pixel size, for example 720×1280, so
            // what it draws lines up with the frames.
            val pair = VideoFrameUtil.videoSize(path)
            val videoSize = Size(pair.width, pair.height)

            val binding = DataBindingUtil.inflate<VideoMasksBinding>(
                LayoutInflater.from(AppContext.application!!),
                R.layout.video_masks,
                null,
                false
            )
            binding.isVisible = viewModel.autoSave
            binding.video32Mask.setMask(viewModel.backgroundDrawable)
            // Binding updates are otherwise deferred, so they are applied now, before the layout
            // is measured and drawn.
            binding.executePendingBindings()
            // The inflated root is never attached to a window, so it must be measured and laid out
            // by hand before anything reads its size or draws it.
            binding.root.measure(
                View.MeasureSpec.makeMeasureSpec(videoSize.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(videoSize.height, View.MeasureSpec.EXACTLY)
            )
            binding.root.layout(0, 0, videoSize.width, videoSize.height)

            // Decals are fitted to the decals layout's width from the layout pass above; they are
            // laid out themselves when captureCover and MaskDrawer measure the root again.
            addDecals(binding.decalsLayout)

            // The cover is captured from the same overlay that is burned into the video.
            captureCover(binding.root, videoSize)

            val maskDrawer = MaskDrawer(binding, videoSize)
            val outPath = PathUtil.videoTempPath(AppContext.application!!)

            val config = Mp4Config()
            config.VIDEO_MIME_TYPE = EncoderHolder.mimeType
            config.VIDEO_BITRATE = AppSettings.videoBitrate
            config.VIDEO_WIDTH = videoSize.width
            config.VIDEO_HEIGHT = videoSize.height
            // The output is encoded at 24 frames per second with a key frame every 2 seconds, at
            // the encoder MIME type and bitrate from the app settings.
            config.VIDEO_FRAME_RATE = 24
            config.VIDEO_I_FRAME_INTERVAL = 2

            val muxer = MediaMuxerWrapper(File(outPath))
            // The player is used only to read the input's duration and is released right after;
            // the video source runs for that duration minus 200 ms, so 10000 ms gives 9800.
            val player = MediaPlayer();
            player.setDataSource(Uri.fromFile(File(path)).toString())
            player.prepare()
            val task = Mp4VideoSource(maskDrawer, config, player.duration.toLong() - 200, VideoEncoder(config, muxer), 0)
            player.release()
            task.uri = Uri.fromFile(File(path))
            // Audio is taken from the same input file and passed through FakeEncoder into the same
            // muxer as the video.
            val inputList = MultiFileAACSource(FakeEncoder(muxer))
            inputList.uris = listOf(Uri.fromFile(File(path)))

            // Only the DONE event is acted on, by fast-starting and enqueuing the exported file;
            // every other event is ignored. The handler is registered on both the muxer and the
            // generator.
            val pl = object : IHandler {
                override fun onEvent(event: Event, process: Long, message: String) {
                    when (event) {
                        Event.DONE -> {
                            finalizeVideo(outPath)
                        }
                        else -> {
                        }
                    }
                }
            }
            muxer.listener = pl
            VideoGenerator.Builder().addVideo(task)
                .addAudio(inputList)
                .config(config)
                .addHandler(pl)
                .build()
                .start()
        } else {
            // Without masks or decals the mixed file is finalized directly, without re-encoding.
            finalizeVideo(path)
        }
    }

    /**
     * On an io thread, the recorded files are combined into one temp file and the recorder's
     * segments are cleared. If a cover track exists, it is mixed in with the chosen volumes and
     * the intermediate file is deleted. The resulting path is stored in musicName and exported on
     * the main thread. Errors are printed and dropped, so export does not run.
     */
    @SuppressLint("CheckResult")
    fun processVideo(videoModel: PostVideoModel) {
        Observable.just(videoModel)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                val musicName = AppContext.application!!.run {
                    val musicPath = PathUtil.videoTempPath(this)
                    AudioMixer(it.imageArrayLive.value, musicPath, null).mix()
                    PreviewRecorder.getInstance().clearSegments()
                    if (!it.coverPath.isNullOrEmpty()) {
                        val mixedPath = PathUtil.videoTempPath(this)
                        VideoProcessor.mixAudioTrack(
                            AppContext.application!!,
                            musicPath,
                            it.coverPath,
                            mixedPath,
                            0,
                            VideoEditor.getVideoDuration(musicPath),
                            (it.videoVolumeLive.value!!.toFloat() * 100).toInt(),
                            (it.musicVolumeLive.value!!.toFloat() * 100).toInt(),
                            0f,
                            0f
                        )
                        FileStorage.deleteFile(File(musicPath))
                        mixedPath
                    }
                    else musicPath
                }
                videoModel.musicName = musicName
            }
            .doOnError {
                it.printStackTrace()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                exportVideo(videoModel.musicName)
            }, { })
    }

    /**
     * QtFastStart writes a rewritten copy to a new temp path. On success the source is deleted and
     * the copy is used; on failure the source path is kept. The video data is then enqueued, and
     * only afterwards are the temp files listed in tags deleted on the single scheduler.
     */
    fun finalizeVideo(path: String) {
        val dst = PathUtil.videoTempPath(AppContext.application!!)
        val succ = QtFastStart.fastStart(File(path), File(dst))
        if(succ){
            FileStorage.deleteFile(File(path))
            viewModel.videoData.localPath = dst
        }else {
            viewModel.videoData.localPath = path
        }

        PostVideoQueue.enqueue(viewModel.videoData)
        Observable.fromIterable(viewModel.tags)
            .subscribeOn(Schedulers.single())
            .subscribe({ FileStorage.deleteFile(File(it)) }, { it.printStackTrace() })

    }

    /**
     * Supplies the overlay frames to Mp4VideoSource. seekTo moves each decal's GIF to the given
     * offset; every child of decalsLayout must be a DecalsEditWrapper, or the cast throws. doDraw
     * re-measures and lays out on each frame so newly added or resized views are positioned, then
     * clears the canvas to transparent so nothing from the previous frame remains.
     */
    class MaskDrawer(val binding: VideoMasksBinding, private val size: Size) : IVideoView {
        override fun seekTo(offset: Long): Boolean {
            (0..binding.decalsLayout.childCount - 1).forEach onit@{
                (binding.decalsLayout.getChildAt(it) as DecalsEditWrapper?)?.showGifFrame(offset)
            }
            return true
        }

        override fun doDraw(canvas: Canvas) {
            binding.root.measure(
                View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.EXACTLY)
            )
            binding.root.layout(0, 0, size.width, size.height)
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            binding.root.draw(canvas)
        }

        override fun size(): Size {
            return size
        }

    }

    /**
     * The overlay is drawn into an ARGB bitmap on the calling thread. On io, it is laid over the
     * cover and over the first video frame, and each result is saved as a new PNG under
     * /screenshot. The first frame is extracted from localPath at quality 75 only when no
     * first-frame path exists yet. Both keys are reset to empty alongside the new local files. The
     * differing suffixes keep files created in the same millisecond from colliding.
     */
    @SuppressLint("CheckResult")
    private fun captureCover(v: View, size: Size) {
        v.measure(View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, size.width, size.height)
        val decalsLayoutScreenShot =
            Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)

        v.draw(Canvas(decalsLayoutScreenShot))
        Observable.just(viewModel)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                val cover =
                    ImageIo.overlay(ImageIo.loadBitmap(it.videoData.localCoverPic), decalsLayoutScreenShot)

                val file = FileStorage.createFile("/screenshot/${System.currentTimeMillis()}_cover.png", Location.EXTERN)

                ImageIo.saveBitmap(AppContext.application!!, file.absolutePath, cover)
                it.videoData.localCoverPic = file.absolutePath
                it.videoData.coverKey = ""

                if (it.videoData.localFirstFramePath == null) {
                    val frame = VideoFrameUtil.extractFrame(it.videoData.localPath)
                    val firstFrameFile = FileStorage.createFile("/screenshot/${System.currentTimeMillis()}_first_frame.png", Location.EXTERN)
                    BitmapUtil.saveBitmapToFile(frame, firstFrameFile.absolutePath, 75)
                    it.videoData.localFirstFramePath = firstFrameFile.absolutePath
                }

                var firstFrame = ImageIo.loadBitmap(it.videoData.localFirstFramePath)
                firstFrame = ImageIo.overlay(firstFrame, decalsLayoutScreenShot)

                val firstFrameFile = FileStorage.createFile("/screenshot/${System.currentTimeMillis()}.png", Location.EXTERN)
                ImageIo.saveBitmap(AppContext.application!!, firstFrameFile.absolutePath, firstFrame)
                it.videoData.localFirstFramePath = firstFrameFile.absolutePath

                it.videoData.localFirstFrameKey = ""
            }
            .doOnError {
                it.printStackTrace()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread once the new cover path has been stored.
                PostVideoQueue.prepareCover(viewModel.videoData.localCoverPic ?: "")
            }, { })
    }

    /**
     * Each decal becomes a square of item.width on each side, centred in the parent with its pivot
     * at the middle; for example, a width of 300 puts the pivot at (150, 150), so rotation and
     * scaling happen about its centre.
     */
    private fun addDecals(parent: FrameLayout) {
        parent.removeAllViews()
        (viewModel.decalsList)?.forEach { des ->
            val item = des.fitView(parent.width)

            val lp = FrameLayout.LayoutParams(item.width, item.width)
            val layout = item.genarateEditWrapper(AppContext.application!!)
            lp.gravity = Gravity.CENTER
            layout.pivotX = item.width / 2f;
            layout.pivotY = item.width / 2f;
            parent.addView(layout, lp)
        }
    }

    /**
     * Either button closes the dialog, and confirm also opens phone binding. Publishing is not
     * resumed, so the user must tap publish again.
     */
    @SuppressLint("CheckResult")
    private fun showBindPhoneDialog() {
        val dialogBinding = DataBindingUtil.inflate<DialogBindPhoneBinding>(
            LayoutInflater.from(activity), R.layout.dialog_bind_phone,
            null, false
        )
        val dialog =
            DialogHelper.showCenteredDialog(requireActivity(), dialogBinding.root, Gravity.CENTER)
        dialogBinding.btnCancel.clicks().subscribe {
            dialog?.dismiss()
        }

        dialogBinding.btnConfirm.clicks().subscribe {
            dialog?.dismiss()
            UserRouter.openPhoneBind(requireActivity())
        }
    }

    /**
     * Returning true consumes the back press after asking the host to show the previous step.
     */
    override fun onBackPressedSupport(): Boolean {
        (getActivity() as FragmentStepListener).onPreviousFragment(this)
        return true
    }


}
