/*
 * Gson model for a single song entry, with the same keys and types as
 * NotifyOrderListUpdateInfo.SongsDTO minus krc_token and ready_status.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import com.google.gson.annotations.SerializedName;
public class NotifyPreOrderUpdateInfo {

    @SerializedName("song_id")
    private String songId;
    @SerializedName("unique_id")
    private String uniqueId;
    /**
     * Missing numeric keys leave 0 and missing string keys leave null.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("share_token")
    private String shareToken;
    /**
     * Read as a long like creator, so large numeric values fit.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("creator")
    private long creator;
    @SerializedName("creator_nick_name")
    private String creatorNickName;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getShareToken() {
        return shareToken;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public void setCreatorNickName(String creatorNickName) {
        this.creatorNickName = creatorNickName;
    }
}
