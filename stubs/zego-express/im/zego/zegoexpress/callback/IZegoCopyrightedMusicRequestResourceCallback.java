// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestResourceCallback {
    void onRequestResourceCallback(int errorCode, String resource);
}
