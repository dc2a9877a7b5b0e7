/*
 * Lets the user pick up to maxCount images, crop the one shown in the ucrop view, and upload crops
 * through MediaUploader. onCreate binds the layout and wires the buttons; then initData either
 * asks for permissions or builds mImageList from the given paths. Paths live in selectedImages,
 * and items with upload keys live in mImageList. Gallery results are merged into mImageList, and
 * the imagePicker strip is given the list again after each change; Complete uploads the crop and
 * finishes, while back finishes with the lists as they stand.
 */
package cn.peldarel.tiaoyin.square.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.ImageEditResult
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.square.R
import cn.peldarel.tiaoyin.square.databinding.ImageEditActivityBinding
import kotlin.math.min
import permission.PermissionHelper
import app.util.ToastUtil
import com.donkingliang.imageselector.utils.ImageSelector

/**
 * CheckResult is suppressed because every subscribe call here drops its Disposable.
 */
@SuppressLint("CheckResult")
class ImageEditActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener or initData runs; reading it earlier throws.
     */
    lateinit var mBinding: ImageEditActivityBinding

    /**
     * Index of the image to show first; initData ignores it when it is out of range.
     */
    var position = 0
    var selectedImages : ArrayList<String>? = null
    /**
     * When true, initData takes the permission path even if images were passed in.
     */
    var addMode = false
    private var isImageChanging = false
    /**
     * Blocks a second saveEditedImage while its upload runs; it is cleared when the upload emits.
     */
    private var isCropping = false

    /**
     * Returns the index to show next. With three items, removing index 2 gives min(1, 2) = 1 and
     * removing index 0 gives 0. A path not in mImageList gives -1, as does an emptied list.
     */
    private fun removeImage(path: String): Int {
        // 先获取索引位置
        val index = indexOfImage(path)
        // 同时从两个列表中移除图片
        selectedImages?.remove(path)
        if (index != -1) mImageList.removeAt(index)
        // 返回新的选中索引
        return if (mImageList.size == 0) -1 else min(mImageList.size - 1, index)
    }

    /**
     * The first match wins when paths repeat; -1 when none matches.
     */
    private fun indexOfImage(path:String) : Int{
        val index = mImageList.indexOfFirst {
            it.localPath == path
        }
        return index
    }

    var maxCount = 4
    var mImageList = mutableListOf<PhotoWallItemData>()


    private fun initData() {
        mBinding.imagePicker.mMaxNum = maxCount
        mBinding.imagePicker.mData = mImageList
        if(selectedImages == null || selectedImages!!.size == 0 || addMode) {
            // With no paths given, or in add mode, asks for storage and camera permissions and
            // passes a callback that calls checkCameraPermission.
            PermissionHelper.requestPermissions(
                    this,
                    getString(R.string.update_gallery_permission),
                    arrayOf(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.CAMERA"
                    ), {
                checkCameraPermission()
            }, null)
        }else{
            // Items are built from selectedImages only if mImageList is still empty, so an
            // injected imagelist takes precedence over localImages.
            if(mImageList.size == 0){
                selectedImages!!.forEach {
                    mImageList.add(PhotoWallItemData(localPath = it))
                }
            }
            mBinding.imagePicker.mData = mImageList
            if (position >= 0 && position < mImageList.size) {
                mBinding.ucrop.imageUrl = mImageList[position].localPath
            }
        }
    }

    /**
     * Nothing happens until the crop view has a drawable. The path is read before the async
     * upload, so the result goes to the image that was cropped.
     */
    private fun uploadCurrentImage() {
        if(mBinding.ucrop.drawable != null){
            val path = mBinding.ucrop.imageUrl
            // The index is looked up when the upload completes. A failed upload leaves the item
            // unchanged.
            var bitmap = mBinding.ucrop.clip()
            // The bitmap is recycled once the upload emits, whether or not the upload failed.
            MediaUploader.uploadPic(bitmap, 1, 1).subscribe { it ->
                bitmap.recycle()
                bitmap = null
                if(it.hasError) return@subscribe
                val index = indexOfImage(path)
                updateImageUpload(index, it)
            }
        }
    }

    /**
     * Refuses to remove the only image. Otherwise it removes the shown image and shows the item
     * now at that index, or the previous one if the removed image was last.
     */
    private fun deleteCurrentImage() {
        if (mImageList.size == 1) {
            ToastUtil.postTextToast(this, getString(R.string.post_none_image))
            return
        }
        val currentPath = mBinding.ucrop.imageUrl
        val newIndex = removeImage(currentPath)
        mBinding.imagePicker.mData = mImageList
        if (newIndex != -1 && newIndex < mImageList.size) {
            mBinding.ucrop.imageUrl = mImageList[newIndex].localPath
        }
    }

    /**
     * Ignored when the index is past the end, the image is already shown, or the crop view has no
     * drawable yet.
     */
    private fun showImageAt(position: Int) {
        if (position < this.mImageList.size) {
            if(mBinding.ucrop.imageUrl != mImageList[position].localPath) {
                if(mBinding.ucrop.drawable != null) {
                    isImageChanging = true
                    val imageItem = this.mImageList[position]
                    mBinding.ucrop.imageUrl = imageItem.localPath
                }
            }
        }
    }

    /**
     * An index of -1, as when the image was removed during its upload, changes nothing.
     */
    private fun updateImageUpload(position: Int, result: UpPicData) {
        if(position >=0 && position< mImageList.size){
            mImageList[position].photoKey = result.picKey
            mImageList[position].picUrl = result.picUrl
            mBinding.imagePicker.mData = mImageList
        }
    }


    /**
     * Merges a selection into mImageList, keeping existing items with their upload data. Old
     * [a,b,c] with selection [c,d,a] gives [a,c,d]: b is dropped, kept items stay in their old
     * order, and new paths are appended. A null or empty selection only gives the strip an empty
     * list.
     */
    private fun onImagesSelected(selectedImages: ArrayList<String>?) {
        if (selectedImages.isNullOrEmpty()) {
            mBinding.imagePicker.mData = ArrayList<PhotoWallItemData>()
            return
        }
        mBinding.ucrop.imageUrl = selectedImages[selectedImages.size - 1]
        val oldPathList = mutableListOf<String>()
        val newImageList = mutableListOf<PhotoWallItemData>()
        newImageList.addAll(mImageList)
        mImageList.forEach {
            oldPathList.add(it.localPath)
        }
        mImageList.forEach {
            if(!selectedImages.contains(it.localPath)){
                newImageList.remove(it)
            }
        }
        selectedImages.forEach {
            if(!oldPathList.contains(it)){
                newImageList.add(PhotoWallItemData(localPath = it))
            }
        }
        this.mImageList = newImageList
        mBinding.imagePicker.mData = mImageList
    }


    /**
     * Runs before initData. addImage must exist, since the !! throws otherwise.
     */
    fun initListeners() {
        mBinding.imagePicker.mAdapter?.setOnItemClickListener { _, _, position ->
            showImageAt(position)
        }

        val addImageBinding = mBinding.imagePicker.addImage
        RxView.clicks(addImageBinding!!.root).subscribe {
            checkCameraPermission()
        }

        RxView.clicks(mBinding.completeButton).subscribe {
            this.saveEditedImage()
        }

        RxView.clicks(mBinding.deleteImage).subscribe {
            this.deleteCurrentImage()
        }

        RxView.clicks(mBinding.backImage).subscribe {
            // Returns the current lists as RESULT_OK without uploading the shown crop.
            finishWithResult(BBResult(Activity.RESULT_OK,ImageEditResult(selectedImages,this.mImageList)))
        }
    }


    /**
     * Uploads the current crop first, then opens the selector with the current paths preselected;
     * its result returns under RequestCodes.codeE.
     */
    fun openGallery() {
        uploadCurrentImage()
        ImageSelector.builder().useCamera(true).setSingle(false).setMaxSelectCount(maxCount)
                .setSelected(selectedImages).canPreview(true)
                .start(this, RequestCodes.codeE)
    }

    /**
     * The index is taken at the tap, not when the upload completes. The activity finishes only
     * after a successful upload; a failed one leaves it open and, with isCropping reset, allows a
     * retry.
     */
    fun saveEditedImage() {
        if(isCropping) return
        if(mBinding.ucrop.drawable != null) {
            isCropping = true
            var bitmap = mBinding.ucrop.clip()
            val path = mBinding.ucrop.imageUrl
            val index = indexOfImage(path)
            MediaUploader.uploadPic(bitmap, 1, 1).subscribe { it ->
                isCropping = false
                bitmap.recycle()
                bitmap = null
                if (it.hasError) return@subscribe
                updateImageUpload(index, it)
                finishWithResult(BBResult(Activity.RESULT_OK, ImageEditResult(selectedImages, this.mImageList)))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.codeE && data != null) {
            // The selection replaces selectedImages wholesale; any result with data counts,
            // whatever resultCode says.
            val result = data.getStringArrayListExtra("select_result")
            selectedImages = result
            onImagesSelected(selectedImages)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.image_edit_activity)
        initListeners()
        initData()
    }

    fun clickConfirm() {
        // Goes through the back button's click handler, so it returns the same result without an
        // upload.
        mBinding.backImage.performClick()
    }
}
