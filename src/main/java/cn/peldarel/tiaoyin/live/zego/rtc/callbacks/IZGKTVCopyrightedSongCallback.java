package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVCopyrightedSong;

/** Told once a song's resources are loaded. */
public interface IZGKTVCopyrightedSongCallback {
    void onZGKTVCopyrightedSongLoaded(ZGKTVCopyrightedSong song);
}
