/*
 * Two room roles with int codes, 1 for audience and 2 for anchor.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public enum ZGRoomIdentifier {
    ZGRoomAudience(1),
    ZGRoomAnchor(2);

    private int value;

    ZGRoomIdentifier(int value) {
        this.value = value;
    }

    /**
     * Checks the two codes in turn; any other value, such as 0 or 3, returns null rather than
     * throwing.
     */
    public static ZGRoomIdentifier getKTVRole(int value) {
        if (ZGRoomAudience.value == value) {
            return ZGRoomAudience;
        } else if (ZGRoomAnchor.value == value) {
            return ZGRoomAnchor;
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
