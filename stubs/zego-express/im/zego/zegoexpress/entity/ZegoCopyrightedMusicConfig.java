// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig.
package im.zego.zegoexpress.entity;

public class ZegoCopyrightedMusicConfig {
    public ZegoUser user;
}
