// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.ZegoMediaPlayer (made by the engine's
// createMediaPlayer). It loads an accompaniment that ZegoCopyrightedMusic handed out and plays it
// for its length on the main looper's clock, sounding nothing: PLAYING once started, its progress
// each second, PLAY_ENDED at its end, PAUSING and NO_PLAY on pause and stop, each reported to the
// event handler on the main looper.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    private static final long PROGRESS_INTERVAL = 1000;
    private static final int ERROR_PLAYER = 1017020;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler handler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private long duration;
    /** The position when playing last started (ms), and the clock's time then. */
    private long position;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (getCurrentProgress() >= duration) {
                position = duration;
                report(ZegoMediaPlayerState.PLAY_ENDED);
                return;
            }
            if (handler != null) {
                handler.onMediaPlayerPlayingProgress(ZegoMediaPlayer.this, getCurrentProgress());
            }
            main.postDelayed(this, Math.min(PROGRESS_INTERVAL, duration - getCurrentProgress()));
        }
    };

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.handler = handler;
    }

    /** Loads a resource of the music module from startPosition (ms); a player playing must be stopped first. */
    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition,
                                                         final IZegoMediaPlayerLoadResourceCallback callback) {
        Long length = ZegoCopyrightedMusic.duration(resourceID);
        final int error = state == ZegoMediaPlayerState.PLAYING || state == ZegoMediaPlayerState.PAUSING ? ERROR_PLAYER
                : length == null ? ZegoCopyrightedMusic.ERROR_RESOURCE_MISSING : 0;
        if (error == 0) {
            duration = length;
            position = startPosition < length ? startPosition : 0;
            state = ZegoMediaPlayerState.NO_PLAY;
        }
        if (callback != null) {
            main.post(() -> callback.onLoadResourceCallback(error));
        }
    }

    public void start() {
        if (state == ZegoMediaPlayerState.NO_PLAY && duration > 0) {
            play();
        }
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            position = getCurrentProgress();
            main.removeCallbacks(tick);
            report(ZegoMediaPlayerState.PAUSING);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            play();
        }
    }

    public void stop() {
        main.removeCallbacks(tick);
        position = 0;
        duration = 0;
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            report(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    public long getCurrentProgress() {
        return state == ZegoMediaPlayerState.PLAYING ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    private void play() {
        startedAt = SystemClock.uptimeMillis();
        report(ZegoMediaPlayerState.PLAYING);
        main.postDelayed(tick, Math.min(PROGRESS_INTERVAL, duration - position));
    }

    private void report(final ZegoMediaPlayerState newState) {
        state = newState;
        main.post(() -> {
            if (handler != null) {
                handler.onMediaPlayerStateUpdate(ZegoMediaPlayer.this, newState, 0);
            }
        });
    }
}
