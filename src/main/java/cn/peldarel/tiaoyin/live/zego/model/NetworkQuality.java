/*
 * Maps an int status to a quality level through explicit values.
 */
package cn.peldarel.tiaoyin.live.zego.model;

public enum NetworkQuality {
    UNKNOWN(0),
    /**
     * Declaration order differs from the values (GRATE has ordinal 1 but value 3), so use value()
     * and not ordinal().
     */
    GRATE(3),
    FINE(2),
    BAD(1);

    private int value;

    NetworkQuality(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Unmatched statuses such as 7 or -1 fall back to UNKNOWN, as 0 does.
     */
    public static NetworkQuality getNetworkQuality(int status) {
        NetworkQuality networkQuality = UNKNOWN;
        if (GRATE.value() == status) {
            networkQuality = GRATE;
        } else if (FINE.value() == status) {
            networkQuality = FINE;
        } else if (BAD.value() == status) {
            networkQuality = BAD;
        }
        return networkQuality;
    }
}
