// Stand-in for the DJX SDK's content service. The catalogue is the vendor's and is not reached, so
// each request is answered on the main looper with the SDK's network error.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

final class ContentService implements IDJXService {
    static final int ERROR_NETWORK = -1;
    static final String MESSAGE = "drama content service not reachable";

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void requestDrama(List<Long> ids, IDJXDramaCallback callback) {
        fail(callback);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXDramaCallback callback) {
        fail(callback);
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback) {
        fail(callback);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback) {
        fail(callback);
    }

    @Override
    public void requestDramaCategoryList(final IDJXDramaCategoryCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERROR_NETWORK, MESSAGE);
                }
            });
        }
    }

    private void fail(final IDJXDramaCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERROR_NETWORK, MESSAGE);
                }
            });
        }
    }
}
