/*
 * Holder for one collected item, made of an int type, a name, a value and extra text. All four are
 * set in the constructor and read through package-private getters.
 */
package cn.tongdun.android.device.collect;

public class DeviceResult {
    String value;
    String extra;
    String name;
    int type;

    public DeviceResult(int type, String name, String value, String extra) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

    String getValue() {
        return value;
    }

    int getType() {
        return type;
    }

    String getExtra() {
        return extra;
    }

    String getName() {
        return name;
    }


}
