// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicBillingMode {
    COUNT, USER, ROOM;

    public int value() {
        return ordinal();
    }
}
