/*
 * Loads the image at photoUri into the photoEditor view, lets the user select part of it and
 * uploads the selection as the new portrait. onCreate turns on selection, sets the title, starts
 * loadPhoto and wires the title bar's subtitle view to onSaveClick. The upload data goes back to
 * the caller through finishWithResult only when the server reports no error, and failures become
 * toasts. The selection is also written to selectPic.jpg in the cache location.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.EditPortraitActivityBinding
import image.ImageLoader2
import app.util.BitmapUtil
import app.util.FileStorage
import cn.peldarel.bblib.utils.Location
import app.util.ToastUtil

/**
 * 编辑头像 用户设置头像和预览
 */
class EditPortraitActivity : BaseActivity() {
    lateinit var mBinding: EditPortraitActivityBinding

    /**
     * Set before onCreate; when it is null, no photo is loaded.
     */
    @JvmField
    var photoUri: Uri? = null

    @JvmField
    var title: String? = null


    private fun showBitmap(bitmap: Bitmap) {
        mBinding.photoEditor.setImageBitmap(bitmap)
        // Selection is turned on again after the new bitmap is set, and requestLayout makes the
        // view measure again for the bitmap's size.
        mBinding.photoEditor.setIsSelecting(true)
        mBinding.photoEditor.requestLayout()
    }

    /**
     * 保存点击事件:上传选中的头像
     */
    private fun onSaveClick(obj: Any){
        val result = mBinding.photoEditor.getSelectedImage()
        // The upload starts before the file below is written; the two steps are independent, and
        // each takes its own getSelectedImage result.
        MediaUploader.uploadPic(result,1)
            .subscribe(
                {
                    onUploadResult(it)
                },
                {
                    logUploadError(it)
                }
            )
        val path = FileStorage.resolveFile("selectPic.jpg", Location.CACHE).absolutePath
        // Writes the selection as selectPic.jpg at quality 80.
        BitmapUtil.saveBitmapToFile(mBinding.photoEditor.getSelectedImage(), path, 80)

    }

    /**
     * 头像上传结果
     */
    private fun onUploadResult(data: UpPicData) {
        if(data.hasError){
            ToastUtil.postTextToast(this,data.error.usermsg)
        }else{
            val result = BBResult<Any>(-1, data)
            finishWithResult(result)
        }
    }

    private fun logUploadError(it: Throwable){
        it.printStackTrace()
        // Uses toString when the throwable has no localized message, so the toast always has text.
        ToastUtil.postTextToast(this, it.localizedMessage ?: it.toString())
    }

    /**
     * 加载头像
     */
    @SuppressLint("CheckResult")
    fun loadPhoto(){
        photoUri?.let {
            // The Uri is passed as a string, and the Bitmap it emits goes to showBitmap.
            ImageLoader2.loadUrlObservable(it.toString(), 0, 0)
                .subscribe({
                    showBitmap(it)
                },{
                    logLoadError(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.edit_portrait_activity)

        mBinding.photoEditor.setIsSelecting(true)

        // Uses the title from the Intent when there is one, otherwise the edit_portrait string.
        mBinding.title = title ?: getString(R.string.edit_portrait)
        loadPhoto()
        RxView.clicks(mBinding.commonTitle.subtitleView).subscribe {
            onSaveClick(it)
        }

    }

    private fun logLoadError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * The empty body means any showTip call on this activity shows nothing.
     */
    override fun showTip(content: String) {
        // 此页面不显示提示
    }
}
