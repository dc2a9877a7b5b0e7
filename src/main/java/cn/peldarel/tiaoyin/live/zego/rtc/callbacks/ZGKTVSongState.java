package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

/** Where a song's licensed resources stand. */
public enum ZGKTVSongState {
    NO_LOAD, LOADING, LOADED, LOAD_FAILED
}
