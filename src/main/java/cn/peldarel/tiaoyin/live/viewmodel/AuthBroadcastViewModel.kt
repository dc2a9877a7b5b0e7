/*
 * Runs a real-name and face-liveness check for broadcasting. The name and ID fields are observed
 * to keep submitEnabled up to date. The flow runs in this order: requestCameraPermission asks for
 * camera and microphone, startFaceAuth fetches verification parameters from the server,
 * handleAuthResponse feeds them to the WeBank cloud face SDK, and onVerifyResult reports the
 * outcome back with faceGetResult. authResult becomes true or false only after the server accepts
 * that report. Server errors show a toast and leave authResult unset.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.live.bean.FaceAuthData
import com.google.gson.JsonObject
import com.tbruyelle.rxpermissions2.RxPermissions
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.contants.WbFaceVerifyResult
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import face.FaceAuthApi
import app.network.HttpClient
import app.util.ToastUtil

class AuthBroadcastViewModel : ViewModel() {

    /**
     * One Retrofit service is used both for the face-ID request and for the result report.
     * onVerifyResult reaches it through the passed viewModel.
     */
    private val mFaceAuthService = HttpClient.retrofit.create(FaceAuthApi::class.java)

    val realName = MutableLiveData<String>()
    val idNumber = MutableLiveData<String>()
    /**
     * Starts false and is true only while both realName and idNumber are non-blank.
     */
    val submitEnabled = MutableLiveData(false)
    val authResult = MutableLiveData<Boolean>()

    /**
     * observeForever needs no lifecycle owner, so submitEnabled is recomputed on every edit even
     * while no UI observes it.
     */
    init {
        realName.observeForever { onRealNameChanged(it) }
        idNumber.observeForever { onIdNumberChanged(it) }
    }

    @SuppressLint("CheckResult")
    private fun startFaceAuth(context: Context, realName: String, idNumber: String) {
        DialogHelper.showColoredToast(context, "加载中..")
        // On success the response goes to handleAuthResponse. On failure the loading toast is
        // hidden, a network-error toast is shown, and the stack trace is printed.
        mFaceAuthService.getFaceId(realName, idNumber).subscribe({
            handleAuthResponse(context, this, it)
        }) {
            DialogHelper.hideToast()
            ToastUtil.toastText("网络异常，请稍后重试")
            logError(it)
        }
    }

    fun requestCameraPermission(context: Context) {
        // This repeats the blank check from updateSubmitState, so the later non-null assertions in
        // onPermissionResult hold as long as the fields do not change while the permission dialog
        // is open.
        if (idNumber.value.isNullOrBlank() || realName.value.isNullOrBlank()) return
        // The context must be a FragmentActivity or the cast throws. RxPermissions emits true only
        // if both permissions are granted.
        RxPermissions(context as FragmentActivity).request(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ).subscribe { onPermissionResult(it, this, context) }
    }

    private fun handleAuthResponse(context: Context, viewModel: AuthBroadcastViewModel, data: FaceAuthData) {
        // A server-side error hides the loading toast and shows the server's user message without
        // starting the SDK.
        if (data.hasError) {
            DialogHelper.hideToast()
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // The SDK reads these bundle keys in initSdk. InputData carries the server-issued face ID,
        // order ID, app ID, nonce and sign, with Mode.ACT. Comparison is against the ID card.
        val bundle = Bundle().apply {
            putSerializable(
                "inputData",
                WbCloudFaceVerifySdk.InputData(
                    data.faceId,
                    data.orderId,
                    data.appId,
                    data.version,
                    data.nonce,
                    data.eyId,
                    data.sign,
                    FaceVerifyStatus.Mode.ACT,
                    data.keyLicence
                )
            )
            putBoolean("showSuccessPage", true)
            putBoolean("showFailPage", true)
            putString("compareType", "idCard")
        }
        // initSdk logs in first. Verification starts only from onLoginSuccess, and its result is
        // routed to onVerifyResult.
        WbCloudFaceVerifySdk.getInstance()
            .initSdk(context, bundle, object : WbCloudFaceVeirfyLoginListner {
                override fun onLoginSuccess() {
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context) { result ->
                        onVerifyResult(viewModel, data, result)
                    }
                }

                // The error may be null, in which case a null description is passed to the toast.
                override fun onLoginFailed(error: WbFaceError?) {
                    ToastUtil.toastText(error?.desc)
                    DialogHelper.hideToast()
                }
            })
    }

    private fun onVerifyResult(viewModel: AuthBroadcastViewModel, data: FaceAuthData, result: WbFaceVerifyResult) {
        DialogHelper.hideToast()
        // A success reports status 1 with a JSON of liveRate, sign, similarity and orderNo.
        // Anything else reports status 0 with an empty string. Both are keyed by the orderId from
        // the face-ID response.
        if (result.isSuccess) {
            val jo = JsonObject()
            jo.addProperty("liveRate", result.liveRate)
            jo.addProperty("sign", result.sign)
            jo.addProperty("similarity", result.similarity)
            jo.addProperty("orderNo", result.orderNo)
            viewModel.mFaceAuthService.faceGetResult(data.orderId, 1, jo.toString())
                .subscribe({
                    onSignatureSubmitted(viewModel, it)
                }) {
                    logSubmitError(it)
                }
        } else {
            viewModel.mFaceAuthService.faceGetResult(data.orderId, 0, "")
                .subscribe({
                    onCancelSubmitted(viewModel, it)
                }) {
                    logUpdateError(it)
                }
        }
    }

    /**
     * authResult is set to true only when the server accepts the successful verification.
     * Otherwise only the error message is shown.
     */
    private fun onSignatureSubmitted(viewModel: AuthBroadcastViewModel, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        viewModel.authResult.value = true
    }

    /**
     * authResult is set to false only when the server accepts the failure report.
     */
    private fun onCancelSubmitted(viewModel: AuthBroadcastViewModel, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        viewModel.authResult.value = false
    }

    /**
     * Hides any loading toast still showing when the ViewModel goes away.
     */
    override fun onCleared() {
        super.onCleared()
        DialogHelper.hideToast()
    }

    private fun onRealNameChanged(name: String?) {
        updateSubmitState()
    }

    private fun onIdNumberChanged(id: String?) {
        updateSubmitState()
    }

    /**
     * Both locals are true when the field is blank, hence the negation. Example: name "A" with an
     * empty ID gives hasId true, so submitEnabled is false.
     */
    private fun updateSubmitState() {
        val hasId = idNumber.value.isNullOrBlank()
        val hasName = realName.value.isNullOrBlank()
        submitEnabled.value = (!hasId && !hasName)
    }

    /**
     * Continues only when both permissions were granted. A denial stops the flow with no message.
     */
    private fun onPermissionResult(
        granted: Boolean,
        viewModel: AuthBroadcastViewModel,
        context: Context
    ) {
        if (!granted) return
        viewModel.startFaceAuth(
            context,
            viewModel.realName.value!!,
            viewModel.idNumber.value!!
        )
    }

    private fun logError(it: Throwable) {
        it.printStackTrace()
    }

    private fun logSubmitError(it: Throwable) {
        it.printStackTrace()
    }

    private fun logUpdateError(it: Throwable) {
        it.printStackTrace()
    }
}
