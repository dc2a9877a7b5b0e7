/*
 * Mutable holder for one set of values passed from the host, with getters and setters; several
 * fields have two getters.
 */
package cn.peldarel.tiaoyin.live.zego.model;

/**
 * description : 主播传递的sei 信息
 */
public class HostSEIInfo {

    /**
     * Fields are package-private, so classes in this package can read them directly, including
     * kRole, which has no getter.
     */
    String kResourceID = "";
    long kPointTimeKey; // 给定一个时间点
    /**
     * -1 marks "not set" for progress, total, totalScore, event and prevScore; kState, kRole and
     * pitch default to 0.
     */
    long kProgressKey = -1; // 表示截止目前时间的处理时间
    long kTotalKey = -1; // 表示整首歌的总的时间
    int kState ;
    int kRole;
    int totalScore = -1;//唱歌总分
    int event = -1;
    int pitch ;// 声音的音高
    int prevScore = -1;//上一届的总评分



    public int getEvent() {
        return event;
    }

    public int getPitch() {
        return pitch;
    }

    /**
     * Returns the same field as getkPointTimeKey; getProcessMillis and getkProgressKey, and
     * getState and getkState, are pairs in the same way.
     */
    public long getPointTimeKey() {
        return kPointTimeKey;
    }

    public int getPrevScore() {
        return prevScore;
    }

    public long getProcessMillis() {
        return kProgressKey;
    }



    public int getState() {
        return kState;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public long getkPointTimeKey() {
        return kPointTimeKey;
    }

    public long getkProgressKey() {
        return kProgressKey;
    }

    public String getkResourceID() {
        return kResourceID;
    }

    public int getkState() {
        return kState;
    }

    public long getkTotalKey() {
        return kTotalKey;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setPrevScore(int prevScore) {
        this.prevScore = prevScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setkPointTimeKey(long kPointTimeKey) {
        this.kPointTimeKey = kPointTimeKey;
    }

    public void setkProgressKey(long kProgressKey) {
        this.kProgressKey = kProgressKey;
    }

    public void setkResourceID(String kResourceID) {
        this.kResourceID = kResourceID;
    }

    public void setkRole(int kRole) {
        this.kRole = kRole;
    }

    public void setkState(int kState) {
        this.kState = kState;
    }

    public void setkTotalKey(long kTotalKey) {
        this.kTotalKey = kTotalKey;
    }
}
