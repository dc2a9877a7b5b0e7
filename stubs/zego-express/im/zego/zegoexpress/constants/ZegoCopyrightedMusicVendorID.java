// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicVendorID {
    ZEGO_COPYRIGHTED_MUSIC_VENDOR_DEFAULT, ZEGO_COPYRIGHTED_MUSIC_VENDOR1, ZEGO_COPYRIGHTED_MUSIC_VENDOR2, ZEGO_COPYRIGHTED_MUSIC_VENDOR3;

    public int value() {
        return ordinal();
    }
}
