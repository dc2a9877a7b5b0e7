/*
 * Runnable that passes a device id to DeviceIdManager, first sending a message built with 1, then
 * dispatching one built with 2, on whatever thread runs it.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

class DeviceIdTask implements Runnable {

    private String deviceId;
    private Context context;

    DeviceIdTask(Context context, String deviceId) {
        this.deviceId = deviceId;
        this.context = context;
    }

    @Override
    public void run() {
        // If sending throws, dispatch is skipped; every exception is swallowed, so the running
        // thread never sees a failure.
        try {
            DeviceIdManager.sendMessage(context, DeviceIdManager.buildMessage(1, deviceId));
            DeviceIdManager.dispatch(context, DeviceIdManager.buildMessage(2, deviceId));
        } catch (Exception e) {}
    }
}
