// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetStandardPitchCallback {
    void onGetStandardPitchCallback(int errorCode, String pitch);
}
