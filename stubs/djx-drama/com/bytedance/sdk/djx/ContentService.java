// Stand-in for the DJX SDK's content service: the drama platform's catalogue, held here (the
// vendor's service is not reached). Each request is answered on the main looper from it: dramas by
// id (the ones the platform holds), a search by title, the recommended list and a category's dramas
// a page at a time, and the categories the dramas carry.
package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

final class ContentService implements IDJXService {
    /** The catalogue: id, title, category, episodes, status (0 finished, 1 still updating). */
    private static final Object[][] DRAMAS = {
        {1001L, "重生之逆袭人生", "都市", 40, 0},
        {1002L, "总裁的契约甜妻", "甜宠", 60, 1},
        {1003L, "战神归来", "逆袭", 80, 0},
        {1004L, "长安月下", "古装", 36, 0},
        {1005L, "豪门千金", "豪门", 50, 1},
        {1006L, "悬疑档案", "悬疑", 30, 0},
        {1007L, "农家小院", "农村", 24, 0},
        {1008L, "神医下山", "逆袭", 45, 1},
    };

    private final Handler main = new Handler(Looper.getMainLooper());

    /** The platform's drama of this id, as a new object (as a response would give it), or null. */
    static DJXDrama drama(long id) {
        for (Object[] d : DRAMAS) {
            if ((Long) d[0] == id) {
                DJXDrama drama = new DJXDrama();
                drama.id = id;
                drama.title = (String) d[1];
                drama.coverImage = "";
                drama.total = (Integer) d[3];
                drama.status = (Integer) d[4];
                drama.index = 1;
                return drama;
            }
        }
        return null;
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXDramaCallback callback) {
        List<DJXDrama> found = new ArrayList<>();
        for (Long id : ids) {
            DJXDrama drama = id == null ? null : drama(id);
            if (drama != null) {
                found.add(drama);
            }
        }
        answer(callback, found);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXDramaCallback callback) {
        String q = query == null ? "" : query.trim();
        List<DJXDrama> found = new ArrayList<>();
        for (Object[] d : DRAMAS) {
            String title = (String) d[1];
            if (!q.isEmpty() && (isFuzzy ? title.contains(q) : title.equals(q))) {
                found.add(drama((Long) d[0]));
            }
        }
        answer(callback, page(found, page, count));
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>();
        for (Object[] d : DRAMAS) {
            all.add(drama((Long) d[0]));
        }
        answer(callback, page(all, page, count));
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> found = new ArrayList<>();
        for (Object[] d : DRAMAS) {
            if (d[2].equals(category)) {
                found.add(drama((Long) d[0]));
            }
        }
        answer(callback, page(found, page, count));
    }

    @Override
    public void requestDramaCategoryList(final IDJXDramaCategoryCallback callback) {
        final LinkedHashSet<String> categories = new LinkedHashSet<>();
        for (Object[] d : DRAMAS) {
            categories.add((String) d[2]);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new ArrayList<>(categories));
            }
        });
    }

    /** Page page (from 1) of count items. */
    private static List<DJXDrama> page(List<DJXDrama> all, int page, int count) {
        long from = (long) Math.max(0, page - 1) * count;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + count)));
    }

    private void answer(final IDJXDramaCallback callback, final List<DJXDrama> dramas) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(dramas, new java.util.HashMap<String, Object>());
            }
        });
    }
}
