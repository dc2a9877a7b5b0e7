/*
 * Loads invite data from UserService and lets the user share or save its share image. onCreate
 * wires five buttons and starts loadInviteData, which binds the returned InviteData and preloads
 * share.imgUrl into shareBitmap. The four share buttons go through shareToPlatform: it loads the
 * bitmap on demand if it is still null, then doShare sends a copy through RxShare. The save button
 * requests storage permissions before calling startInviteWithPermission(true). saveImage downloads
 * the image into a file and deletes that file if the download fails.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.context.AppContext
import app.rx.bindUntilEvent2
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.tiaoyin.common.bean.InviteData
import cn.peldarel.tiaoyin.common.service.UserApi
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityInviteBinding
import image.ImageLoader2
import app.network.HttpClient
import permission.PermissionHelper
import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage
import app.util.ToastUtil
import java.io.File

@SuppressLint("CheckResult")
@Route(path = "/u/invite")
class InviteActivity : BaseActivity() {
    lateinit var mBinding: ActivityInviteBinding

    /**
     * Stays null until the preload or an on-demand load succeeds; doShare needs it to be set.
     */
    private var shareBitmap: Bitmap? = null
    private val inviteService = HttpClient.retrofit.create(UserService::class.java)

    private val backupInviteService = HttpClient.retrofit.create(UserService::class.java)

    private val commonService = HttpClient.retrofit.create(UserApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite)
        bindClicks()
        loadInviteData()
    }

    fun loadInviteData() {
        // On failure only a stack trace is printed, so the binding keeps no invite data and
        // saveImage does nothing.
        inviteService.inviteInfo()
            .subscribe(::onInviteDataLoaded, ::onInviteDataError)
    }

    private fun onInviteDataError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onInviteDataLoaded(it: InviteData) {
        mBinding.inviteData = it
        // The preload runs only when the share has an image url. Until it finishes,
        // shareToPlatform loads the image itself.
        it.share.imgUrl?.let { imgUrl ->
            ImageLoader2.loadObservable(imgUrl)
                .subscribe(::onBitmapPreloaded, ::onPreloadError)
        }
    }

    private fun onBitmapPreloaded(bitmap: Bitmap) {
        shareBitmap = bitmap
    }

    private fun onPreloadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun bindClicks() {
        RxView.clicks(mBinding.shareWeixinView).subscribe { onWeChatClick(it) }
        RxView.clicks(mBinding.shareWeixinFriendView).subscribe { onWeChatTimelineClick(it) }
        RxView.clicks(mBinding.shareQqView).subscribe { onQqClick(it) }
        RxView.clicks(mBinding.shareQzoneView).subscribe { onQzoneClick(it) }
        RxView.clicks(mBinding.shareXiazaiView).subscribe { onSaveImageClick(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes only the request code and results to the two-argument overload, after the
        // platform handler has run.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun onWeChatClick(o: Any) {
        shareToPlatform(SharePlatform.WX)
    }

    private fun onWeChatTimelineClick(o: Any) {
        shareToPlatform(SharePlatform.WX_TIMELINE)
    }

    private fun onQqClick(o: Any) {
        shareToPlatform(SharePlatform.QQ)
    }

    private fun onQzoneClick(o: Any) {
        shareToPlatform(SharePlatform.QZONE)
    }

    private fun onSaveImageClick(o: Any) {
        PermissionHelper.requestPermissions(
            this,
            getString(R.string.save_pic_permission),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            fun() {
                // Runs only after the storage permissions are granted.
                onSaveRequested()
            },
            null
        )
    }

    private fun onSaveRequested() {
        startInviteWithPermission(true)
    }

    /**
     * showToast only controls the album toast; scanFile is called for any non-null file.
     */
    fun saveImage(showToast: Boolean) {
        mBinding.inviteData?.let { data ->
            // Nothing is saved when share.imgUrl is missing.
            val imgUrl = data.share.imgUrl ?: return
            // Falls back to cache/share_<current millis>.jpg when createImageFile returns null.
            val targetFile = ImageFileUtil.createImageFile() ?: FileStorage.resolveFile(
                "cache/share_${System.currentTimeMillis()}.jpg"
            )
            FileDownloader.downloadAsync(targetFile, imgUrl)
                .subscribe({ file ->
                    onImageSavedToAlbum(showToast, file)
                }, { e ->
                    onSaveFailed(targetFile, e)
                })
        }
    }

    private fun onImageSavedToAlbum(showToast: Boolean, file: File?) {
        // A null file ends without a toast or scan.
        if (file != null) {
            if (showToast) {
                ToastUtil.postTextToast(AppContext.application, "图片插入相册")
            }
            ImageFileUtil.scanFile(file)
        }
    }

    private fun onSaveFailed(targetFile: File, e: Throwable) {
        e.printStackTrace()
        // Removes the partly written target; the value emitted is ignored.
        AudioFileHelper.delete(targetFile).subscribe(
            { onDeleteSuccess(it) },
            { onDeleteError(it) }
        )
    }

    private fun onDeleteError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onDeleteSuccess(integer: Int?) {

    }

    fun shareToPlatform(type: Int) {
        // Example: tapping QQ before the preload finishes loads the bitmap here, caches it and
        // shares. A second tap then shares the cached bitmap at once.
        if (shareBitmap == null) {
            // The elvis branch shows the failure toast only when inviteData or share.imgUrl is
            // null, because the subscribed chain otherwise yields a non-null value.
            mBinding.inviteData?.share?.imgUrl?.let { imgUrl ->
                imgUrl.let {
                    ImageLoader2.loadObservable(it).bindUntilEvent2(this, Lifecycle.Event.ON_DESTROY)
                        .subscribe({ onBitmapLoaded(type, it) }, { onBitmapLoadFailed(it) })
                }
            } ?: ToastUtil.postTextToast(this, "图片加载失败")
        } else {
            doShare(type)
        }
    }

    private fun onBitmapLoadFailed(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.postTextToast(this, "图片加载失败")
    }

    private fun onBitmapLoaded(type: Int, it: Bitmap) {
        shareBitmap = it
        doShare(type)
    }

    fun doShare(type: Int) {
        // Shares only a bitmap, with the other four ShareItem fields null. Sharing an immutable
        // ARGB_8888 copy leaves shareBitmap unchanged for later shares. type is one of the
        // SharePlatform values passed by the click handlers.
        RxShare.share(this, ShareItem(null, null, null, null, shareBitmap!!.copy(Bitmap.Config.ARGB_8888, false)), type)
            .subscribe { }
    }

}
