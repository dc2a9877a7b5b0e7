// Stand-in for the DJX SDK's com.bytedance.sdk.djx.IDJXService.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.List;
import java.util.Map;

public interface IDJXService {
    void requestDrama(List<Long> ids, IDJXDramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXDramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback);

    void requestDramaCategoryList(IDJXDramaCategoryCallback callback);

    interface IDJXDramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DJXDrama> dramas, Map<String, Object> extra);
    }

    interface IDJXDramaCategoryCallback {
        void onError(int code, String msg);

        void onSuccess(List<String> categories);
    }
}
