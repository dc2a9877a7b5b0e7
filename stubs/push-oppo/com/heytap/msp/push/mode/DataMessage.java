// Stand-in for the OPPO (HeyTap) push SDK's com.heytap.msp.push.mode.DataMessage.
package com.heytap.msp.push.mode;

public class DataMessage {
    private String title;
    private String content;
    private int notifyID;

    public DataMessage() {
    }

    /** A message as the push service hands it over in an intent's extras (see DataMessageCallbackService). */
    public static DataMessage fromIntent(android.content.Intent intent) {
        DataMessage message = new DataMessage();
        message.title = intent.getStringExtra("title");
        message.content = intent.getStringExtra("content");
        message.notifyID = intent.getIntExtra("notifyID", 0);
        return message;
    }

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
