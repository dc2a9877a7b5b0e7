package cn.peldarel.tiaoyin.live.zego.rtc;

import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IZGKTVCopyrightedSongCallback;
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IZGKTVCopyrightedSongUpdateListener;
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.ZGKTVSongState;

import im.zego.lyricview.model.ZGKTVLyric;

public class ZGKTVCopyrightedSong {

    private String songID;
    private String songName;
    private String singerName;
    private String albumID;
    private String albumName;
    private String albumImageUri;//专辑图片
    private long duration;
    private String krcToken;//人声和伴奏使用的是同一个
    private String resourceID;//人声使用的resource
    private String token;
    private boolean hasOriginal;//有没有原唱
    private boolean hasAccompany;//有没有伴唱
    /**
     * Starts true but setHasAccompany overwrites it, so it ends up matching whether an
     * accompaniment exists.
     */
    private boolean audioTrackIsAccompany = true;//是否播放伴唱
    /**
     * Both states start at NO_LOAD until the loading code changes them.
     */
    private ZGKTVSongState state = ZGKTVSongState.NO_LOAD;
    private ZGKTVSongLoadState loadState = ZGKTVSongLoadState.NO_LOAD;
    private float progressRate;//歌曲加载进度
    private ZGKTVLyric lyric;
    /**
     * Notified only by setSongName, setLyric and setLoadState with LOAD_COMPLETE; a null listener
     * is skipped.
     */
    private IZGKTVCopyrightedSongUpdateListener mSongUpdateListener;
    private IZGKTVCopyrightedSongCallback mCallback;

    public String getAlbumID() {
        return albumID;
    }

    public String getAlbumImageUri() {
        return albumImageUri;
    }

    public String getAlbumName() {
        return albumName;
    }

    public IZGKTVCopyrightedSongCallback getCallback() {
        return mCallback;
    }

    public long getDuration() {
        return duration;
    }

    public String getKrcToken() {
        return krcToken;
    }

    public ZGKTVSongLoadState getLoadState() {
        return loadState;
    }

    public float getProgressRate() {
        return progressRate;
    }

    public String getResourceID() {
        return resourceID;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongID() {
        return songID;
    }

    public String getSongName() {
        return songName;
    }

    public IZGKTVCopyrightedSongUpdateListener getSongUpdateListener() {
        return mSongUpdateListener;
    }

    public ZGKTVSongState getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public boolean isHasAccompany() {
        return hasAccompany;
    }

    public boolean isHasOriginal() {
        return hasOriginal;
    }

    public void setAlbumID(String albumID) {
        this.albumID = albumID;
    }

    public void setAlbumImageUri(String albumImageUri) {
        this.albumImageUri = albumImageUri;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setCallback(IZGKTVCopyrightedSongCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Also resets the chosen track, so a song without accompaniment defaults to the original
     * track.
     */
    public void setHasAccompany(boolean hasAccompany) {
        this.hasAccompany = hasAccompany;
        audioTrackIsAccompany = hasAccompany;
    }

    public void setHasOriginal(boolean hasOriginal) {
        this.hasOriginal = hasOriginal;
    }

    public void setKrcToken(String krcToken) {
        this.krcToken = krcToken;
    }

    /**
     * Other load states are stored silently; only LOAD_COMPLETE triggers the update listener.
     */
    public void setLoadState(ZGKTVSongLoadState loadState) {
        this.loadState = loadState;
        if (this.loadState == ZGKTVSongLoadState.LOAD_COMPLETE) {
            if (mSongUpdateListener != null) {
                mSongUpdateListener.onZGKTVCopyrightedSongUpdate(this);
            }
        }

    }

    public void setLyric(ZGKTVLyric lyric) {
        this.lyric = lyric;
        if (mSongUpdateListener != null) {
            mSongUpdateListener.onZGKTVCopyrightedSongUpdate(this);
        }
    }

    public void setProgressRate(float progressRate) {
        this.progressRate = progressRate;
    }

    /**
     * The mapping uses songID as it is at this moment, so a song whose ID has not been set yet is
     * registered under a null song ID.
     */
    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
        ZGKTVPlayerManager.getInstance().putResourceIDSong(resourceID, this.songID);
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongID(String songID) {
        this.songID = songID;
    }

    public void setSongName(String songName) {
        this.songName = songName;
        if (mSongUpdateListener != null) {
            mSongUpdateListener.onZGKTVCopyrightedSongUpdate(this);
        }
    }

    public void setSongUpdateListener(IZGKTVCopyrightedSongUpdateListener songUpdateListener) {
        mSongUpdateListener = songUpdateListener;
    }

    /**
     * Unlike the load state, a playback state change does not notify the listener.
     */
    public void setState(ZGKTVSongState state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
