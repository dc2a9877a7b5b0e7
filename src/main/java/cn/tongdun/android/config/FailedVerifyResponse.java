package cn.tongdun.android.config;

import cn.tongdun.android.bridge.VerifyResponse;
import cn.tongdun.android.bridge.VerifyResult;

public class FailedVerifyResponse implements VerifyResponse {

    private String message;
    private VerifyResult result;

    @Override
    public VerifyResult getResult() {
        return (null == result) ? new DefaultVerifyResult() : result;
    }

    public void setResult(VerifyResult verifyResult) {
        result = verifyResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean hasResult() {
        return result != null;
    }
}
