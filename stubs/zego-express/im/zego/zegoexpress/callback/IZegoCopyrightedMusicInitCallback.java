// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
