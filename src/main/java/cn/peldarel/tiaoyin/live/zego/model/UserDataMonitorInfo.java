/*
 * Mutable holder for one user's network statistics: a quality grade, packet loss rates, round-trip
 * time, peer-to-peer delay and loss, and the values named mMsd and mNtpDeviation. Setters store
 * what they are given, with no range checks.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public class UserDataMonitorInfo {

    /**
     * Starts at UNKNOWN so the getter has a value before any report is stored; the numeric fields
     * start at zero.
     */
    private NetworkQuality mNetworkQuality = NetworkQuality.UNKNOWN;
    private double mPacketLoss;
    private double mPeerToPeerPacketLoss;
    private long mMsd;
    private long mRtt;
    private long mPeerToPeerDelay;
    private int mNtpDeviation;

    public long getMsd() {
        return mMsd;
    }

    public NetworkQuality getNetworkQuality() {
        return mNetworkQuality;
    }

    public int getNtpDeviation() {
        return mNtpDeviation;
    }

    public double getPacketLoss() {
        return mPacketLoss;
    }

    public long getPeerToPeerDelay() {
        return mPeerToPeerDelay;
    }

    public double getPeerToPeerPacketLoss() {
        return mPeerToPeerPacketLoss;
    }

    public long getRtt() {
        return mRtt;
    }

    public void setMsd(long msd) {
        mMsd = msd;
    }

    public void setNetworkQuality(NetworkQuality networkQuality) {
        mNetworkQuality = networkQuality;
    }

    public void setNtpDeviation(int ntpDeviation) {
        mNtpDeviation = ntpDeviation;
    }

    public void setPacketLoss(double packetLoss) {
        mPacketLoss = packetLoss;
    }

    public void setPeerToPeerDelay(long peerToPeerDelay) {
        mPeerToPeerDelay = peerToPeerDelay;
    }

    public void setPeerToPeerPacketLoss(double peerToPeerPacketLoss) {
        mPeerToPeerPacketLoss = peerToPeerPacketLoss;
    }

    public void setRtt(long rtt) {
        mRtt = rtt;
    }
}
