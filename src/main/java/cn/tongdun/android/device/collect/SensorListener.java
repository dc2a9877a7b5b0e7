/*
 * Passes sensor readings to a SensorCallback. The caller sets sensorManager and callback directly,
 * and both must be non-null before the listener is registered, because onSensorChanged uses them
 * without checks.
 */
package cn.tongdun.android.device.collect;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.tongdun.android.device.sensor.SensorCallback;

final class SensorListener implements SensorEventListener {

  SensorManager sensorManager;
  SensorCallback callback;

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  // One-shot listener: forwards a gyroscope reading, then unregisters after the first event.
  @Override
  public void onSensorChanged(SensorEvent event) {
    float[] values = event.values;
    if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
      callback.onSensorValues(values[0], values[1], values[2]);
    }
    // This runs for any sensor type, so an event from another sensor also ends listening without
    // ever reaching the callback.
    sensorManager.unregisterListener(this);
  }
}
