/*
 * Takes a photo with the system camera and lets the user confirm it or retake it. onCreate binds
 * the confirm and retry buttons and calls requestPermissions, which asks for storage and camera
 * access and then launches a capture Intent built from a timestamped file name. onActivityResult
 * loads the resulting image through Glide into photoEditor, and confirmSelection returns the
 * editor's selected image to the caller through finishWithResult.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.router.ProfileTestConfig
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityImageCameraBinding
import com.bumptech.glide.request.RequestOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bumptech.glide.Glide
import app.network.HttpClient
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.util.CameraHelper
import app.util.FileStorage
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
class ImageCameraActivity : BaseActivity() {
    private val cameraService: UserService =
        HttpClient.retrofit.create(UserService::class.java)!!
    lateinit var mBinding: ActivityImageCameraBinding
    /**
     * Assigned only after permissions are granted. onActivityResult falls back to it when the
     * camera returns no data Uri.
     */
    lateinit var mPicPath: String
    fun requestPermissions() {
        RxPermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe { granted ->
            if (granted) {
                // The current time in milliseconds plus .jpg, so each capture gets a new name.
                mPicPath = "${System.currentTimeMillis()}.jpg"
                CameraHelper.createCaptureIntent(this, mPicPath)?.let {
                    // ProfileTestConfig.maxRetry is the request code here, and onActivityResult
                    // acts only on results that carry this same value.
                    startActivityForResult(it, ProfileTestConfig.maxRetry)
                }
            }
        }
    }

    fun confirmSelection(){
        val selectedImage = mBinding.photoEditor.getSelectedImage()
        finishWithResult(BBResult<Any>(Activity.RESULT_OK, selectedImage))
    }

    fun retake(){
        // Hides the editor while the camera runs again; it is shown again when the next OK result
        // arrives.
        mBinding.rootLayout.visibility = View.GONE
        requestPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == ProfileTestConfig.maxRetry){
                // When the result Intent carries no Uri, the file named by mPicPath is used if
                // FileStorage finds it on disk; otherwise originUri stays null.
                var originUri: Uri? = data?.data
                if(originUri==null){
                    if (mPicPath.isNotEmpty()) {
                        val file = FileStorage.getFile(mPicPath)
                        if (file != null && file.exists()) {
                            originUri = Uri.fromFile(file)
                        }
                    }
                }
                mBinding.rootLayout.visibility = View.VISIBLE
                // fitCenter with override(600, 1000) scales the decoded bitmap to fit inside 600
                // by 1000 pixels before it reaches the editor.
                Glide.with(this).asBitmap().load(originUri).apply(RequestOptions().fitCenter().override(600, 1000))
                    .into(object : SimpleTarget<Bitmap>(){
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            mBinding.photoEditor.setImageBitmap(resource)
                            // Turns on selection mode, then asks for a new layout to fit the new
                            // bitmap.
                            mBinding.photoEditor.setIsSelecting(true)
                            mBinding.photoEditor.requestLayout()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            ToastUtil.postTextToast(this@ImageCameraActivity, "图片载入失败！")
                            // A failed load shows a toast and closes the screen without setting a
                            // result.
                            finish()
                        }
                    })
            }
        }else{
            // Any result other than OK closes this screen, for example when the user backs out of
            // the camera.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_image_camera)
        RxView.clicks(mBinding.confirm).subscribe{
            confirmSelection()
        }

        RxView.clicks(mBinding.retry).subscribe {
            retake()
        }
        requestPermissions()
    }


}
