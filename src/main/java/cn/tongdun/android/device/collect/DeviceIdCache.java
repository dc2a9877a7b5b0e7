/*
 * Keeps one process-wide device id in memory, filling it on demand from shared preferences and
 * then from a file in the app's files directory. Callers set a value with setId and can ask
 * persistInBackground to hand this instance to PersistRunnable on a new thread. Key, file and
 * thread names are built by decode when the class loads.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.tongdun.android.common.prefs.PreferenceStore;
import cn.tongdun.android.device.storage.FileStore;

public class DeviceIdCache {
    /**
     * Each constant is hex text turned into a string by decode with its own seed, so stored keys
     * and the file name depend on these exact inputs.
     */
    private static final String PREF_KEY     = decode("49654f794379477b4b7746", 20);
    private static final String LEGACY_KEY  = decode("496c4f7652675f", 29);
    private static final String FILE_NAME   = decode("336b3e6c36", 80);

    private static final DeviceIdCache INSTANCE = new DeviceIdCache();

    /**
     * Package-private so same-package code can read the cached id; null or empty means nothing is
     * loaded yet.
     */
    String deviceId = null;

    private DeviceIdCache() {
    }

    private static String readPref(final Context context) {
        String val = (String) PreferenceStore.get(context, PREF_KEY, "");
        // An empty stored value becomes null, so getId goes on to the file.
        return TextUtils.isEmpty(val) ? null : val;
    }

    static void writePref(final Context context, final String deviceId) {
        PreferenceStore.put(context, PREF_KEY, deviceId);
    }

    // 读取本地磁盘存储
    private static String readIdFile(final Context context) {
        File file = new File(context.getFilesDir().getAbsolutePath(), FILE_NAME);
        return FileStore.read(file);
    }

    // 将 device id 写入到本地磁盘
    static void writeIdFile(final Context context, final String deviceId) {
        File file = new File(context.getFilesDir().getAbsolutePath(), FILE_NAME);
        FileStore.write(file, deviceId);
    }


    public static DeviceIdCache getInstance() {
        return INSTANCE;
    }

    /**
     * 获取 device id.
     * 执行顺序: 内存缓存 -> 系统偏好设置 -> 本地文件
     */
    public String getId(final Context context) {
        // A null context yields null even when an id is already cached.
        if (context == null) {
            return null;
        }
        // Each source is read only while the cached id is still empty, so once found the id is
        // returned without touching storage again.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = readPref(context);
        }

        if (TextUtils.isEmpty(deviceId)) {
            // Whatever readIdFile returns is cached and returned as is.
            deviceId = readIdFile(context);
        }
        return deviceId;
    }

    /**
     * 设置 device id, 空值忽略.
     */
    public void setId(final String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        deviceId = id;
    }

    /**
     * 内存中的 device id 非空时, 启动后台线程运行 PersistRunnable
     */
    public void persistInBackground(final Context context) {
        // Without a cached id no thread is started.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        final Thread task = new Thread(new PersistRunnable(this, context));
        task.setName(decode("690a750376126d4e", 112));
        task.start();
    }


    public static String decode(String encoded, int seed) {
        try {
            int len = (int) (encoded.length() / 2);
            // 将16进制的字符串转换成char数组
            char[] hexChars = encoded.toCharArray();
            // 取出加密串的每一个字符，按16进制解析
            byte[] bytes = new byte[len];
            for (int ResultCount = 0; ResultCount < len; ResultCount++) {
                // Two hex characters make one byte, e.g. "a7" gives 10 << 4 | 7 = 167.
                int a = ("0123456789abcdef").indexOf(hexChars[2 * ResultCount]) << 4;
                int b = ("0123456789abcdef").indexOf(hexChars[2 * ResultCount + 1]);
                bytes[ResultCount] = (byte) (a | b);
            }
            byte key = (byte) (seed ^ 0x61);

            // Only the first byte is XORed with 29; each later byte is XORed with the previous
            // byte's encoded value, held in the temp before it is overwritten, and with seed ^
            // 0x61.
            bytes[0] ^= 29;
            byte b_StringArray_Asc_tmp = (byte) bytes[0];
            for (int iCount = 1; iCount < len; iCount++) {
                byte b_handle = b_StringArray_Asc_tmp;
                b_StringArray_Asc_tmp = (byte) bytes[iCount];
                bytes[iCount] ^= b_handle;
                bytes[iCount] ^= key;
            }
            return new String(bytes, "utf-8");

        } catch (Exception e) {
            // Any failure, such as an empty input reaching bytes[0], is printed and yields an
            // empty string.
            e.printStackTrace();

            return "";
        }
    }
}
