package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVCopyrightedSong;

/** Told when a song's state or resources change. */
public interface IZGKTVCopyrightedSongUpdateListener {
    void onZGKTVCopyrightedSongUpdate(ZGKTVCopyrightedSong song);
}
