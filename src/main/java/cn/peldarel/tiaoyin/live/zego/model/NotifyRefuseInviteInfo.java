/*
 * Gson model for a declined invite with keys uid, nick_name, target_uid and target_name.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import com.google.gson.annotations.SerializedName;
public class NotifyRefuseInviteInfo {
    @SerializedName("uid")
    private long uid;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("target_uid")
    private long targetUid;
    /**
     * Sits where NotifyInvitedInfo has invite_token; a missing key leaves null.
     */
    @SerializedName("target_name")
    private String targetName;

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
