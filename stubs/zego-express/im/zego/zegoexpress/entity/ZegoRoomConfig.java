// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.entity.ZegoRoomConfig.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
    public String token = "";
}
