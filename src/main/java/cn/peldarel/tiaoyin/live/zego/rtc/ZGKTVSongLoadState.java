package cn.peldarel.tiaoyin.live.zego.rtc;

/** Download state of a song's files; value() is what beans store. */
public enum ZGKTVSongLoadState {
    NO_LOAD(0), LOADING(1), LOAD_COMPLETE(2), LOAD_FAILED(3);

    private final int value;

    ZGKTVSongLoadState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
