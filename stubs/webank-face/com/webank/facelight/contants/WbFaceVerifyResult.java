// Stand-in for the WeBank cloud face-check SDK's com.webank.facelight.contants.WbFaceVerifyResult.
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private boolean success;
    private String orderNo;
    private String sign;
    private String liveRate;
    private String similarity;
    private WbFaceError error;

    public WbFaceVerifyResult(boolean success, String orderNo, String sign, String liveRate, String similarity,
                              WbFaceError error) {
        this.success = success;
        this.orderNo = orderNo;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public WbFaceError getError() {
        return error;
    }
}
