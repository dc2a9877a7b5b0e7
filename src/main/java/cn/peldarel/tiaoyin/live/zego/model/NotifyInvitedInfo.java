package cn.peldarel.tiaoyin.live.zego.model;

import wd.c_2;

/**
 * Holder for uid, nick name, target uid and invite token. Annotated names are snake_case spellings
 * of the camelCase fields.
 */
public class NotifyInvitedInfo {
    @c_2("uid")
    private long uid;

    @c_2("nick_name")
    private String nickName;

    @c_2("target_uid")
    private long targetUid;

    @c_2("invite_token")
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
