/*
 * Gson model that maps the JSON "type" and "time" keys to type and millis.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import com.google.gson.annotations.SerializedName;
public class NotifyCustomBroadcastInfo {

    @SerializedName("type")
    int type;
    @SerializedName("time")
    long millis;

    public long getMillis() {
        return millis;
    }

    public int getType() {
        return type;
    }
}
