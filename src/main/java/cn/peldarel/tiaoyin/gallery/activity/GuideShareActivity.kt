/*
 * Shows a result screen for a GuideResult passed in through routing extras, lets the user share or
 * save its share image, and submits the result before closing. onCreate binds the result, paints
 * the background and starts loading the share image into shareBitmap. Each share button goes
 * through shareTo, which uses that cached bitmap or loads it again if the preload has not filled
 * it. The submit action either routes to the voice test or saves a tone for testSong through
 * VoiceApi before closing. Each call to finish stops the player, refreshes session data and
 * returns a BBResult with code -1.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.context.AppContext
import image.ImageLoader2
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.rx.bindUntilEvent2
import app.session.UserSession
import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.bean.GuideResult
import cn.peldarel.tiaoyin.common.bean.GuideResultData
import cn.peldarel.tiaoyin.common.bean.song.VoiceTestSong
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityGuideShareBinding
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import java.io.File

@SuppressLint("CheckResult")
class GuideShareActivity : BaseActivity() {

    /**
     * Filled by the generated injector from the "data" extra; when it is null, onCreate closes the
     * screen at once.
     */
    @Autowired(name = "data")
    @JvmField var guideResult :GuideResult?=null

    /**
     * Filled from the "testSong" extra and optional: when it is null, the submit path skips the
     * save request.
     */
    @Autowired(name = "testSong")
    @JvmField var testSong: VoiceTestSong? = null


    lateinit var binding:ActivityGuideShareBinding
    /**
     * Retrofit service used only by onSubmitClick to save the tone.
     */
    private val songService = HttpClient.retrofit.create(VoiceApi::class.java)
    /**
     * Holds the bitmap from the preload in onCreate or from a load made at share time; null means
     * not loaded yet, which makes shareTo load it.
     */
    private var shareBitmap: Bitmap?=null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_share)

        // Without a result there is nothing to show, so the screen closes before any click is
        // bound.
        guideResult?.let {result ->

            binding.guideResult = result

            // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB", or this call
            // throws.
            binding.rootLayout.setBackgroundColor(Color.parseColor(result.bgColor))

            bindClicks()
            // Preloads the share image so a later share can use it directly; a failure here only
            // prints, and shareTo loads the image again.
            ImageLoader2.loadUrlObservable(result.shareImageUrl).subscribe({ this.onBitmapLoaded(it) }, { this.onBitmapLoadError(it) })

        } ?:let {
            this.finish()
            return
        }


    }


    /**
     * Hands the request code and grant results on to the two-argument onRequestPermissionsResult
     * overload.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun bindClicks() {
        // Each clickable view maps to one handler; the four share buttons differ only in the
        // SharePlatform constant they pass to shareTo.
        RxView.clicks(binding.shareWeixinView).subscribe { this.onWechatClick(it) }
        RxView.clicks(binding.shareWeixinFriendView).subscribe { this.onWechatTimelineClick(it) }
        RxView.clicks(binding.shareQqFriendView).subscribe { this.onQqClick(it) }
        RxView.clicks(binding.shareQzoneView).subscribe { this.onQzoneClick(it) }
        RxView.clicks(binding.shareDownloadView).subscribe { this.onSaveImageClick(it) }
        RxView.clicks(binding.actionText).subscribe { this.onSubmitClick(it) }
        RxView.clicks(binding.backIcon).subscribe { this.onCancelClick(it) }
        RxView.clicks(binding.retestIcon).subscribe { this.onHomeClick(it) }
    }
    /**
     * Downloads the share image into a new image file, or into a time-stamped file under cache/
     * when createImageFile returns null. On success the file is scanned, and on failure the
     * partial file is deleted; isToast only decides whether a success toast appears.
     */
    fun saveImageToAlbum(isToast:Boolean) {

        // 1. get image file
        val file = ImageFileUtil.createImageFile() ?: FileStorage.getFile("cache/share_${System.currentTimeMillis()}.jpg")

        // 2. download remote image
        FileDownloader.downloadAsync(file, guideResult!!.shareImageUrl).subscribe({this.onImageSaved(isToast,it)}, {
            this.onSaveImageError(file, it)
        })

    }

    /**
     * Example: a tap before the preload finishes sees shareBitmap as null, so it loads the URL,
     * caches the bitmap in onShareImageLoaded and then shares it. Later taps reuse the cached
     * bitmap. The load made here is dropped on ON_DESTROY.
     */
    fun shareTo(type:Int) {

        shareBitmap?.let {
            shareBitmapTo(type)
        } ?: let {
            val url = guideResult!!.shareImageUrl
            ImageLoader2.loadUrlObservable(url).bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY).subscribe({this.onShareImageLoaded(type, it)}, {this.onShareImageLoadError(it)})

        }

    }

    fun shareBitmapTo(type: Int) {

        // Shares an immutable ARGB_8888 copy, so the cached shareBitmap itself is not handed to
        // RxShare. Only the bitmap field of ShareItem is set; the others are null.
        val bitmap = shareBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
        val item = ShareItem(webUrl = null,
                title = null,
                description = null,
                imageUrl = null,
                bitmap = bitmap)

        RxShare.share(this, item, type).subscribe(
                { this.onShareResult(it) },
                { this.onShareError(it) }
        )
    }

    /**
     * Share results are ignored, and share errors are only printed.
     */
    private fun onShareResult(it: ShareResult<*>) {
    }

    private fun onShareError(it: Throwable) {
        it.printStackTrace()

    }

    private fun onHomeClick(o: Any) {
        // Reports an event before leaving for the voice test screen.
        BehaviorReporter.reportPaper(2, 1)
        SongRouter.voiceTest(this)
        finish()
    }
    private fun onCancelClick(o: Any) {
        finish()
    }
    /**
     * binding is assigned in onCreate before any call to finish, so it is initialized here. The
     * code -1 equals Activity.RESULT_OK. The BBResult is serialized to JSON under
     * getResultDataId() for the caller.
     */
    override fun finish() {
        val result = BBResult<Any>(-1, null)
        binding.voicePlayer.stop()
        UserSession.refreshSysData()
        val intent = Intent()
        intent.putExtra(getResultDataId(), getSerializationService().object2Json(result))
        setResult(result.code, intent)
        super.finish()
    }

    private fun onShareImageLoaded(type: Int, it: Bitmap) {
        shareBitmap = it
        shareBitmapTo(type)
    }

    private fun onShareImageLoadError(it: Throwable) {
        it.printStackTrace()
        ToastUtil.postTextToast(this, "图片加载失败")
    }
    private fun onWechatClick(o: Any) {
        shareTo(SharePlatform.WX)

    }
    private fun onWechatTimelineClick(o: Any) {
        shareTo(SharePlatform.WX_TIMELINE)
    }
    private fun onQqClick(o: Any) {
        shareTo(SharePlatform.QQ)

    }
    private fun onQzoneClick(o: Any) {
        shareTo(SharePlatform.QZONE)
    }
    private fun onSaveImageClick(o: Any) {
        requestStoragePermission(true)
    }
    /**
     * A reply that carries an error shows its usermsg and keeps the screen open; otherwise it ends
     * like the branch without a song.
     */
    private fun onSubmitSuccess(it: GuideResultData) {
        DialogHelper.hideToast()
        if(it.hasError) {
            ToastUtil.toastText(it.error.usermsg)
            return
        }
       requestStoragePermission(false)
        finish()
    }
    private fun onSubmitClick(o: Any) {
        guideResult!!.let {

            // Type 9 skips saving and goes straight to the voice test screen.
            if(it.type == 9){
                SongRouter.voiceTest(this)
                finish()
            }else{
                if(testSong==null) {
                    requestStoragePermission(false)
                    finish()
                    return
                }

                // This progress toast is hidden again in both onSubmitSuccess and onSubmitError.
                DialogHelper.showColoredToast(this)

                val song = testSong!!
                // The save request is bound to the activity lifecycle through bindToLifecycle2.
                songService.saveTone(song.sId, it.type,
                        song.voiceKey, it.starNum, song.firstLyric, song.secondLyric, song.msDuration).bindToLifecycle2(this)
                        .subscribe({ this.onSubmitSuccess(it) }, { this.onSubmitError(it) })
            }
        }
    }
    private fun onSubmitError(it: Throwable) {
        it.printStackTrace()
        DialogHelper.hideToast()
        ToastUtil.toastText(it.message)
    }

    /**
     * Fills the cache from the preload started in onCreate.
     */
    private fun onBitmapLoaded(it: Bitmap?) {
        shareBitmap = it
    }
    private fun onBitmapLoadError(it: Throwable) {
        it.printStackTrace()

    }


    /**
     * A null file gets no toast and no scan. The toast uses the application context rather than
     * the activity.
     */
    private fun onImageSaved(isToast:Boolean, it: File?) {
        it?.let {
            if(isToast){
                ToastUtil.postTextToast(AppContext.application, "图片插入相册")
            }
            ImageFileUtil.scanFile(it)
        }

    }

    /**
     * Deletes the file that the failed download left behind; the outcome of the delete is only
     * logged.
     */
    private fun onSaveImageError(file:File, it: Throwable) {
        it.printStackTrace()
        AudioFileHelper.delete(file).subscribe({this.onDeleteSuccess(it)}, {this.onDeleteError(it)})

    }

    private fun onDeleteSuccess(it: Int?) {
    }

    private fun onDeleteError(it: Throwable) {
        it.printStackTrace()
    }

}
