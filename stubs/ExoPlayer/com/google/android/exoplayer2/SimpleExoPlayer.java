// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// plays the items of a MediaSource one after another on the platform MediaPlayer, with the
// player's states, play-when-ready, repeat modes, seeking, volume and video surface.
package com.google.android.exoplayer2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private final Context context;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private final List<Uri> playlist = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int index;
    private int passesLeft;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long pendingSeekMs;
    private int bufferedPercent;
    private Surface surface;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        playlist.clear();
        mediaSource.appendUris(playlist);
        passesLeft = Math.max(1, mediaSource.getLoopCount());
        index = 0;
        if (resetPosition) {
            pendingSeekMs = 0;
        }
        openCurrent();
    }

    private void openCurrent() {
        releaseMediaPlayer();
        if (playlist.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (pendingSeekMs > 0) {
                mp.seekTo((int) pendingSeekMs);
                pendingSeekMs = 0;
            }
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
                notifyIsPlaying();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer) {
                advance();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                fail(new java.io.IOException("MediaPlayer error " + what + "/" + extra));
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (VideoListener listener : videoListeners) {
                listener.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
            }
            return false;
        });
        try {
            player.setDataSource(context, toPlatformUri(playlist.get(index)));
            player.setVolume(volume, volume);
            if (surface != null) {
                player.setSurface(surface);
            }
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (java.io.IOException e) {
            fail(e);
        } catch (RuntimeException e) {
            fail(new java.io.IOException(e));
        }
    }

    /** The platform player opens raw resources as android.resource URIs. */
    private Uri toPlatformUri(Uri uri) {
        if (com.google.android.exoplayer2.upstream.RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(uri.getScheme())) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + uri.getLastPathSegment());
        }
        return uri;
    }

    private void advance() {
        if (repeatMode == REPEAT_MODE_ONE) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            notifyDiscontinuity();
        } else if (index + 1 < playlist.size()) {
            index++;
            openCurrent();
            notifyDiscontinuity();
        } else if (repeatMode == REPEAT_MODE_ALL || passesLeft > 1) {
            if (repeatMode != REPEAT_MODE_ALL && passesLeft != Integer.MAX_VALUE) {
                passesLeft--;
            }
            index = 0;
            openCurrent();
            notifyDiscontinuity();
        } else {
            setState(STATE_ENDED);
            notifyIsPlaying();
        }
    }

    private void fail(java.io.IOException e) {
        releaseMediaPlayer();
        setState(STATE_IDLE);
        ExoPlaybackException error = ExoPlaybackException.createForSource(e);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void notifyDiscontinuity() {
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
        }
    }

    private void notifyIsPlaying() {
        boolean playing = isPlaying();
        for (EventListener listener : listeners) {
            listener.onIsPlayingChanged(playing);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        bufferedPercent = 0;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        notifyIsPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (EventListener listener : listeners) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            pendingSeekMs = positionMs;
        }
        for (EventListener listener : listeners) {
            listener.onSeekProcessed();
        }
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex == index || windowIndex < 0 || windowIndex >= playlist.size()) {
            seekTo(positionMs);
            return;
        }
        index = windowIndex;
        pendingSeekMs = positionMs;
        openCurrent();
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
    }

    /** Plays window windowIndex from its start. */
    public void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, 0);
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        releaseMediaPlayer();
        if (reset) {
            playlist.clear();
            index = 0;
            pendingSeekMs = 0;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop(true);
        listeners.clear();
        videoListeners.clear();
    }

    @Override
    public int getCurrentWindowIndex() {
        return index;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : pendingSeekMs;
    }

    /** How much of the current stream is buffered, 0 to 100. */
    public int getBufferedPercentage() {
        return prepared ? bufferedPercent : 0;
    }

    @Override
    public long getBufferedPosition() {
        if (!prepared) {
            return pendingSeekMs;
        }
        return Math.max(getCurrentPosition(), getDuration() * bufferedPercent / 100);
    }

    public void setVolume(float audioVolume) {
        volume = audioVolume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(audioVolume, audioVolume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void clearVideoSurface() {
        setVideoSurface(null);
    }

    public void setVideoTextureView(TextureView textureView) {
        if (textureView == null) {
            clearVideoSurface();
            return;
        }
        if (textureView.getSurfaceTexture() != null) {
            setVideoSurface(new Surface(textureView.getSurfaceTexture()));
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                setVideoSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                setVideoSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }
}
