package cn.peldarel.tiaoyin.live.zego.rtc;

/** Follows one song's download. */
public interface FileDownloadStateListener {
    void onDownloadState(ZGKTVSongLoadState state);

    void onDownloadProgress(float progress);
}
