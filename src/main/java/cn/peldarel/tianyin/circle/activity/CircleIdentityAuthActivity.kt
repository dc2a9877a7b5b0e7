/*
 * Lets the user choose a front and a back picture, uploads any picture that has no key yet, and
 * submits the keys with circleId for identity authentication. Picker results come back through
 * onActivityResult under request codes 100 and 101 and are stored in the two PicSlot objects,
 * where frontPic holds the path and backPic the uploaded key. uploadAndSubmit builds one
 * Observable per slot and concatenates them, so keys reach uploadedKeys in front-then-back order.
 * submitAuth runs only after both finish with no error result. A successful submit refreshes the
 * session data and finishes the activity.
 */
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
import app.logging.Logger
import app.util.ToastUtil
import com.donkingliang.imageselector.utils.ImageSelector

@Route(path = "/circle/identityAuth")
class CircleIdentityAuthActivity : BaseActivity(), View.OnClickListener {

    companion object {
    }

    /**
     * Written by the generated autowired injector from the "cId" intent extra, and stays 0 when
     * that extra is absent.
     */
    @JvmField
    var circleId = 0L

    private lateinit var binding: ActivityCircleIdentityAuthBinding

    private val userService: UserApi2 = HttpClient.retrofit.create(UserApi2::class.java)

    /**
     * Filled by request code 100, while backPicSlot below is filled by request code 101.
     */
    private val frontPicSlot = PicSlot()
    private val backPicSlot = PicSlot()
    /**
     * Keys from one upload run, in emission order. Cleared at the start of each run and on a
     * stream error, then comma-joined by submitAuth.
     */
    private val uploadedKeys = ArrayList<String>()

    /**
     * Keeps a chosen picture together with its upload key, so a retry after a failed submit reuses
     * keys already uploaded. A new pick resets the key to null, which forces that picture to be
     * uploaded again.
     */
    class PicSlot {
        // local path of the selected picture
        var frontPic: String? = null
        // key returned once the picture has been uploaded
        var backPic: String? = null

        // Afterwards the slot counts as empty for both updateSubmitState and uploadAndSubmit.
        fun clear() {
            frontPic = null
            backPic = null
        }
    }

    /**
     * Listeners are set only when the app config is loaded and authUserStatus is non-zero. With
     * status 0 or no config, the photos, badges and submit button get no click handler from this
     * activity.
     */
    private fun setupAuthClickListeners() {
        val appConf = SysDataManager.sysResumeData?.appConf ?: return
        if (appConf.authUserStatus == 0) return
        binding.frontPhoto.photoImage.setOnClickListener(this)
        binding.frontPhoto.photoBadge.setOnClickListener(this)
        binding.reversePhoto.photoImage.setOnClickListener(this)
        binding.reversePhoto.photoBadge.setOnClickListener(this)
        binding.toFrontPhoto.setOnClickListener(this)
    }

    /**
     * Only the paths are checked, not the keys, so a slot with a path but no key still counts as
     * ready.
     */
    private fun updateSubmitState() {
        binding.toFrontPhoto.isEnabled =
            !TextUtils.isEmpty(frontPicSlot.frontPic) && !TextUtils.isEmpty(backPicSlot.frontPic)
    }

    /**
     * The tip-close listener is set whatever the status is. The status itself goes into the layout
     * binding, and only status 0 loads stored pictures from the user session.
     */
    private fun showAuthStatus() {
        binding.tipClose.setOnClickListener(this)

        val appConf = SysDataManager.sysResumeData?.appConf
        if (appConf != null) {
            val status = appConf.authUserStatus
            binding.setStatus(status)
            if (status == 0) {
                val authPicList = UserSession.user?.userBase?.authPicList
                // Stored pictures are shown only when the list has at least two entries; entries
                // 0 and 1 fill the front and back layouts.
                if (authPicList != null && authPicList.size >= 2) {
                    binding.frontPhoto.setPhotoUrl(authPicList[0].picUrl)
                    binding.reversePhoto.setPhotoUrl(authPicList[1].picUrl)
                }
            }
        }
    }

    /**
     * Single-image picker with camera. Its result comes back in onActivityResult under the given
     * requestCode.
     */
    private fun openPicker(requestCode: Int) {
        ImageSelector.builder()
            .useCamera(true)
            .setSingle(true)
            .setMaxSelectCount(1)
            .setViewImage(true)
            .start(this, requestCode)
    }

    /**
     * Returns silently unless both slots have a path. For each slot, an empty key means uploading
     * from the path. Otherwise a one-item Observable replays the stored key, with the path as
     * picUrl, so onNext can match it back to its slot like an upload result.
     */
    private fun uploadAndSubmit() {
        if (TextUtils.isEmpty(frontPicSlot.frontPic)) return
        if (TextUtils.isEmpty(backPicSlot.frontPic)) return

        val list = ArrayList<Observable<UpPicData>>()

        if (TextUtils.isEmpty(frontPicSlot.backPic)) {
            list.add(MediaUploader.uploadPicFromPath(frontPicSlot.frontPic!!, type = 1))
        } else {
            // already uploaded: emit the stored key instead of uploading again
            list.add(Observable.create<UpPicData> { emitter ->
                val bean = UpPicData(frontPicSlot.backPic!!, frontPicSlot.frontPic!!)
                // Gives the replayed bean an error object shaped like an upload response's, so it
                // goes through the same hasError check in onNext.
                bean.error = ErrorData(200, "", "")
                emitter.onNext(bean)
                emitter.onComplete()
            })
        }

        if (TextUtils.isEmpty(backPicSlot.backPic)) {
            list.add(MediaUploader.uploadPicFromPath(backPicSlot.frontPic!!, type = 1))
        } else {
            list.add(Observable.create<UpPicData> { emitter ->
                val bean = UpPicData(backPicSlot.backPic!!, backPicSlot.frontPic!!)
                bean.error = ErrorData(200, "", "")
                emitter.onNext(bean)
                emitter.onComplete()
            })
        }

        // This progress toast is hidden on every failure path and after submitAuth gets a
        // response.
        DialogHelper.showColoredToast(this@CircleIdentityAuthActivity, "提交中..")

        // Prevents keys from an earlier, failed run being sent again alongside this run's keys.
        uploadedKeys.clear()

        // concat subscribes to each source only after the previous one completes, so the front
        // result always comes before the back result. Uploads run on io, and results are handled
        // on the main thread.
        Observable.concat(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UpPicData> {

                // Set when a result reports hasError. The stream still runs on, but onComplete
                // then skips submitAuth.
                private var failed = false

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(commonData: UpPicData) {
                    if (commonData.hasError) {
                        Logger.debug("error")
                        DialogHelper.hideToast()
                        failed = true
                        return
                    }

                    // A key is saved to a slot only when picUrl equals that slot's path. A
                    // non-matching result still adds its key to uploadedKeys but is not remembered
                    // for retries.
                    if (commonData.picUrl == frontPicSlot.frontPic) {
                        frontPicSlot.backPic = commonData.picKey
                    } else if (commonData.picUrl == backPicSlot.frontPic) {
                        backPicSlot.backPic = commonData.picKey
                    }

                    uploadedKeys.add(commonData.picKey)
                }

                // A thrown error ends concat, so a later source is never subscribed. onComplete is
                // not called, so nothing is submitted.
                override fun onError(e: Throwable) {
                    ToastUtil.postTextToast(this@CircleIdentityAuthActivity, "图片上传失败")
                    DialogHelper.hideToast()
                    uploadedKeys.clear()
                }

                override fun onComplete() {
                    if (failed) return
                    submitAuth()
                }
            })
    }

    /**
     * Example: front key k1 and back key k2 are sent as "k1,k2". Called from onComplete on the
     * main thread, and no schedulers are applied here.
     */
    @SuppressLint("CheckResult")
    private fun submitAuth() {
        userService.identityAuth(circleId, uploadedKeys.joinToString(","))
            .subscribe({ commonData ->
                DialogHelper.hideToast()
                if (commonData.hasError) {
                    ToastUtil.postTextToast(this@CircleIdentityAuthActivity, commonData.error.usermsg)
                    return@subscribe
                }
                // Reached only when the response has no error; both shared stores are refreshed
                // before the screen closes.
                SysDataManager.fetchSysResume()
                UserSession.refreshSysData()
                finish()
            }, { throwable ->
                throwable.printStackTrace()
                ToastUtil.postTextToast(this@CircleIdentityAuthActivity, "提交失败，请重试")
                DialogHelper.hideToast()
            })
    }

    /**
     * Cancelled or data-less results are ignored. The first path from "select_result" replaces the
     * slot's path and drops its key. A null list leaves the slot with a null path, so it counts as
     * empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return

        val pathList = data.getStringArrayListExtra("select_result")

        when (requestCode) {
            100 -> {
                frontPicSlot.frontPic = pathList?.get(0)
                frontPicSlot.backPic = null
                binding.frontPhoto.setPhotoUrl(frontPicSlot.frontPic)
            }
            101 -> {
                backPicSlot.frontPic = pathList?.get(0)
                backPicSlot.backPic = null
                binding.reversePhoto.setPhotoUrl(backPicSlot.frontPic)
            }
        }

        updateSubmitState()
    }

    /**
     * Matches the clicked view by identity against the binding's views. A badge tap clears both
     * the preview and the slot, then re-evaluates the submit button.
     */
    override fun onClick(v: View?) {
        when {
            v === binding.tipClose -> {
                binding.viewRoot.visibility = View.GONE
            }
            v === binding.frontPhoto.photoImage -> {
                openPicker(100)
            }
            v === binding.reversePhoto.photoImage -> {
                openPicker(101)
            }
            v === binding.frontPhoto.photoBadge -> {
                binding.frontPhoto.setPhotoUrl(null)
                frontPicSlot.clear()
                updateSubmitState()
            }
            v === binding.reversePhoto.photoBadge -> {
                binding.reversePhoto.setPhotoUrl(null)
                backPicSlot.clear()
                updateSubmitState()
            }
            v === binding.toFrontPhoto -> {
                uploadAndSubmit()
            }
        }
    }

    /**
     * The binding must be assigned before showAuthStatus and setupAuthClickListeners, which both
     * read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_identity_auth)
        showAuthStatus()
        setupAuthClickListeners()
    }
}
