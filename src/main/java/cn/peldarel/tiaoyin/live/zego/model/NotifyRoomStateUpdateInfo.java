/*
 * Holds one room-state update decoded from JSON. Gson maps each snake_case key named in
 * @SerializedName onto a camelCase field by reflection, and the getters and setters only read or
 * overwrite those fields, with no checks or derived values. The nested ExtraInfoDTO receives the
 * object under "extra_info", so reading its fields needs a null check on getExtraInfo() first. A
 * key missing from the payload leaves its field at the Java default: null for strings and objects,
 * 0 for numbers.
 */
package cn.peldarel.tiaoyin.live.zego.model;

import com.google.gson.annotations.SerializedName;
public class NotifyRoomStateUpdateInfo {
  @SerializedName("cover_img")
  private String coverImg;
  /**
   * Stored as a long, so a JSON create_time with a fractional part, or one outside the long range,
   * makes Gson fail the whole parse rather than just this field.
   */
  @SerializedName("create_time")
  private long createTime;
  /**
   * The creator id is numeric here, while curSongId and roomId are strings. Gson will still read a
   * quoted number such as "42" into this long, but any non-numeric text throws.
   */
  @SerializedName("creator_id")
  private long creatorId;
  @SerializedName("creator_name")
  private String creatorName;
  @SerializedName("cur_song_creator_id")
  private long curSongCreatorId;
  @SerializedName("cur_song_id")
  private String curSongId;
  /**
   * These primitive ints cannot tell an absent or JSON-null key from a real 0. Gson skips null
   * values for primitive fields, so the default 0 stays.
   */
  @SerializedName("cur_song_status")
  private int curSongStatus;
  /**
   * Null when the payload has no extra_info object, because Gson creates an ExtraInfoDTO only when
   * the key holds an object.
   */
  @SerializedName("extra_info")
  private ExtraInfoDTO extraInfo;
  @SerializedName("on_stage_count")
  private int onStageCount;
  @SerializedName("online_count")
  private int onlineCount;
  @SerializedName("origin_play")
  private int originPlay;
  @SerializedName("room_id")
  private String roomId;
  @SerializedName("subject")
  private String subject;
  @SerializedName("type")
  private int type;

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

  public long getCurSongCreatorId() {
    return this.curSongCreatorId;
  }

  public String getCurSongId() {
    return this.curSongId;
  }

  public int getCurSongStatus() {
    return this.curSongStatus;
  }

  public ExtraInfoDTO getExtraInfo() {
    return this.extraInfo;
  }

  public int getOnStageCount() {
    return this.onStageCount;
  }

  public int getOnlineCount() {
    return this.onlineCount;
  }

  public int getOriginPlay() {
    return this.originPlay;
  }

  public String getRoomId() {
    return this.roomId;
  }

  public String getSubject() {
    return this.subject;
  }

  public int getType() {
    return this.type;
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

  public void setCurSongCreatorId(long curSongCreatorId) {
    this.curSongCreatorId = curSongCreatorId;
  }

  public void setCurSongId(String curSongId) {
    this.curSongId = curSongId;
  }

  public void setCurSongStatus(int curSongStatus) {
    this.curSongStatus = curSongStatus;
  }

  public void setExtraInfo(ExtraInfoDTO extraInfo) {
    this.extraInfo = extraInfo;
  }

  public void setOnStageCount(int onStageCount) {
    this.onStageCount = onStageCount;
  }

  public void setOnlineCount(int onlineCount) {
    this.onlineCount = onlineCount;
  }

  public void setOriginPlay(int originPlay) {
    this.originPlay = originPlay;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Mirror of the extra_info object, with numeric create_time and creator like the outer fields.
   * It is a static nested class, so Gson can build it without an enclosing instance.
   */
  public static class ExtraInfoDTO {
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("creator")
    private long creator;
    @SerializedName("creator_nick_name")
    private String creatorNickName;
    /**
     * order is kept as the raw int from the JSON; nothing here sorts by it or checks its range.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("song_id")
    private String songId;

    public long getCreateTime() {
      return this.createTime;
    }

    public long getCreator() {
      return this.creator;
    }

    public String getCreatorNickName() {
      return this.creatorNickName;
    }

    public int getOrder() {
      return this.order;
    }

    public String getSongId() {
      return this.songId;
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

    public void setOrder(int order) {
      this.order = order;
    }

    public void setSongId(String songId) {
      this.songId = songId;
    }
  }
}
