/*
 * Shows one injected Image in a PhotoView and offers to save it. A tap closes the screen with a
 * scale-out exit animation. A long press opens a one-entry dialog whose entry requests storage
 * permissions and then calls saveToGalleryWithPermissionCheck. saveImage downloads the image's url
 * into a new image file, calls scanFile on success and deletes the file when the download fails.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.context.AppContext
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.Image
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.profile.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.chrisbanes.photoview.PhotoView
import image.ImageLoader2
import permission.PermissionHelper
import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage
import app.util.ToastUtil

@SuppressLint("CheckResult")
class ImagePreviewActivity : BaseActivity() {
    @JvmField
    @Autowired
    var image: Image? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        val photoView = findViewById<PhotoView>(R.id.photo_view)!!
        // With a null image nothing is displayed and taps do not close the screen, but the long
        // press below is still wired.
        image?.let {
            ImageLoader2.display(it.url, photoView)
            RxView.clicks(photoView).subscribe { finishOnClick(it) }
        }
        photoView.setOnLongClickListener { onImageLongClick(it) }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, so the exit animation applies to any close, not just taps; 0 means
        // no enter animation for the screen shown next.
        overridePendingTransition(0, R.anim.scale_out)
    }

    private fun finishOnClick(o: Any) {
        finish()
    }

    private fun onImageLongClick(v: View?): Boolean {
        DialogHelper.showListDialog(
            this, arrayListOf(
                getString(R.string.save_local),
            ), onItemClickLitener = ::onSaveMenuItemClick
        )
        // Returning false leaves the long press unconsumed.
        return false
    }

    private fun onSaveMenuItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        // The menu has one entry, so only position 0 acts.
        if (position == 0) {
            PermissionHelper.requestPermissions(
                this,
                getString(R.string.save_pic_permission),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                fun() {
                    shareImage()
                },
                null
            )
        }
    }

    private fun shareImage() {
        saveToGalleryWithPermissionCheck()
    }

    fun saveImage() {
        // Does nothing when image is null. When createImageFile returns null, the file falls back
        // to cache/share_<current millis>.jpg.
        image?.let { image ->
            val targetFile = ImageFileUtil.createImageFile() ?: FileStorage.resolveFile(
                "cache/share_${System.currentTimeMillis()}.jpg"
            )
            FileDownloader.downloadAsync(targetFile, image.url)
                .subscribe({ file ->
                    if (file != null) {
                        ToastUtil.postTextToast(AppContext.application, "保存成功")
                        ImageFileUtil.scanFile(file)
                    }
                }, { e ->
                    e.printStackTrace()
                    // Removes the target file after a failed download; the value emitted is
                    // ignored by onDeleteSuccess.
                    AudioFileHelper.delete(targetFile).subscribe(
                        { onDeleteSuccess(it) },
                        { onDeleteError(it) }
                    )
                })
        }
    }

    private fun onDeleteError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onDeleteSuccess(integer: Int?) {

    }
}
