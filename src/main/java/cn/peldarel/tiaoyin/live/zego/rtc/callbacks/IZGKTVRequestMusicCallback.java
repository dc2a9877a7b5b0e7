package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVCopyrightedSong;

/** An accompaniment request: errorCode 0 with the song, or a code and message and null. */
public interface IZGKTVRequestMusicCallback {
    void onRequestMusicCallback(int errorCode, String message, ZGKTVCopyrightedSong song);
}
