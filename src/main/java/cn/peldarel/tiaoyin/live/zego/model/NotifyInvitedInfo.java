/*
 * Gson model for an invite notification with keys uid, nick_name, target_uid and invite_token.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import com.google.gson.annotations.SerializedName;
public class NotifyInvitedInfo {
    /**
     * When Gson finds no matching key, the long fields stay 0 and the String fields stay null.
     */
    @SerializedName("uid")
    private long uid;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("target_uid")
    private long targetUid;

    @SerializedName("invite_token")
    private String inviteToken;

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public String getInviteToken() {
        return inviteToken;
    }

    /**
     * The setters let the model be filled by hand as well as by Gson.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }
}
