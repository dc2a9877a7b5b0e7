// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.callback.IZegoEventHandler: every
// callback does nothing unless overridden.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoRoomState;

import org.json.JSONObject;

public abstract class IZegoEventHandler {
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }
}
