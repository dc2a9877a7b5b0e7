package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

import im.zego.lyricview.model.ZGKTVLyric;

/** A song's lyric lookup: errorCode 0 with the parsed lyric, or a code and message and null. */
public interface IZGKTVGetLyricCallback {
    void onGetLyricCallback(int errorCode, String message, ZGKTVLyric lyric);
}
