// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoRoomState.
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED, CONNECTING, CONNECTED;

    public int value() {
        return ordinal();
    }
}
