// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.entity.ZegoEngineProfile.
package im.zego.zegoexpress.entity;

import android.app.Application;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public Application application;
}
