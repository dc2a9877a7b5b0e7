/*
 * Keeps reported results with priority ones at the front, and serializes the single result chosen
 * according to whether any priority result was ever added.
 */
package cn.tongdun.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ResultCollection {
    private List<CollectResult> results = new ArrayList<CollectResult>();
    /**
     * Becomes true once any priority result is added and never resets.
     */
    private boolean flag = false;

    void add(CollectResult result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        if (result.isPriority()) {
            // Inserted at index 0, so the latest priority result comes first.
            results.add(0, result);
        } else {
            results.add(result);
        }
        flag |= result.isPriority();
    }

    public JSONObject toJson() {
        if (results.isEmpty()) {
            return null;
        }
        CollectResult result = null;
        for (CollectResult r : results) {
            if (r == null) {
                continue;
            }
            // With a priority result present, this picks the first entry with data; otherwise the
            // first with a warning. An empty list returns null, and no match returns an empty
            // object.
            if ((getFlag() && r.data != null) || (!getFlag() && r.warning != null)) {
                result = r;
                break;
            }
        }
        if (result != null) {
            return result.toJson();
        } else {
            return new JSONObject();
        }
    }

    public boolean getFlag() {
        return flag;
    }
}
