/*
 * Listens for sensor events and keeps at most five formatted readings for each of six kinds
 * (accelerometer, magnetic field, gyroscope, light, gravity, orientation) in static lists that
 * every instance shares. onSensorChanged throttles each kind by its own last-sample timestamp. It
 * formats three-axis values with one DecimalFormat, wrapping them in strings built by decode, and
 * stores light values as truncated integers. The static getters return a list's toString. clearAll
 * empties all six lists so a new round of sampling can fill them.
 */
package cn.tongdun.android.device.collect;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 采集各类传感器数据，每类最多保留 5 条
 */
public class SensorCollector implements SensorEventListener {

    /**
     * Static, so readings from every listener instance land in the same buffers;
     * CopyOnWriteArrayList lets getters iterate while sensor callbacks add.
     */
    private static final List accelList = new CopyOnWriteArrayList();
    private static final List magneticList = new CopyOnWriteArrayList();
    private static final List gyroscopeList = new CopyOnWriteArrayList();
    private static final List lightList = new CopyOnWriteArrayList();
    private static final List gravityList = new CopyOnWriteArrayList();
    private static final List orientationList = new CopyOnWriteArrayList();

    /**
     * Minimum gap in milliseconds between kept samples. The accelerometer uses half of it (40),
     * orientation a literal 50, and the other kinds the full 80.
     */
    private static final int SENSOR_DELAY = 80;
    /**
     * These start at 0, so the first event of each kind always passes its throttle.
     */
    private static long lastOrientationTime;
    private static long lastGyroscopeTime;
    private static long lastAccelTime;
    private static long lastMagneticTime;
    private static long lastLightTime;
    private static long lastGravityTime;
    /**
     * The pattern string is built at runtime by decode, so it costs a decode call per instance.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat(decode("03523d4c3d4c3d", 13));

    /**
     * Timestamps are not reset, so an event arriving inside its throttle window right after
     * clearing is still skipped.
     */
    public static void clearAll() {
        accelList.clear();
        gravityList.clear();
        magneticList.clear();
        gyroscopeList.clear();
        lightList.clear();
        orientationList.clear();
    }

    /**
     * Accuracy changes are ignored; only values are sampled.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events with fewer than three values are dropped, except light events, which need only
        // one, because the three-axis cases read indexes 0 to 2.
        if (event.values.length < (event.sensor.getType() == Sensor.TYPE_LIGHT ? 1 : 3))
            return;

        // now is used only for the throttle test; the stored timestamp is read again after
        // formatting, so the next gap counts from the end of this append.
        final long now = System.currentTimeMillis();
        final int type = event.sensor.getType();

        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                // Example: last accepted at 1000 ms, so an event at 1040 is dropped (40 is not >
                // 40) and one at 1041 is kept.
                if (now - lastAccelTime > SENSOR_DELAY / 2) {
                    double x = event.values[0];
                    double y = event.values[1];
                    double z = event.values[2];
                    // After five entries, new readings are discarded rather than rotated in, yet
                    // the timestamp below still advances.
                    if (accelList.size() < 5)
                        accelList.add(decode("08", 57) + decimalFormat.format(x) + decode("0c", 22) + decimalFormat.format(y) + decode("0c", 1) + decimalFormat.format(z) + decode("09", 77));
                    lastAccelTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                if (now - lastMagneticTime > SENSOR_DELAY) {
                    double x = event.values[0];
                    double y = event.values[1];
                    double z = event.values[2];
                    if (magneticList.size() < 5)
                        magneticList.add(decode("08", 47) + decimalFormat.format(x) + decode("0c", 124) + decimalFormat.format(y) + decode("0c", 91) + decimalFormat.format(z) + decode("09", 75));
                    lastMagneticTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_GYROSCOPE:
                if (now - lastGyroscopeTime > SENSOR_DELAY) {
                    double x = event.values[0];
                    double y = event.values[1];
                    double z = event.values[2];
                    if (gyroscopeList.size() < 5)
                        gyroscopeList.add(decode("08", 108) + decimalFormat.format(x) + decode("0c", 127) + decimalFormat.format(y) + decode("0c", 34) + decimalFormat.format(z) + decode("09", 82));
                    lastGyroscopeTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_LIGHT:
                if (now - lastLightTime > SENSOR_DELAY) {
                    // The cast truncates toward zero, so 12.9 is stored as "12".
                    int x = (int) event.values[0];
                    if (lightList.size() < 5)
                        lightList.add(String.valueOf(x));
                    lastLightTime = System.currentTimeMillis();
                }
                break;
            case Sensor.TYPE_GRAVITY:
                if (now - lastGravityTime > SENSOR_DELAY) {
                    double x = event.values[0];
                    double y = event.values[1];
                    double z = event.values[2];
                    if (gravityList.size() < 5)
                        gravityList.add(decode("08", 90) + decimalFormat.format(x) + decode("0c", 74) + decimalFormat.format(y) + decode("0c", 53) + decimalFormat.format(z) + decode("09", 26));
                    lastGravityTime = System.currentTimeMillis();
                }
                break;
            case Sensor.TYPE_ORIENTATION:
                // Orientation does not use SENSOR_DELAY.
                if (now - lastOrientationTime > 50) {
                    double x = event.values[0];
                    double y = event.values[1];
                    double z = event.values[2];
                    if (orientationList.size() < 5)
                        orientationList.add(decode("08", 4) + decimalFormat.format(x) + decode("0c", 19) + decimalFormat.format(y) + decode("0c", 50) + decimalFormat.format(z) + decode("09", 15));
                    lastOrientationTime = System.currentTimeMillis();
                }
                break;
        }
    }

    /**
     * Parses hex pairs into bytes, ignoring a trailing odd character, then unmixes them and reads
     * the result as UTF-8. Empty input makes out[0] throw; this and any other exception is caught
     * and "" is returned.
     */
    public static String decode(String bytes, int key) {
        try {
            int tLen = bytes.length() / 2;
            String table = "0123456789abcdef";
            char[] bs = bytes.toCharArray();
            byte[] out = new byte[tLen];
            for (int i = 0; i < tLen; i++) {
                out[i] = (byte) (table.indexOf(bs[i * 2]) << 4 | table.indexOf(bs[i * 2 + 1]));
            }
            // Position 1 is XORed with the already flipped first byte and k; each later position
            // is XORed with k and the raw, still encoded byte before it.
            byte k = (byte) (key ^ 0x4c);
            out[0] ^= (byte) 0x20;
            byte b =out[0];
            for(int o=1;o<tLen;o++){
                byte n = out[o];
                out[o]=(byte) (b ^ out[o] ^ k);
                b=n;
            }
            return new String(out, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Class-level synchronization does not block the unsynchronized adds; consistency comes from
     * the list's snapshot iteration, giving text like "[a, b]".
     */
    public static synchronized String getAccelData() {
        return accelList.toString();
    }

    public static synchronized String getLightData() {
        return lightList.toString();
    }

    public static synchronized String getMagneticData() {
        return magneticList.toString();
    }

    public static synchronized String getGyroscopeData() {
        return gyroscopeList.toString();
    }

    public static synchronized String getGravityData() {
        return gravityList.toString();
    }
}
