/*
 * Collects a real name, an ID number and front and back ID photos, uploads the photos, submits an
 * identity-authentication request and then, unless the session user already shows face
 * authentication, runs a face-verification SDK flow. Text watchers and photo picks call
 * updateSubmitEnabled to gate the submit button, and onClick sends taps to the picker, to photo
 * removal or to submit. submit uploads the photos and fills uploadedKeys, then calls
 * submitIdentity, which reads those keys. startFaceAuth runs only after camera and microphone
 * permissions are granted. The two UploadSlot fields carry state across picking, removal and
 * upload, and they cache keys so that a retry re-uploads only photos that have no key.
 */
package cn.peldarel.tiaoyin.live.activity.auth

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.logging.Logger
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import app.session.UserSession
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.ErrorData
import cn.peldarel.tiaoyin.common.bean.UpPicData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.UserApi2
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.common.widget.ClickableColorSpan
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveAuthBinding
import com.google.gson.JsonObject
import com.tbruyelle.rxpermissions2.RxPermissions
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import face.FaceAuthApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.donkingliang.imageselector.utils.ImageSelector

/**
 * Acts as its own click listener, so every view registered in bindEvents ends up in onClick.
 */
class FillLiveIdentityFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentLiveAuthBinding

    /**
     * Used only by startFaceAuth, both to fetch the verification parameters and to report the SDK
     * result.
     */
    private val faceAuthService = HttpClient.retrofit.create(FaceAuthApi::class.java)
    /**
     * Holds the photo for the front side. The result of picker request REQUEST_FRONT goes here and
     * its key is matched by local path in the upload observer.
     */
    private val frontSlot = UploadSlot()
    private val backSlot = UploadSlot()
    /**
     * Filled in emission order by submit's observer and joined by submitIdentity. Its size is
     * compared with the number of upload observables to decide whether every photo came back
     * without error.
     */
    private val uploadedKeys = mutableListOf<String>()
    private val userService = HttpClient.retrofit.create(UserApi2::class.java)
    /**
     * Defaults to true. It is read only when identity submission succeeds, to decide whether to
     * open the audition screen.
     */
    private var redirectOnSuccess = true

    /**
     * Takes effect at the next successful submitIdentity, so it must be set before the user
     * submits.
     */
    fun setRedirectOnSuccess(enabled: Boolean) {
        redirectOnSuccess = enabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. The lateinit binding must be assigned here
        // before onViewCreated and any listener touch it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_auth, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired only after the binding exists, because every handler reads views
        // through mBinding.
        bindEvents()
    }

    /**
     * Shared by both text fields. Only afterTextChanged does work, so each edit re-evaluates the
     * submit button.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateSubmitEnabled()
        }
    }

    private fun bindEvents() {
        mBinding.nameEdit.addTextChangedListener(textWatcher)
        mBinding.identityNumberEdit.addTextChangedListener(textWatcher)
        // Both the placeholder and the photo view of each side are registered. onClick tells them
        // apart: a placeholder opens the picker and a photo view removes the photo.
        mBinding.frontPhotoBinding.placeholderView.setOnClickListener(this)
        mBinding.frontPhotoBinding.photoView.setOnClickListener(this)
        mBinding.reversePhotoBinding.placeholderView.setOnClickListener(this)
        mBinding.reversePhotoBinding.photoView.setOnClickListener(this)
        mBinding.submitButton.setOnClickListener(this)
        // The selected state of checkView serves as the agreement flag that submit checks.
        mBinding.checkView.setOnClickListener {
            mBinding.checkView.isSelected = !mBinding.checkView.isSelected
        }

        val agreement = getString(R.string.agree_live_rules_2)
        val sp = SpannableString(agreement)
        val clickableSpan = ClickableColorSpan(
            ContextCompat.getColor(requireContext(), R.color.yellow_fec403),
            false
        ) {
            UserRouter.openUserProtocol(requireContext(), 3)
        }
        // Characters from index 5 to the end become the clickable link, which opens the user
        // protocol. The agreement string must be at least 5 characters long, or setSpan throws.
        sp.setSpan(clickableSpan, 5, agreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.checkView.text = sp
        // Without LinkMovementMethod the TextView would not pass touches to the clickable span.
        mBinding.checkView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** 检查必填内容是否完整，决定提交按钮是否可用。 */
    private fun updateSubmitEnabled() {
        // Enabled only when the trimmed name and ID number are non-empty and both slots have a
        // local path. The agreement checkbox is not part of this test, so submit checks it
        // separately.
        val ready = !TextUtils.isEmpty(mBinding.nameEdit.text.toString().trim()) &&
                !TextUtils.isEmpty(mBinding.identityNumberEdit.text.toString().trim()) &&
                !TextUtils.isEmpty(frontSlot.localPath) &&
                !TextUtils.isEmpty(backSlot.localPath)
        mBinding.submitButton.isEnabled = ready
    }

    override fun onClick(v: View?) {
        when (v) {
            // The when matches on view equality, so each registered view maps to exactly one
            // branch.
            mBinding.frontPhotoBinding.placeholderView -> openPicker(REQUEST_FRONT)
            mBinding.reversePhotoBinding.placeholderView -> openPicker(REQUEST_BACK)
            mBinding.frontPhotoBinding.photoView -> {
                // Clearing also drops remoteKey, so the next photo picked for this side is
                // uploaded again.
                mBinding.frontPhotoBinding.setPhotoUrl(null)
                frontSlot.clear()
                updateSubmitEnabled()
            }
            mBinding.reversePhotoBinding.photoView -> {
                mBinding.reversePhotoBinding.setPhotoUrl(null)
                backSlot.clear()
                updateSubmitEnabled()
            }
            mBinding.submitButton -> submit()
        }
    }

    /**
     * Single selection with camera capture allowed. The chosen path comes back in onActivityResult
     * under this requestCode.
     */
    private fun openPicker(requestCode: Int) {
        ImageSelector.builder()
            .useCamera(true)
            .setSingle(true)
            .setMaxSelectCount(1)
            .canPreview(true)
            .start(this, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves both slots and the button state unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A null intent or an empty "select_result" list also returns early. Otherwise only the
        // first path is used.
        val path = (data ?: return)
            .getStringArrayListExtra("select_result")
            ?.takeIf { it.isNotEmpty() } ?: return
        when (requestCode) {
            REQUEST_FRONT -> {
                frontSlot.localPath = path[0]
                mBinding.frontPhotoBinding.setPhotoUrl(frontSlot.localPath)
            }
            REQUEST_BACK -> {
                backSlot.localPath = path[0]
                mBinding.reversePhotoBinding.setPhotoUrl(backSlot.localPath)
            }
        }
        updateSubmitEnabled()
    }

    private fun submit() {
        // These silent returns repeat the button gating for the case where submit is reached while
        // the fields are incomplete.
        if (TextUtils.isEmpty(mBinding.nameEdit.text.toString().trim())) {
            return
        }
        if (TextUtils.isEmpty(mBinding.identityNumberEdit.text.toString().trim())) {
            return
        }
        if (TextUtils.isEmpty(frontSlot.localPath)) {
            return
        }
        if (TextUtils.isEmpty(backSlot.localPath)) {
            return
        }
        if (!mBinding.checkView.isSelected) {
            // Only the agreement check shows a message, because the button does not account for
            // it.
            ToastUtil.toastRes(R.string.please_agree_live_rules)
            return
        }

        // Front is added before back, so concat emits the front result first.
        val observables = mutableListOf<Observable<UpPicData>>()
        if (TextUtils.isEmpty(frontSlot.remoteKey)) {
            // No stored key means this photo has not yet uploaded successfully. The non-null
            // assertion relies on the localPath check above.
            observables.add(MediaUploader.uploadPicFromPath(frontSlot.localPath!!, type = 1))
        } else {
            // A stored key from an earlier attempt is wrapped with error code 200, so onNext
            // treats it as a finished upload and adds its key without uploading again.
            observables.add(Observable.create { emitter ->
                val data = UpPicData(frontSlot.remoteKey!!, frontSlot.localPath!!)
                data.error = ErrorData(200, "", "")
                emitter.onNext(data)
                emitter.onComplete()
            })
        }
        if (TextUtils.isEmpty(backSlot.remoteKey)) {
            observables.add(MediaUploader.uploadPicFromPath(backSlot.localPath!!, type = 1))
        } else {
            observables.add(Observable.create { emitter ->
                val data = UpPicData(backSlot.remoteKey!!, backSlot.localPath!!)
                data.error = ErrorData(200, "", "")
                emitter.onNext(data)
                emitter.onComplete()
            })
        }

        // The progress toast is hidden on every upload failure and again when submitIdentity gets
        // its response.
        DialogHelper.showColoredToast(requireContext(), "提交中..")
        // Cleared so keys from an earlier attempt cannot count toward this one.
        uploadedKeys.clear()
        // concat subscribes to each source only after the previous one completes. Uploads
        // therefore run one at a time on the io scheduler, and witnessKeys becomes front key then
        // back key.
        Observable.concat(observables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UpPicData> {
                override fun onSubscribe(d: Disposable) {
                }

                // Runs on the main thread, so it can update slots and UI directly.
                override fun onNext(data: UpPicData) {
                    // An errored item adds no key. Example: the front succeeds and the back
                    // errors, giving 1 key against 2 observables, so onComplete stops and the
                    // front key stays cached for the next try.
                    if (data.hasError) {
                        Logger.debug("error")
                        ToastUtil.postTextToast(AppContext.application, "图片上传失败")
                        DialogHelper.hideToast()
                        return
                    }
                    // Matching is by local path. If both slots hold the same path, only frontSlot
                    // receives the key.
                    if (data.picUrl == frontSlot.localPath) {
                        frontSlot.remoteKey = data.picKey
                    } else if (data.picUrl == backSlot.localPath) {
                        backSlot.remoteKey = data.picKey
                    }
                    uploadedKeys.add(data.picKey)
                }

                // A thrown error ends the stream, so onComplete does not run and nothing is
                // submitted.
                override fun onError(e: Throwable) {
                    ToastUtil.postTextToast(AppContext.application, "图片上传失败")
                    DialogHelper.hideToast()
                    uploadedKeys.clear()
                }

                override fun onComplete() {
                    if (uploadedKeys.size != observables.size) {
                        return
                    }
                    submitIdentity()
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun submitIdentity() {
        val name = mBinding.nameEdit.text.toString().trim()
        val idCard = mBinding.identityNumberEdit.text.toString().trim()
        // Comma-joined in upload order, for example "frontKey,backKey".
        val witnessKeys = uploadedKeys.joinToString(",")
        userService.identityAuth(idPicKey = witnessKeys, idNumber = idCard, realName = name)
            .bindToLifecycle2(this)
            .subscribe({ data ->
                DialogHelper.hideToast()
                if (data.hasError) {
                    ToastUtil.postTextToast(AppContext.application, data.error.usermsg)
                    return@subscribe
                }
                // The checks below read UserSession.user as it stands after these refresh calls.
                SysDataManager.fetchSysInit(null)
                UserSession.refreshSysData()
                // 有试音则打开试音
                if (redirectOnSuccess && UserSession.user?.userBase?.toneStatus == 0) {
                    SongRouter.openAudition(requireContext())
                }
                // 已完成活体认证(bolAuthUserFace=1)则提示后退出,否则走活体流程
                if (UserSession.user?.userBase?.bolAuthUserFace == 1) {
                    ToastUtil.postTextToast(AppContext.application, "身份已经提交审核，请耐心等待")
                    requireActivity().finish()
                } else {
                    // Casts the fragment's context to FragmentActivity. RxPermissions emits true
                    // only when both camera and audio are granted.
                    RxPermissions(context as FragmentActivity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe { granted ->
                            if (granted) {
                                startFaceAuth(requireContext(), name, idCard)
                            } else {
                                ToastUtil.postTextToast(AppContext.application, "需要相机和麦克风权限")
                            }
                        }
                }
            }, { t ->
                t.printStackTrace()
                ToastUtil.postTextToast(AppContext.application, "提交失败，请重试")
                DialogHelper.hideToast()
            })
    }

    @SuppressLint("CheckResult")
    private fun startFaceAuth(context: Context, realName: String, idCard: String) {
        // This loading toast is hidden on a getFaceId error, on SDK login failure, or when the
        // verification result arrives.
        DialogHelper.showColoredToast(context, "加载中..")
        faceAuthService.getFaceId(realName, idCard).subscribe({ data ->
            if (data.hasError) {
                DialogHelper.hideToast()
                ToastUtil.toastText(data.error.usermsg)
                return@subscribe
            }
            // Built from the getFaceId response, with mode ACT, and passed to the SDK under the
            // "inputData" key.
            val inputData = WbCloudFaceVerifySdk.InputData(
                data.faceId, data.orderId, data.appId, data.version,
                data.nonce, data.eyId, data.sign,
                FaceVerifyStatus.Mode.ACT, data.keyLicence
            )
            val bundle = Bundle()
            bundle.putSerializable("inputData", inputData)
            bundle.putBoolean("showSuccessPage", true)
            bundle.putBoolean("showFailPage", true)
            bundle.putString("compareType", "idCard")

            WbCloudFaceVerifySdk.getInstance()
                .initSdk(context, bundle, object : WbCloudFaceVeirfyLoginListner {
                    override fun onLoginSuccess() {
                        // Verification starts only after the SDK login succeeds. The result
                        // callback receives the outcome.
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context) { result ->
                            DialogHelper.hideToast()
                            if (result.isSuccess) {
                                // On success the live rate, sign, similarity and order number are
                                // sent as a JSON string along with the orderId from getFaceId.
                                val params = JsonObject()
                                params.addProperty("liveRate", result.liveRate)
                                params.addProperty("sign", result.sign)
                                params.addProperty("similarity", result.similarity)
                                params.addProperty("orderNo", result.orderNo)
                                faceAuthService.faceGetResult(data.orderId, 1, params.toString(), 1)
                                    .subscribe({
                                        if (it.hasError) {
                                            ToastUtil.toastText(it.error.usermsg)
                                            return@subscribe
                                        }
                                        ToastUtil.postTextToast(AppContext.application, "身份已经提交审核，请耐心等待")
                                        requireActivity().finish()
                                    }, { it.printStackTrace() })

                            } else {
                                // On failure the same endpoint gets 0 and an empty string. Either
                                // way, a response without error shows the same toast and finishes
                                // the activity.
                                faceAuthService.faceGetResult(data.orderId, 0, "", 1)
                                    .subscribe({
                                        if (it.hasError) {
                                            ToastUtil.toastText(it.error.usermsg)
                                            return@subscribe
                                        }
                                        ToastUtil.postTextToast(AppContext.application, "身份已经提交审核，请耐心等待")
                                        requireActivity().finish()
                                    }, { it.printStackTrace() })

                            }
                        }
                    }

                    // Shows the SDK's error description and removes the loading toast, leaving the
                    // user on this screen.
                    override fun onLoginFailed(error: WbFaceError?) {
                        ToastUtil.toastText(error?.desc)
                        DialogHelper.hideToast()
                    }
                })
        }, {
            // A network failure in getFaceId ends the flow here with a retry prompt.
            it.printStackTrace()
            DialogHelper.hideToast()
            ToastUtil.postTextToast(AppContext.application, "加载失败，请重试")
        })
    }

    /** 正/反面照片的本地路径与上传后 key 的容器。 */
    class UploadSlot {
        /**
         * localPath is set by the picker result. remoteKey is set only by a successful upload.
         * clear resets both when the user removes the photo.
         */
        var localPath: String? = null
        var remoteKey: String? = null

        fun clear() {
            localPath = null
            remoteKey = null
        }
    }

    companion object {
        /**
         * Request codes that tell onActivityResult which slot the picked image belongs to.
         */
        private const val REQUEST_FRONT = 100
        private const val REQUEST_BACK = 101
    }
}
