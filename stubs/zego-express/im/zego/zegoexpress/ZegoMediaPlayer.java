// Stand-in for the ZEGO Express SDK's im.zego.zegoexpress.ZegoMediaPlayer (no media is played).
package im.zego.zegoexpress;

import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    public long getCurrentProgress() {
        return 0;
    }

    public ZegoMediaPlayerState getCurrentState() {
        return ZegoMediaPlayerState.NO_PLAY;
    }
}
