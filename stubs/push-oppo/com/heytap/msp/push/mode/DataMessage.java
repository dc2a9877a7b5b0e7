// Stand-in for the OPPO (HeyTap) push SDK's com.heytap.msp.push.mode.DataMessage.
package com.heytap.msp.push.mode;

public class DataMessage {
    private String title;
    private String content;
    private int notifyID;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyID() {
        return notifyID;
    }
}
