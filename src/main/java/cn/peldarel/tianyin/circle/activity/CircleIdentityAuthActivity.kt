package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.session.SysDataManager
import app.session.UserSession
import app.network.HttpClient
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityCircleIdentityAuthBinding
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import app.thread.LoadingDialog
import app.logging.Logger
import app.util.ToastUtil
import imageselector.ImageSelectorBuilder as Builder

/**
 * Lets the user pick a front and a back picture, upload both and submit their keys for the circle
 * in circleId.
 */
@Route(path = "/circle/identityAuth")
class CircleIdentityAuthActivity : BaseActivity(), View.OnClickListener {

    companion object {
    }

    /**
     * Assigned directly by the injector from the "cId" extra; stays 0 when that extra is absent.
     */
    @JvmField
    var circleId = 0L

    private lateinit var binding: ActivityCircleIdentityAuthBinding

    private val userService: UserApi2 = HttpClient.retrofit.create(UserApi2::class.java)

    private val frontPicSlot = PicSlot()
    private val backPicSlot = PicSlot()
    /**
     * Keys in the order they were emitted, front first, later joined with commas for the request.
     */
    private val uploadedKeys = ArrayList<String>()

    class PicSlot {
        // local path of the selected picture
        var frontPic: String? = null
        // key returned once the picture has been uploaded
        var backPic: String? = null

        fun clear() {
            frontPic = null
            backPic = null
        }
    }

    private fun setupAuthClickListeners() {
        // Pick, clear and submit only get listeners when the config is loaded and authUserStatus
        // is nonzero; with status 0 those buttons do nothing.
        val appConf = SysDataManager.sysResumeData?.appConf ?: return
        if (appConf.authUserStatus == 0) return
        binding.frontPicLayout.pickButton.setOnClickListener(this)
        binding.frontPicLayout.clearButton.setOnClickListener(this)
        binding.backPicLayout.pickButton.setOnClickListener(this)
        binding.backPicLayout.clearButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    private fun updateSubmitState() {
        // Submit needs a local path in both slots; stored keys alone are not enough.
        binding.submitButton.isEnabled =
            !TextUtils.isEmpty(frontPicSlot.frontPic) && !TextUtils.isEmpty(backPicSlot.frontPic)
    }

    private fun showAuthStatus() {
        // The close button works whatever the status, because it is wired here rather than in
        // setupAuthClickListeners.
        binding.closeButton.setOnClickListener(this)

        val appConf = SysDataManager.sysResumeData?.appConf
        if (appConf != null) {
            val status = appConf.authUserStatus
            binding.setAuthStatus(status)
            if (status == 0) {
                val authPicList = UserSession.user?.userBase?.authPicList
                // Stored pictures are shown only when the list has at least three entries; entries
                // 0 and 1 fill the front and back layouts.
                if (authPicList != null && authPicList.size >= 3) {
                    binding.frontPicLayout.setPicUrl(authPicList[0].picUrl)
                    binding.backPicLayout.setPicUrl(authPicList[1].picUrl)
                }
            }
        }
    }

    private fun openPicker(requestCode: Int) {
        // One picture per pick; the request code (100 front, 101 back) routes the result in
        // onActivityResult.
        Builder.create()
            .showCamera(true)
            .compress(true)
            .count(1)
            .preview(true)
            .start(this, requestCode)
    }

    private fun uploadAndSubmit() {
        // Submitting silently does nothing unless both local paths are set.
        if (TextUtils.isEmpty(frontPicSlot.frontPic)) return
        if (TextUtils.isEmpty(backPicSlot.frontPic)) return

        val list = ArrayList<Observable<UpPicData>>()

        // A slot with no stored key is uploaded; one with a key is replayed without a network
        // call.
        if (TextUtils.isEmpty(frontPicSlot.backPic)) {
            list.add(MediaUploader.instance.uploadPic(frontPicSlot.frontPic!!, type = 1))
        } else {
            // already uploaded: emit the stored key instead of uploading again
            list.add(Observable.create<UpPicData> { emitter ->
                val bean = UpPicData(frontPicSlot.backPic!!, frontPicSlot.frontPic!!)
                bean.error = ErrorData(200, "", "")
                emitter.onNext(bean)
                emitter.onComplete()
            })
        }

        if (TextUtils.isEmpty(backPicSlot.backPic)) {
            list.add(MediaUploader.instance.uploadPic(backPicSlot.frontPic!!, type = 1))
        } else {
            list.add(Observable.create<UpPicData> { emitter ->
                val bean = UpPicData(backPicSlot.backPic!!, backPicSlot.frontPic!!)
                bean.error = ErrorData(200, "", "")
                emitter.onNext(bean)
                emitter.onComplete()
            })
        }

        DialogHelper.showColoredToast(this@CircleIdentityAuthActivity, "提交中..")

        // Cleared before each attempt so keys from an earlier attempt are not sent again.
        uploadedKeys.clear()

        // concat subscribes to the sources one after another, so uploads run in sequence and the
        // front key is always added before the back key.
        Observable.concat(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UpPicData> {

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(commonData: UpPicData) {
                    if (commonData.hasError) {
                        Logger.d("error", "error")
                        LoadingDialog.dismiss()
                        return
                    }

                    // The key is matched back to its slot by local path so a retry reuses it. If
                    // both slots hold the same path, only the front slot gets the key.
                    if (commonData.picUrl == frontPicSlot.frontPic) {
                        frontPicSlot.backPic = commonData.picKey
                    } else if (commonData.picUrl == backPicSlot.frontPic) {
                        backPicSlot.backPic = commonData.picKey
                    }

                    uploadedKeys.add(commonData.picKey)
                }

                // Rx calls either onError or onComplete, so submitAuth is not reached here. Keys
                // already saved in the slots stay, so a retry skips those uploads.
                override fun onError(e: Throwable) {
                    ToastUtil.postTextToast(this@CircleIdentityAuthActivity, "图片上传失败")
                    LoadingDialog.dismiss()
                    uploadedKeys.clear()
                }

                override fun onComplete() {
                    submitAuth()
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun submitAuth() {
        // For example keys "a1" and "b2" are sent as "a1,b2".
        userService.submitIdentityAuth(circleId, uploadedKeys.joinToString(","))
            .subscribe({ commonData ->
                LoadingDialog.dismiss()
                // On a server error the screen stays open and the slot keys are kept for another
                // try.
                if (commonData.hasError) {
                    ToastUtil.postTextToast(this@CircleIdentityAuthActivity, commonData.error.usermsg)
                    return@subscribe
                }
                // Refreshed so the next read of authUserStatus reflects this submission.
                SysDataManager.refresh()
                UserSession.refreshSysData()
                finish()
            }, { throwable ->
                throwable.printStackTrace()
                ToastUtil.postTextToast(this@CircleIdentityAuthActivity, "提交失败，请重试")
                LoadingDialog.dismiss()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result leaves both slots unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return

        val pathList = data.getStringArrayListExtra("select_result")

        when (requestCode) {
            100 -> {
                // Only the first path is used, since the picker allows one picture.
                frontPicSlot.frontPic = pathList?.get(0)
                binding.frontPicLayout.setPicUrl(frontPicSlot.frontPic)
            }
            101 -> {
                backPicSlot.frontPic = pathList?.get(0)
                binding.backPicLayout.setPicUrl(backPicSlot.frontPic)
            }
        }

        updateSubmitState()
    }

    override fun onClick(v: View?) {
        when {
            v === binding.closeButton -> {
                binding.bannerView.visibility = View.GONE
            }
            v === binding.frontPicLayout.pickButton -> {
                openPicker(100)
            }
            v === binding.backPicLayout.pickButton -> {
                openPicker(101)
            }
            v === binding.frontPicLayout.clearButton -> {
                // Clearing drops the stored key as well, so the next submit uploads again.
                binding.frontPicLayout.setPicUrl(null)
                frontPicSlot.clear()
                updateSubmitState()
            }
            v === binding.backPicLayout.clearButton -> {
                binding.backPicLayout.setPicUrl(null)
                backPicSlot.clear()
                updateSubmitState()
            }
            v === binding.submitButton -> {
                uploadAndSubmit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_identity_auth)
        // binding must be set before either call, since both use it.
        showAuthStatus()
        setupAuthClickListeners()
    }
}
