/*
 * Maps a push's type string to a PushConfig.PushType code. Null, empty or unrecognised strings
 * give PUSH_UNKNOWN (-1).
 */
package cn.peldarel.tiaoyin.push;

public class PushHelper {

    public static int getPushType(String type) {
        if (type == null || type.isEmpty()) {
            return PushConfig.PushType.PUSH_UNKNOWN;
        }
        // Matching is exact and case-sensitive, so "Msg" falls to the default and returns -1.
        switch (type) {
            case "interact":
                return PushConfig.PushType.PUSH_PERSONAL;
            case "topic":
                return PushConfig.PushType.PUSH_SHADOWLIST;
            // These three chat strings share PUSH_CHAT_TAB, so their notifications replace one
            // another, because PushHandler uses the code as the notification id.
            case "msg":
            case "family_msg":
            case "group_msg":
                return PushConfig.PushType.PUSH_CHAT_TAB;
            case "chat":
                return PushConfig.PushType.PUSH_MSG;
            case "profile":
                return PushConfig.PushType.PUSH_PROFILE;
            case "zroom":
                return PushConfig.PushType.PUSH_ZROOM;
            // "active" and "pb" map to PUSH_MSG (4), the same code as "chat".
            case "active":
            case "pb":
                return PushConfig.PushType.PUSH_MSG;
            case "url":
                return PushConfig.PushType.PUSH_URL;
            case "xcx":
                return PushConfig.PushType.PUSH_XCX;
            case "family_call_up":
                return PushConfig.PushType.PUSH_CALLUP;
            case "sk":
                return PushConfig.PushType.PUSH_SK;
            case "whisper_rec":
                return PushConfig.PushType.PUSH_WHISPER_REC;
            case "topic_whisper":
                return PushConfig.PushType.PUSH_WHISPER_TOPIC;
            default:
                return PushConfig.PushType.PUSH_UNKNOWN;
        }
    }
}
