package cn.peldarel.tiaoyin.live.zego.model;

import wd.c_2;

/**
 * Same shape as NotifyInvitedInfo, but with target_name in place of invite_token.
 */
public class NotifyRefuseInviteInfo {
    @c_2("uid")
    private long uid;
    @c_2("nick_name")
    private String nickName;
    @c_2("target_uid")
    private long targetUid;
    @c_2("target_name")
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
