/*
 * Holds five values with plain accessors and no @SerializedName keys. Every field is a reference
 * type, so each one stays null until its setter runs.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public class StreamExtraInfo {
  private String message;
  private String stopType;
  private Integer kBehaviorType;
  private String kResourceID;
  private Long kStartTime;

  public String getMessage() {
    return this.message;
  }

  public String getStopType() {
    return this.stopType;
  }

  /**
   * May return null, and assigning the result to an int then throws NullPointerException. The
   * lowercase k after get keeps the JavaBeans property name equal to the field name kBehaviorType.
   */
  public Integer getkBehaviorType() {
    return this.kBehaviorType;
  }

  public String getkResourceID() {
    return this.kResourceID;
  }

  public Long getkStartTime() {
    return this.kStartTime;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStopType(String stopType) {
    this.stopType = stopType;
  }

  public void setkBehaviorType(Integer kBehaviorType) {
    this.kBehaviorType = kBehaviorType;
  }

  public void setkResourceID(String kResourceID) {
    this.kResourceID = kResourceID;
  }

  public void setkStartTime(Long kStartTime) {
    this.kStartTime = kStartTime;
  }
}
