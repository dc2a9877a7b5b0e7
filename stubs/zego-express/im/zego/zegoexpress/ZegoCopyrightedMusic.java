// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.ZegoCopyrightedMusic, the licensed-music
// module. Init succeeds for a user with an id. A song's accompaniment is asked of the music
// service, which stands on the server stand-in (SERVICE: the song of that id in its library, its
// length in ms); the answer is the SDK's resource JSON for the song: its one accompaniment resource
// (kept here for ZegoMediaPlayer to load), its length, and no lyrics (an empty KRC token). The
// service holds no lyrics or pitch lines, so those requests fail with the SDK's codes. The engine
// captures no voice (no media), so a scored line scores 0 and no pitch is heard (-1). Callbacks
// run on the main looper.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import appserver.AppServer;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoCopyrightedMusic {
    static final int ERROR_USER_ID_EMPTY = 1002005;
    static final int ERROR_KRC_TOKEN_INVALID = 1017008;
    static final int ERROR_RESOURCE_MISSING = 1017013;
    static final int ERROR_NO_RESOURCE = 1017034;
    static final int ERROR_LYRIC = 1017048;
    static final int ERROR_PITCH = 1017049;
    static final int ERROR_NOT_INITIALIZED = 1017096;
    static final int ERROR_NETWORK = 1017098;

    /** The music service's song of an id: the server stand-in's library (stubs/server). */
    private static final String SERVICE = AppServer.BASE_URL + "copyrightedmusic/song?songId=";

    /** The accompaniments handed out: resource id to length in ms, as the SDK keeps them for its media player. */
    private static final Map<String, Long> RESOURCES = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;

    ZegoCopyrightedMusic() {
    }

    /** The length in ms of a resource handed out, or null. */
    static Long duration(String resourceID) {
        return resourceID == null ? null : RESOURCES.get(resourceID);
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, final IZegoCopyrightedMusicInitCallback callback) {
        final int error = config == null || config.user == null || config.user.userID == null || config.user.userID.isEmpty()
                ? ERROR_USER_ID_EMPTY : 0;
        initialized = error == 0;
        if (callback != null) {
            main.post(() -> callback.onInitCallback(error));
        }
    }

    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType type,
                                final IZegoCopyrightedMusicRequestResourceCallback callback) {
        request(config, callback::onRequestResourceCallback);
    }

    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config,
                                     final IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        request(config, callback::onRequestAccompanimentCallback);
    }

    private interface Answer {
        void answer(int errorCode, String resource);
    }

    /** Asks the service for the song off the main thread; answers the resource JSON on the main looper. */
    private void request(final ZegoCopyrightedMusicRequestConfig config, final Answer answer) {
        if (!initialized || config == null || config.songID == null) {
            main.post(() -> answer.answer(initialized ? ERROR_NO_RESOURCE : ERROR_NOT_INITIALIZED, ""));
            return;
        }
        new Thread(() -> {
            int error;
            String resource = "";
            try {
                JSONObject song = song(config.songID);
                if (song == null) {
                    error = ERROR_NO_RESOURCE;
                } else {
                    String resourceID = "accompaniment-" + song.getString("songId");
                    RESOURCES.put(resourceID, song.getLong("duration"));
                    JSONObject accompaniment = new JSONObject().put("resource_id", resourceID)
                            .put("share_token", "share-" + resourceID);
                    JSONObject data = new JSONObject().put("song_id", song.getString("songId"))
                            .put("song_name", song.getString("songName")).put("duration", song.getLong("duration"))
                            .put("is_accompany", 1).put("has_original", 0).put("krc_token", "")
                            .put("resources", new JSONArray().put(accompaniment));
                    resource = new JSONObject().put("code", 0).put("data", data).toString();
                    error = 0;
                }
            } catch (IOException | JSONException e) {
                error = ERROR_NETWORK;
            }
            final int code = error;
            final String body = resource;
            main.post(() -> answer.answer(code, body));
        }, "ZegoCopyrightedMusic").start();
    }

    /** The service's song of this id (songId, songName, duration), or null when it has none. */
    private static JSONObject song(String songID) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVICE
                + URLEncoder.encode(songID, StandardCharsets.UTF_8.name())).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject answer = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            return answer.has("songId") ? answer : null;
        } finally {
            connection.disconnect();
        }
    }

    public void getKrcLyricByToken(String krcToken, final IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        final int error = !initialized ? ERROR_NOT_INITIALIZED
                : krcToken == null || krcToken.isEmpty() ? ERROR_KRC_TOKEN_INVALID : ERROR_LYRIC;
        main.post(() -> callback.onGetKrcLyricByTokenCallback(error, ""));
    }

    public void getStandardPitch(String resourceID, final IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        final int error = !initialized ? ERROR_NOT_INITIALIZED : RESOURCES.containsKey(resourceID) ? ERROR_PITCH : ERROR_RESOURCE_MISSING;
        main.post(() -> callback.onGetStandardPitchCallback(error, ""));
    }

    private int scoring(String resourceID) {
        return !initialized ? ERROR_NOT_INITIALIZED : RESOURCES.containsKey(resourceID) ? 0 : ERROR_RESOURCE_MISSING;
    }

    public int startScore(String resourceID, int pitchValueInterval) {
        return scoring(resourceID);
    }

    public int pauseScore(String resourceID) {
        return scoring(resourceID);
    }

    public int resumeScore(String resourceID) {
        return scoring(resourceID);
    }

    public int stopScore(String resourceID) {
        return scoring(resourceID);
    }

    public int resetScore(String resourceID) {
        return scoring(resourceID);
    }

    public int getPreviousScore(String resourceID) {
        return 0;
    }

    public int getAverageScore(String resourceID) {
        return 0;
    }

    public int getTotalScore(String resourceID) {
        return 0;
    }

    public int getCurrentPitch(String resourceID) {
        return -1;
    }
}
