/*
 * Lets a user pick front and back identity photos for a circle, upload them and submit their keys
 * for authentication. onCreate inflates the binding, then showAuthState shows the configured
 * status and any stored pictures, and bindClickListeners wires the pick, delete and submit
 * controls only when authUserStatus is not 0. Picked paths arrive in onActivityResult and are held
 * in two PicSlot objects, and their local paths decide whether submit is enabled. On submit,
 * uploadImagesAndSubmit uploads each side in order, or re-emits a key already uploaded, and
 * collects the keys in uploadedKeys. submitIdentity then sends those keys joined by commas.
 */
package cn.peldarel.tiaoyin.circle.activity

import cn.peldarel.bblib.network.RetrofitClient
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivityCircleIdentityAuthBinding
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmField
import core.AppConfigHolder
import core.UserManager
import support.GiftwallService
import app.logging.Logger
import loading.LoadingHelper

@Route(path = "/circle/identityAuth")
class CircleIdentityAuthActivity: BaseActivity(), View.OnClickListener {

    companion object

    /**
     * Set from the "cId" intent extra by the matching ARouter injector and sent as the circle id
     * in submitIdentity; it stays 0 when the extra is missing.
     */
    @Autowired(name = "cId")
    @JvmField
    var circleId:Long = 0

    private lateinit var mBinding : ActivityCircleIdentityAuthBinding
    /**
     * Retrofit proxy for GiftwallService, created once per activity instance; its authUser call
     * performs the final submission.
     */
    private val circleService = RetrofitClient.retrofit.create(GiftwallService::class.java)

    /**
     * State for one photo side: localPath is the picked file and uploadedUrl holds the key from a
     * finished upload. A non-empty uploadedUrl lets a later submit skip uploading that side again.
     */
    class PicSlot {
        var localPath: String? = null
        var uploadedUrl: String? = null

        // Resets both fields, so the side counts as unpicked and a new pick is uploaded afresh.
        fun clear2() {
            localPath = null
            uploadedUrl = null
        }
    }

    private val frontSlot = PicSlot()
    private val backSlot = PicSlot()
    /**
     * Keys from the current upload run, in emission order (front, then back). The list is cleared
     * at the start of each run and on an upload error.
     */
    private val uploadedKeys = ArrayList<String>()

    /**
     * With authUserStatus 0 the stored auth pictures are shown, but only if the list has at least
     * 2 entries; only the first two are displayed.
     */
    private fun showAuthState() {
        // The tip close button is wired in every status, unlike the photo controls in
        // bindClickListeners.
        mBinding.closeTip.setOnClickListener(this)
        AppConfigHolder.getSysResumeData()?.let {
            it.appConf?.run {
                // The binding gets the raw status for the layout. Nothing at all is set when the
                // config or appConf is null.
                mBinding.status = authUserStatus
                if (authUserStatus == 0) {
                    UserManager.getCurrentUser()?.userBase?.authPicList?.let { pics ->
                        if (pics.size >= 2) {
                            mBinding.front.picUrl = pics[0].picUrl
                            mBinding.back.picUrl = pics[1].picUrl
                        }
                    }
                }
            }
        }
    }

    /**
     * With authUserStatus 0, or with no config, no pick, delete or submit listener is set, so the
     * stored pictures shown by showAuthState stay read-only.
     */
    private fun bindClickListeners() {
        AppConfigHolder.getSysResumeData()?.let { sysResumeData ->
            sysResumeData.appConf?.run {
                if (authUserStatus != 0) {
                    mBinding.front.pick.setOnClickListener(this@CircleIdentityAuthActivity)
                    mBinding.front.delete.setOnClickListener(this@CircleIdentityAuthActivity)
                    mBinding.back.pick.setOnClickListener(this@CircleIdentityAuthActivity)
                    mBinding.back.delete.setOnClickListener(this@CircleIdentityAuthActivity)
                    mBinding.submit.setOnClickListener(this@CircleIdentityAuthActivity)
                }
            }
        }
    }

    /**
     * Views are matched by identity against the binding. 100 and 101 are the request codes that
     * onActivityResult maps to the front and back slots.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.closeTip) {
            mBinding.tip.visibility = View.GONE
        } else if (v == mBinding.front.pick) {
            openImagePicker(100)
        } else if (v == mBinding.back.pick) {
            openImagePicker(101)
        } else if (v == mBinding.front.delete) {
            // Deleting clears both the preview and the slot, so submit stays disabled until that
            // side is picked again.
            mBinding.front.picUrl = null
            frontSlot.clear2()
            updateSubmitEnabled()
        } else if (v == mBinding.back.delete) {
            mBinding.back.picUrl = null
            backSlot.clear2()
            updateSubmitEnabled()
        } else if (v == mBinding.submit) {
            uploadImagesAndSubmit()
        }
    }

    /**
     * Only local paths are checked. For example, front picked and back deleted gives false.
     */
    private fun updateSubmitEnabled() {
        mBinding.submit.isEnabled = !TextUtils.isEmpty(frontSlot.localPath)
                && !TextUtils.isEmpty(backSlot.localPath)
    }

    private fun openImagePicker(requestCode: Int) {
        m1.b_2.a().v(true).o(true).m(1)
            .q(true).r(this@CircleIdentityAuthActivity, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result Intent leaves both slots unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val result = data.getStringArrayListExtra("select_result")
        when (requestCode) {
            // Only the first selected path is used. A new pick drops any earlier upload key so the
            // new file gets uploaded, and a null result list leaves localPath null.
            100 -> { frontSlot.localPath = result?.get(0); frontSlot.uploadedUrl = null; mBinding.front.picUrl = frontSlot.localPath }
            101 -> { backSlot.localPath = result?.get(0); backSlot.uploadedUrl = null; mBinding.back.picUrl = backSlot.localPath }
        }
        updateSubmitEnabled()
    }

    private fun uploadImagesAndSubmit() {
        // This guard matches updateSubmitEnabled, so the !! on localPath below cannot meet null.
        if (TextUtils.isEmpty(frontSlot.localPath) || TextUtils.isEmpty(backSlot.localPath)) return

        // The list always gets two sources, front first, so a full success yields 2 keys.
        val uploadList = ArrayList<io.reactivex.Observable<UpPicData>>()

        // Front photo
        if (TextUtils.isEmpty(frontSlot.uploadedUrl)) {
            // A side without a key is uploaded. An already uploaded side instead emits a ready
            // UpPicData whose picUrl is the local path, so onNext matches it to its slot the same
            // way as a fresh upload.
            uploadList.add(UploadHelper.createUpload(frontSlot.localPath!!, type = 1))
        } else {
            // Pass through already uploaded front
            uploadList.add(Observable.create { emitter ->
                emitter.onNext(UpPicData(frontSlot.uploadedUrl!!, frontSlot.localPath!!).apply {
                    error = ErrorData(200, "", "")
                })
                emitter.onComplete()
            })
        }

        // Back photo
        if (TextUtils.isEmpty(backSlot.uploadedUrl)) {
            uploadList.add(UploadHelper.createUpload(backSlot.localPath!!, type = 1))
        } else {
            uploadList.add(Observable.create { emitter ->
                emitter.onNext(UpPicData(backSlot.uploadedUrl!!, backSlot.localPath!!).apply {
                    error = ErrorData(200, "", "")
                })
                emitter.onComplete()
            })
        }

        DialogHelper.showLoading(this, "提交中..")
        // Cleared before subscribing so that keys from an earlier failed run are not counted.
        uploadedKeys.clear()

        // concat subscribes to the sources one after another, so the front upload finishes before
        // the back one starts and the keys keep that order.
        Observable.concat(uploadList)
            .subscribeOn(cm.b_2.c())
            .observeOn(tl.a_2.a())
            .subscribe(object : Observer<UpPicData> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: UpPicData) {
                    // An item with an error is dropped without adding a key, so the count check in
                    // onComplete fails and nothing is submitted; only the loading view is
                    // dismissed.
                    if (t.hasError) {
                        Logger.d("error", "error")
                        LoadingHelper.dismiss()
                        return
                    }
                    // The emitted picUrl is compared with each slot's local path to record which
                    // side the key belongs to, so a later attempt can reuse it. If both sides
                    // share one path, only the front slot is updated.
                    if (t.picUrl == frontSlot.localPath) {
                        frontSlot.uploadedUrl = t.picKey
                    } else if (t.picUrl == backSlot.localPath) {
                        backSlot.uploadedUrl = t.picKey
                    }
                    uploadedKeys.add(t.picKey)
                }

                // An error ends the concat run. Keys already stored in the slots by earlier onNext
                // calls stay for the next attempt.
                override fun onError(e: Throwable) {
                    ToastUtil.postTextToast(this@CircleIdentityAuthActivity, "图片上传失败")
                    LoadingHelper.dismiss()
                    uploadedKeys.clear()
                }

                override fun onComplete() {
                    // Submits only when every source produced a key, e.g. 2 of 2; with 1 of 2 the
                    // run ends without submitting.
                    if (uploadedKeys.size == uploadList.size) submitIdentity()
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun submitIdentity() {
        // Keys are sent as one comma-separated string, e.g. "k1,k2", front first. On success the
        // cached config is cleared and the user refreshed, then the screen closes. A server error
        // shows the server's user message and keeps the screen open.
        circleService.authUser(circleId, uploadedKeys.joinToString(","))
            .subscribe({ commonData ->
                LoadingHelper.dismiss()
                if (commonData.hasError) {
                    ToastUtil.postTextToast(this@CircleIdentityAuthActivity, commonData.error.usermsg)
                } else {
                    AppConfigHolder.clearCache()
                    UserManager.refresh()
                    finish()
                }
            }, { t ->
                t.printStackTrace()
                ToastUtil.postTextToast(this@CircleIdentityAuthActivity, "提交失败，请重试")
                LoadingHelper.dismiss()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before showAuthState and bindClickListeners run, because both
        // read it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_circle_identity_auth)

        showAuthState()
        bindClickListeners()
    }
}
