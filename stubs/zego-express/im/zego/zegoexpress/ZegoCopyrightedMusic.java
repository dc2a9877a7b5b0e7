// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.ZegoCopyrightedMusic. The licensed-music
// service is ZEGO's and is not reached: init answers with the SDK's network error (1017098), and
// every request made after it with "module not initialized" (1017096). Callbacks run on the main
// looper; scores are 0 and pitches -1.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public class ZegoCopyrightedMusic {
    static final int ERROR_USER_ID_EMPTY = 1002005;
    static final int ERROR_NOT_INITIALIZED = 1017096;
    static final int ERROR_NETWORK = 1017098;

    private final Handler main = new Handler(Looper.getMainLooper());

    ZegoCopyrightedMusic() {
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, final IZegoCopyrightedMusicInitCallback callback) {
        final int error = config == null || config.user == null || config.user.userID == null || config.user.userID.isEmpty()
                ? ERROR_USER_ID_EMPTY : ERROR_NETWORK;
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitCallback(error);
                }
            });
        }
    }

    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType type,
                                final IZegoCopyrightedMusicRequestResourceCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRequestResourceCallback(ERROR_NOT_INITIALIZED, "");
                }
            });
        }
    }

    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config,
                                     final IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRequestAccompanimentCallback(ERROR_NOT_INITIALIZED, "");
                }
            });
        }
    }

    public void getKrcLyricByToken(String krcToken, final IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onGetKrcLyricByTokenCallback(ERROR_NOT_INITIALIZED, "");
                }
            });
        }
    }

    public void getStandardPitch(String resourceID, final IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onGetStandardPitchCallback(ERROR_NOT_INITIALIZED, "");
                }
            });
        }
    }

    public int startScore(String resourceID, int pitchValueInterval) {
        return ERROR_NOT_INITIALIZED;
    }

    public int pauseScore(String resourceID) {
        return ERROR_NOT_INITIALIZED;
    }

    public int resumeScore(String resourceID) {
        return ERROR_NOT_INITIALIZED;
    }

    public int stopScore(String resourceID) {
        return ERROR_NOT_INITIALIZED;
    }

    public int resetScore(String resourceID) {
        return ERROR_NOT_INITIALIZED;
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
