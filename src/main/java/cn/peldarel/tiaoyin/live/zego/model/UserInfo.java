/*
 * Per-user room state read from JSON through Gson keys: id, nickname, avatar drawable resource,
 * role, mic state, mic slot index and login time. Setters return this so calls chain; for example
 * new UserInfo().setUid(7).setRole(3).setMicOpen(true) gives a host with mic 2. Identity rests on
 * uid alone: equals and hashCode ignore every other field. update refreshes the other state from a
 * newer copy and keeps uid and roomId.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import androidx.annotation.DrawableRes;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;
public class UserInfo {
    @SerializedName(value = "uid")
    private long uid;

    public long getLoginTimeStamp() {
        return loginTimeStamp;
    }

    public UserInfo setLoginTimeStamp(long loginTimeStamp) {
        this.loginTimeStamp = loginTimeStamp;
        return this;
    }

    @SerializedName(value = "login_timestamp")
    private long loginTimeStamp;

    @SerializedName(value = "role")
    private int role;

    public UserInfo setRoomID(String roomId) {
        this.roomId = roomId;
        return this;
    }

    @SerializedName(value = "room_id")
    private String roomId;


    @SerializedName(value = "nick_name")
    private String nickName;
    @SerializedName(value = "avatar")
    @DrawableRes
    private int avatar;
    @SerializedName(value = "mic")
    private int mic;

    @SerializedName(value = "mic_index")
    private int micIndex;


    public int getMicIndex() {
        return micIndex;
    }

    public UserInfo setMicIndex(int micIndex) {
        this.micIndex = micIndex;
        return this;
    }

    /**
     * Copies nickname, avatar, role, login time, mic and mic index from info and keeps this
     * object's uid and roomId. info must be non-null, or the first field read throws
     * NullPointerException.
     */
    public void update(UserInfo info) {
        this.nickName = info.nickName;
        this.avatar = info.avatar;
        this.role = info.role;
        this.loginTimeStamp = info.loginTimeStamp;
        this.mic = info.mic;
        this.micIndex = info.micIndex;
    }

    public int getAvatar() {
        return avatar;
    }

    public int getMic() {
        return mic;
    }

    // mic state: 2 = open, 1 = closed
    public boolean isMicOpen() {
        // Any value other than 2 reads as closed, including the default 0.
        return mic == 2;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRole() {
        return role;
    }

    public long getUserID() {
        return uid;
    }

    // roles: 1 = audience, 2 = stage guest, 3 = host
    public boolean isAudience() {
        // A fresh object has role 0, which none of the three role checks accept.
        return role == 1;
    }

    public boolean isHost() {
        return role == 3;
    }

    public boolean isStageGuest() {
        return role == 2;
    }

    public UserInfo setAvatar(@DrawableRes int avatar) {
        this.avatar = avatar;
        return this;
    }

    public UserInfo setMicOpen(boolean open) {
        this.mic = open ? 2 : 1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes a subclass instance unequal to a UserInfo with the same
        // uid.
        if (o == null || getClass() != o.getClass()) return false;
        UserInfo userInfo = (UserInfo) o;
        return uid == userInfo.uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public UserInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UserInfo setRole(int role) {
        this.role = role;
        return this;
    }

    public UserInfo setUid(long uid) {
        this.uid = uid;
        return this;
    }
}
