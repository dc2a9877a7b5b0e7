package cn.peldarel.tiaoyin.live.zego.model;

import androidx.annotation.NonNull;

public class ZGKTVCopyrightedSongInfo {

    private int vendorID;
    private String songID;
    private String songName;
    private String resourceID;
    private String krcToken;
    private boolean hasAccompany;
    private boolean hasOriginal;
    private long duration;

    public long getDuration() {
        return duration;
    }

    public String getKrcToken() {
        return krcToken;
    }

    public String getResourceID() {
        return resourceID;
    }

    public String getSongID() {
        return songID;
    }

    public String getSongName() {
        return songName;
    }

    public int getVendorID() {
        return vendorID;
    }

    public boolean isHasAccompany() {
        return hasAccompany;
    }

    public boolean isHasOriginal() {
        return hasOriginal;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHasAccompany(boolean hasAccompany) {
        this.hasAccompany = hasAccompany;
    }

    public void setHasOriginal(boolean hasOriginal) {
        this.hasOriginal = hasOriginal;
    }

    public void setKrcToken(String krcToken) {
        this.krcToken = krcToken;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public void setSongID(String songID) {
        this.songID = songID;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setVendorID(int vendorID) {
        this.vendorID = vendorID;
    }

    @Override
    @NonNull
    public String toString() {
        // Joins all eight fields and wraps the strings in single quotes, so an unset songID prints
        // as songID='null'. The krc token appears in full wherever this string is logged.
        return "ZGKTVCopyrightedSongInfo{" +
                "vendorID=" + vendorID +
                ", songID='" + songID + '\'' +
                ", songName='" + songName + '\'' +
                ", resourceID='" + resourceID + '\'' +
                ", krcToken='" + krcToken + '\'' +
                ", hasAccompany=" + hasAccompany +
                ", hasOriginal=" + hasOriginal +
                ", duration=" + duration +
                '}';
    }
}
