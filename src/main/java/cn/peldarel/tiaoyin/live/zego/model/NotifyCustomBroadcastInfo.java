package cn.peldarel.tiaoyin.live.zego.model;

import wd.c_2;

public class NotifyCustomBroadcastInfo {

    @c_2("type")
    int type;
    /**
     * The annotated name is "time" while the field and getter say millis.
     */
    @c_2("time")
    long millis;

    public long getMillis() {
        return millis;
    }

    public int getType() {
        return type;
    }
}
