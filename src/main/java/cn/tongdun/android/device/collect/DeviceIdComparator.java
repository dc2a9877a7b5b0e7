/*
 * Orders keys by descending value in DeviceIdManager.priorities: when o1 maps to a smaller number
 * it returns 1, placing o1 after o2.
 */
package cn.tongdun.android.device.collect;

import java.util.Comparator;

final class DeviceIdComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        if (((Integer) DeviceIdManager.priorities.get(o1)).intValue() < ((Integer) DeviceIdManager.priorities.get(o2)).intValue()) {
            return 1;
        }
        return DeviceIdManager.priorities.get(o1) == DeviceIdManager.priorities.get(o2) ? 0 : -1;
    }
}
