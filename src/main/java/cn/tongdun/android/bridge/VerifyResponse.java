package cn.tongdun.android.bridge;

/**
 * <p>
 * Outcome of a signature verification.
 *
 */
public interface VerifyResponse {

    boolean isVerified();

    VerifyResult getResult();
}
