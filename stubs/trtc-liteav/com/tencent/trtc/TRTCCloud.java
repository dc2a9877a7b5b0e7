// Stand-in for the Tencent TRTC SDK's com.tencent.trtc.TRTCCloud. No media is captured, sent or
// received, so no first-frame, volume or remote-user events come: entering and leaving a room,
// switching role and (dis)connecting another room succeed and are reported to the listener on
// the main looper; mixing for a CDN stream fails (no media server). Audio settings are only kept.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONException;
import org.json.JSONObject;

public class TRTCCloud {
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    public static final int ERR_NOT_IN_ROOM = -3301;
    public static final int ERR_MIX_NO_MEDIA_SERVER = -3324;

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean localAudio;
    private TXCloudVideoView localPreview;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private int audioRoute;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        final boolean valid = params != null && params.sdkAppId != 0 && !TextUtils.isEmpty(params.userId)
                && !TextUtils.isEmpty(params.userSig) && (params.roomId != 0 || !TextUtils.isEmpty(params.strRoomId));
        if (valid) {
            inRoom = true;
            role = scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE || scene == TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM
                    ? params.role : TRTCCloudDef.TRTCRoleAnchor;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEnterRoom(valid ? Math.max(1, SystemClock.elapsedRealtime() - start) : ERR_ENTER_ROOM_PARAM_NULL);
                }
            }
        });
    }

    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        localAudio = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onExitRoom(0);
                }
            }
        });
    }

    public void switchRole(int newRole) {
        final boolean ok = inRoom;
        if (ok) {
            role = newRole;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSwitchRole(ok ? 0 : ERR_NOT_IN_ROOM, ok ? "" : "not in room");
                }
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localPreview = view;
    }

    public void stopLocalPreview() {
        localPreview = null;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void setMixTranscodingConfig(final TRTCCloudDef.TRTCTranscodingConfig config) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (config == null) {
                    listener.onSetMixTranscodingConfig(0, "mixing stopped");
                } else {
                    listener.onSetMixTranscodingConfig(ERR_MIX_NO_MEDIA_SERVER, "no media server to mix on");
                }
            }
        });
    }

    public void startPublishCDNStream(TRTCCloudDef.TRTCPublishCDNParam param) {
    }

    public void stopPublishing() {
    }

    /** param is JSON such as {"roomId":123,"userId":"456"}. */
    public void ConnectOtherRoom(String param) {
        String userId = null;
        boolean ok = inRoom;
        try {
            JSONObject json = new JSONObject(param);
            userId = json.optString("userId", null);
            ok = ok && userId != null && (json.has("roomId") || json.has("strRoomId"));
        } catch (JSONException | NullPointerException e) {
            ok = false;
        }
        final String other = userId;
        final boolean connected = ok;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnectOtherRoom(other, connected ? 0 : ERR_NOT_IN_ROOM,
                            connected ? "" : "not in room or bad parameters");
                }
            }
        });
    }

    public void DisconnectOtherRoom() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDisConnectOtherRoom(0, "");
                }
            }
        });
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
