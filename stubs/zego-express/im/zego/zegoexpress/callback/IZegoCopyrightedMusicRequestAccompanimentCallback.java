// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestAccompanimentCallback {
    void onRequestAccompanimentCallback(int errorCode, String resource);
}
