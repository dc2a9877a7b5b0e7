/*
 * Declares the boolean status flags a verification outcome can report, plus a list of items; a
 * VerifyResponse hands one out through getResult.
 */
package cn.tongdun.android.bridge;

import java.util.List;

/**
 * <p>
 * {@link VerifyResponse} result
 *
 *
 */
public interface VerifyResult {

    boolean isCodeOk();

    boolean hasValue();

    boolean isSuccessful();

    boolean isNetworkError();

    boolean isReady();

    boolean isOffline();

    boolean isSecure();

    boolean isTrusted();

    boolean isRetryable();

    boolean isPolicyBlocked();

    boolean isCached();

    boolean isTimeout();

    boolean isVerified();

    boolean isDeviceBound();

    boolean isDenied();

    boolean isEmpty();

    boolean isExpired();

    boolean isKeyValid();

    boolean isLocked();

    boolean isPending();

    boolean isRevoked();

    boolean isSignValid();

    /**
     * Raw List type, so callers must cast each element themselves.
     */
    List getItems();

}
