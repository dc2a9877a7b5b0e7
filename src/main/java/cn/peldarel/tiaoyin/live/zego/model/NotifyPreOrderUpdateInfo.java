package cn.peldarel.tiaoyin.live.zego.model;

import wd.c_2;

/**
 * Same fields and annotated names as NotifyOrderListUpdateInfo.SongsDTO, minus krc_token and
 * ready_status.
 */
public class NotifyPreOrderUpdateInfo {

    @c_2("song_id")
    private String songId;
    @c_2("unique_id")
    private String uniqueId;
    @c_2("order")
    private int order;
    @c_2("share_token")
    private String shareToken;
    @c_2("create_time")
    private long createTime;
    @c_2("creator")
    private long creator;
    @c_2("creator_nick_name")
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
