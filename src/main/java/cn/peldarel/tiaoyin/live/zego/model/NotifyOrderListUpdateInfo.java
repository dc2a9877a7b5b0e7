/*
 * Gson model for an order list update: a type code plus the complete list of song entries as
 * SongsDTO objects.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
public class NotifyOrderListUpdateInfo {

    @SerializedName("type")
    private int type;
    /**
     * null when the JSON has no "songs" key; an empty array gives an empty list.
     */
    @SerializedName("songs")
    private List<SongsDTO> songs;

    public int getType() {
        return type;
    }

    public List<SongsDTO> getSongs() {
        return songs;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSongs(List<SongsDTO> songs) {
        this.songs = songs;
    }

    /**
     * Static nested class, so instances need no enclosing NotifyOrderListUpdateInfo. Its keys
     * match NotifyPreOrderUpdateInfo plus krc_token and ready_status.
     */
    public static class SongsDTO {

        @SerializedName("song_id")
        private String songId;
        @SerializedName("unique_id")
        private String uniqueId;
        /**
         * The "order" value is kept as given; this class does not sort the list by it.
         */
        @SerializedName("order")
        private int order;
        @SerializedName("share_token")
        private String shareToken;
        /**
         * create_time and creator are read as longs, so JSON numbers beyond the int range still
         * fit.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("creator")
        private long creator;
        @SerializedName("creator_nick_name")
        private String creatorNickName;
        /**
         * A missing krc_token leaves null, and a missing ready_status leaves 0.
         */
        @SerializedName("krc_token")
        private String krcToken;
        @SerializedName("ready_status")
        private int readyStatus;

        public String getSongId() {
            return songId;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public int getOrder() {
            return order;
        }

        public String getShareToken() {
            return shareToken;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getCreator() {
            return creator;
        }

        public String getCreatorNickName() {
            return creatorNickName;
        }

        public String getKrcToken() {
            return krcToken;
        }

        public int getReadyStatus() {
            return readyStatus;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setShareToken(String shareToken) {
            this.shareToken = shareToken;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(long creator) {
            this.creator = creator;
        }

        public void setCreatorNickName(String creatorNickName) {
            this.creatorNickName = creatorNickName;
        }

        public void setKrcToken(String krcToken) {
            this.krcToken = krcToken;
        }

        public void setReadyStatus(int readyStatus) {
            this.readyStatus = readyStatus;
        }
    }
}
