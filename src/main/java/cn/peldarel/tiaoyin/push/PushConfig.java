/*
 * Constants for push handling: an ack topic string, the integer codes that PushHelper maps push
 * type strings onto, and the delivery codes that PushHandler checks to pick how a push is shown.
 */
package cn.peldarel.tiaoyin.push;

public class PushConfig {
    public static final String PUSH_ACK = "sys/pushack";

    /**
     * PushHandler uses these codes as both the notification id and the PendingIntent request code,
     * so each code keeps at most one notification on screen.
     */
    public class PushType {
        public static final int PUSH_UNKNOWN = -1;
        public static final int PUSH_PERSONAL = 1;
        public static final int PUSH_SHADOWLIST = 2;
        public static final int PUSH_CHAT_TAB = 3;
        public static final int PUSH_MSG = 4;
        public static final int PUSH_PROFILE = 5;
        public static final int PUSH_ZROOM = 6;
        public static final int PUSH_PB = 7;
        public static final int PUSH_CALL = 8;
        public static final int PUSH_URL = 9;
        public static final int PUSH_XCX = 10;
        public static final int PUSH_CALLUP = 11;
        public static final int PUSH_SK = 12;
        public static final int PUSH_WHISPER_REC = 13;
        public static final int PUSH_WHISPER_TOPIC = 14;
    }

    /**
     * Of these, PushHandler tests only PUSH_TYPE_NOTIFYCATION, which launches the app instead of
     * posting a notification.
     */
    public static class NotifyType {
        public static final int PUSH_TYPE_SOCKET = 0;
        public static final int PUSH_TYPE_NOTIFYCATION = 1;
        public static final int PUSH_TYPE_TRANSMITION = 2;
    }
}
