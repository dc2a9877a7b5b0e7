package cn.peldarel.tiaoyin.live.zego.model;

import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVSongLoadState;

import java.util.List;

import com.google.gson.annotations.SerializedName;
/**
 * Holds one page of song results. songs stays null when the field is absent, and total is kept
 * apart from the list, so don't assume total equals songs.size().
 */
public class TopSongInfo {
    @SerializedName(value = "songs")
    private List<SongsDTO> songs;
    @SerializedName(value = "total")
    private int total;

    public List<SongsDTO> getSongs() {
        return songs;
    }

    public int getTotal() {
        return total;
    }

    public void setSongs(List<SongsDTO> songs) {
        this.songs = songs;
    }

    public void setTotal(int total) {
        this.total = total;
    }
    public static class CopyrightData {
        public int getChannel() {
            return channel;
        }

        public int getSongLyric() {
            return songLyric;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setSongLyric(int songLyric) {
            this.songLyric = songLyric;
        }

        @SerializedName(value = "channel")
        private int channel;
        /**
         * SongsDTO carries its own song_lyric key as well, so the two values can differ and are
         * read separately.
         */
        @SerializedName(value = "song_lyric")
        private int songLyric;
    }

    /**
     * One song entry. All fields except loadState carry a c_2 key; loadState has none and keeps
     * its client-side value.
     */
    public static class SongsDTO {
        /**
         * Starts at NO_LOAD's value on every new instance; only setLoadState changes it.
         */
        private int loadState = ZGKTVSongLoadState.NO_LOAD.value();


        public int getLoadState() {
            return loadState;
        }

        public void setLoadState(int loadState) {
            this.loadState = loadState;
        }

        @SerializedName(value = "album_id")
        private String albumId;
        @SerializedName(value = "album_img")
        private String albumImg;
        @SerializedName(value = "album_img_medium")
        private String albumImgMedium;
        @SerializedName(value = "album_img_mini")
        private String albumImgMini;
        @SerializedName(value = "album_img_small")
        private String albumImgSmall;
        @SerializedName(value = "album_name")
        private String albumName;
        @SerializedName(value = "copyright")
        private CopyrightData copyright;
        /**
         * Held as a long; 0 when absent. The unit is not fixed here, so convert only where the
         * source of the value is known.
         */
        @SerializedName(value = "duration")
        private long duration;
        /**
         * Yes/no style values are kept as ints here, not booleans, so compare against the expected
         * int rather than treating any non-zero value as true.
         */
        @SerializedName(value = "has_accompany")
        private int hasAccompany;
        @SerializedName(value = "is_vip_song")
        private int isVipSong;

        public String getAlbumId() {
            return albumId;
        }

        public String getAlbumImg() {
            return albumImg;
        }

        public String getAlbumImgMedium() {
            return albumImgMedium;
        }

        public String getAlbumImgMini() {
            return albumImgMini;
        }

        public String getAlbumImgSmall() {
            return albumImgSmall;
        }

        public String getAlbumName() {
            return albumName;
        }

        public CopyrightData getCopyright() {
            return copyright;
        }

        public long getDuration() {
            return duration;
        }

        public int getHasAccompany() {
            return hasAccompany;
        }

        public int getIsVipSong() {
            return isVipSong;
        }

        public int getRecording() {
            return recording;
        }

        public String getSingerId() {
            return singerId;
        }

        public String getSingerImg() {
            return singerImg;
        }

        public String getSingerName() {
            return singerName;
        }

        public String getSongId() {
            return songId;
        }

        public int getSongLyric() {
            return songLyric;
        }

        public String getSongName() {
            return songName;
        }

        public void setAlbumId(String albumId) {
            this.albumId = albumId;
        }

        public void setAlbumImg(String albumImg) {
            this.albumImg = albumImg;
        }

        public void setAlbumImgMedium(String albumImgMedium) {
            this.albumImgMedium = albumImgMedium;
        }

        public void setAlbumImgMini(String albumImgMini) {
            this.albumImgMini = albumImgMini;
        }

        public void setAlbumImgSmall(String albumImgSmall) {
            this.albumImgSmall = albumImgSmall;
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public void setCopyright(CopyrightData copyright) {
            this.copyright = copyright;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setHasAccompany(int hasAccompany) {
            this.hasAccompany = hasAccompany;
        }

        public void setIsVipSong(int isVipSong) {
            this.isVipSong = isVipSong;
        }

        public void setRecording(int recording) {
            this.recording = recording;
        }

        public void setSingerId(String singerId) {
            this.singerId = singerId;
        }

        public void setSingerImg(String singerImg) {
            this.singerImg = singerImg;
        }

        public void setSingerName(String singerName) {
            this.singerName = singerName;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public void setSongLyric(int songLyric) {
            this.songLyric = songLyric;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        /**
         * Declared after the accessors but set the same way as the fields above; field order in
         * the class has no effect on the getters.
         */
        @SerializedName(value = "recording")
        private int recording;

        @SerializedName(value = "singer_id")
        private String singerId;
        @SerializedName(value = "singer_img")
        private String singerImg;
        @SerializedName(value = "singer_name")
        private String singerName;
        @SerializedName(value = "song_id")
        private String songId;
        @SerializedName(value = "song_lyric")
        private int songLyric;
        @SerializedName(value = "song_name")
        private String songName;
    }
}
