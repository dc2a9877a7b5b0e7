/*
 * Describes a room as decoded by Gson from JSON, with @SerializedName tying each snake_case key to
 * its field. It shares the cover, creator, subject, origin_play and room keys with
 * NotifyRoomStateUpdateInfo but is an unrelated type. Its song details sit in the nested
 * SongInfoDTO under "song_info" instead of in flat cur_song fields. The accessors only read and
 * overwrite fields, and any missing key leaves null or 0.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import com.google.gson.annotations.SerializedName;
public class RoomInfo {
  @SerializedName("cover_img")
  private String coverImg;
  @SerializedName("create_time")
  private long createTime;
  @SerializedName("creator_id")
  private long creatorId;
  @SerializedName("creator_name")
  private String creatorName;
  /**
   * originPlay is an int read as sent and never validated here.
   */
  @SerializedName("origin_play")
  private int originPlay;
  @SerializedName("room_id")
  private String roomId;
  /**
   * Null when the room JSON has no song_info object, so code reading song fields must check
   * getSongInfo() first.
   */
  @SerializedName("song_info")
  private SongInfoDTO songInfo;
  @SerializedName("subject")
  private String subject;

  public String getCoverImg() {
    return this.coverImg;
  }

  public long getCreateTime() {
    return this.createTime;
  }

  public long getCreatorId() {
    return this.creatorId;
  }

  public String getCreatorName() {
    return this.creatorName;
  }

  public int getOriginPlay() {
    return this.originPlay;
  }

  public String getRoomId() {
    return this.roomId;
  }

  public SongInfoDTO getSongInfo() {
    return this.songInfo;
  }

  public String getSubject() {
    return this.subject;
  }

  public void setCoverImg(String coverImg) {
    this.coverImg = coverImg;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setCreatorId(long creatorId) {
    this.creatorId = creatorId;
  }

  public void setCreatorName(String creatorName) {
    this.creatorName = creatorName;
  }

  public void setOriginPlay(int originPlay) {
    this.originPlay = originPlay;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public void setSongInfo(SongInfoDTO songInfo) {
    this.songInfo = songInfo;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  /**
   * Mirror of the song_info object. Compared with NotifyRoomStateUpdateInfo.ExtraInfoDTO, it adds
   * krc_token, ready_status, share_token and unique_id, and the two classes share no supertype.
   */
  public static class SongInfoDTO {
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("creator")
    private long creator;
    @SerializedName("creator_nick_name")
    private String creatorNickName;
    /**
     * krcToken and shareToken are kept as opaque strings that this class neither parses nor
     * checks. RoomMusicInfo has its own krcToken field, and nothing here links that field to this
     * one.
     */
    @SerializedName("krc_token")
    private String krcToken;
    @SerializedName("order")
    private int order;
    /**
     * readyStatus is a primitive int, so a missing ready_status cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("ready_status")
    private int readyStatus;
    @SerializedName("share_token")
    private String shareToken;
    @SerializedName("song_id")
    private String songId;
    @SerializedName("unique_id")
    private String uniqueId;

    public long getCreateTime() {
      return this.createTime;
    }

    public long getCreator() {
      return this.creator;
    }

    public String getCreatorNickName() {
      return this.creatorNickName;
    }

    public String getKrcToken() {
      return this.krcToken;
    }

    public int getOrder() {
      return this.order;
    }

    public int getReadyStatus() {
      return this.readyStatus;
    }

    public String getShareToken() {
      return this.shareToken;
    }

    public String getSongId() {
      return this.songId;
    }

    public String getUniqueId() {
      return this.uniqueId;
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

    public void setOrder(int order) {
      this.order = order;
    }

    public void setReadyStatus(int readyStatus) {
      this.readyStatus = readyStatus;
    }

    public void setShareToken(String shareToken) {
      this.shareToken = shareToken;
    }

    public void setSongId(String songId) {
      this.songId = songId;
    }

    public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
    }
  }
}
