// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    void onGetKrcLyricByTokenCallback(int errorCode, String lyrics);
}
