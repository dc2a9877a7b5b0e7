// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
