package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/** Playback of the accompaniment: state, progress and the singer's pitch. */
public interface IZGKTVPlayerUpdateListener {
    void onPlaybackStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode);

    void onPlaybackProgressUpdate(ZegoMediaPlayer mediaPlayer, long processInMs);

    void onCurrentPitchValueUpdate(String resourceID, int currentProgress, int pitch);
}
