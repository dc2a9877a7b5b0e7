package cn.tongdun.android.shell.payload;

import android.text.TextUtils;

import cn.tongdun.android.shell.common.JsonKeys;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadUtils {

    public static String trimMessage(JSONObject root, int length) {
        // estimated encoded length: 4/3 of the JSON text
        int v = root.toString().length() * 4 / 3;
        if (v < length) {
            return root.toString();
        }
        String jsonWrapper = root.optString("msg");
        if (TextUtils.isEmpty(jsonWrapper)) {
            return root.toString();
        }
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(jsonWrapper);
        } catch (JSONException e) {
            return root.toString();
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (null != jsonObject) {
                jsonObject.remove(JsonKeys.KEY_ID);
            }
        }
        try {
            root.put("msg", jsonArray);
        } catch (JSONException e) {
        }
        if (v > length) {
            root.remove("msg");
        }
        return root.toString();
    }
}
