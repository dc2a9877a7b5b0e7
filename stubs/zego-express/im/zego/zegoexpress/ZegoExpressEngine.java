// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.ZegoExpressEngine. No media is sent or
// received: logging in to and out of a room succeed and are reported through onRoomStateUpdate on
// the main looper. The licensed-music module is ZegoCopyrightedMusic, its player ZegoMediaPlayer.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

public class ZegoExpressEngine {
    private static final int ERROR_ROOM_ID_INVALID = 1002001;
    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IZegoEventHandler handler;
    private String roomID;

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (profile == null || profile.application == null || profile.appID == 0) {
            throw new IllegalArgumentException("profile with application and app id is required");
        }
        if (engine == null) {
            engine = new ZegoExpressEngine(handler);
        }
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public static synchronized void destroyEngine(Runnable onDestroyed) {
        engine = null;
        if (onDestroyed != null) {
            new Handler(Looper.getMainLooper()).post(onDestroyed);
        }
    }

    public void loginRoom(final String roomID, ZegoUser user, ZegoRoomConfig config) {
        final boolean ok = !TextUtils.isEmpty(roomID) && user != null && !TextUtils.isEmpty(user.userID);
        if (ok) {
            this.roomID = roomID;
        }
        report(roomID, ok ? ZegoRoomState.CONNECTED : ZegoRoomState.DISCONNECTED, ok ? 0 : ERROR_ROOM_ID_INVALID);
    }

    public void logoutRoom(String roomID) {
        if (roomID == null || !roomID.equals(this.roomID)) {
            return;
        }
        this.roomID = null;
        report(roomID, ZegoRoomState.DISCONNECTED, 0);
    }

    /** SEI rides on the published stream; this stand-in publishes no media, so it reaches no one. */
    public void sendSEI(byte[] data) {
    }

    /** Mutes or unmutes the audio of every played stream; this stand-in plays none. */
    public void muteAllPlayStreamAudio(boolean mute) {
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return new ZegoCopyrightedMusic();
    }

    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.setEventHandler(null);
            mediaPlayer.stop();
        }
    }

    private void report(final String room, final ZegoRoomState state, final int error) {
        if (handler == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onRoomStateUpdate(room, state, error, new JSONObject());
            }
        });
    }
}
