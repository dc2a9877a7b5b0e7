// Stand-in for the WeBank cloud face-check SDK's com.webank.facelight.tools.WbCloudFaceVerifySdk.
// No camera and no WeBank service are used: initSdk accepts complete input data, and the check
// itself always answers "not passed" with the user-cancelled error, on the main looper.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, final WbCloudFaceVeirfyLoginListner listener) {
        Serializable input = data == null ? null : data.getSerializable(INPUT_DATA);
        final InputData checked = input instanceof InputData && ((InputData) input).isComplete() ? (InputData) input : null;
        inputData = checked;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (checked == null) {
                    listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams,
                            WbFaceError.WBFaceErrorCodeInputParaNull, "传入参数为空", "inputData missing or incomplete"));
                } else {
                    listener.onLoginSuccess();
                }
            }
        });
    }

    public void startWbFaceVeirifySdk(Context context, final WbCloudFaceVeirfyResultListener listener) {
        final String orderNo = inputData == null ? null : inputData.agreementNo;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish(new WbFaceVerifyResult(false, orderNo, null, null, null,
                            new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess,
                                    WbFaceError.WBFaceErrorCodeUserCancle, "用户取消", "face check not performed")));
                }
            }
        });
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        boolean isComplete() {
            return !TextUtils.isEmpty(faceId) && !TextUtils.isEmpty(agreementNo) && !TextUtils.isEmpty(openApiAppId)
                    && !TextUtils.isEmpty(openApiNonce) && !TextUtils.isEmpty(openApiUserId)
                    && !TextUtils.isEmpty(openApiSign) && verifyMode != null && !TextUtils.isEmpty(keyLicence);
        }
    }
}
