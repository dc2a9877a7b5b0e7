/*
 * Decides whether the app runs on an emulator by testing, in order, the IMEI passed in, the build
 * brand, the build model and the base packages of running tasks against fixed strings, returning
 * true at the first match. Those strings are built once, when the class loads, by decode from hex
 * text and a per-field key. Only the task check uses the Context, and it runs only with the
 * GET_TASKS permission; without it the result rests on the first three checks.
 */
package cn.tongdun.android.device.info;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class EmulatorDetector
{
    private static final String TARGET_PACKAGE = decode("531c615f3d483c4a334d3a4f2d136f1e7b05760e7b19", 55);

    private static final String MODEL = decode("624d393658305930", 126);

    private static final String BRAND = decode("4218731a7c1d751f62", 40);

    private static final String KEY_A = decode("6228532a5c2d552f427d50614a12", 56);

    private static final String KEY_B = decode("621f531d5c1a5518424a5738", 15);


    /**
     * Returns false at once for a null context, even when the IMEI or build values would match; a
     * null or empty IMEI just skips the first check.
     */
    public static boolean isEmulator(Context context, String imei)
    {
        if (context == null)
        {
            return false;
        }

        if (!TextUtils.isEmpty(imei) && (imei.contains(KEY_A) || imei.contains(KEY_B)))
        {
            return true;
        }

        String brand = Build.BRAND;
        // Build.BRAND is cut to its first 30 characters before the exact comparison, so BRAND can
        // match only if it has 30 characters or fewer.
        if (brand != null && brand.length() > 30)
        {
            brand = brand.substring(0, 30);
        }
        if (BRAND.equals(brand))
        {
            return true;
        }

        brand = Build.MODEL;
        if (MODEL.equals(brand))
        {
            return true;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        String runningTasksPackageName = "";

        if (PermissionUtil.hasPermission(context, "android.permission.GET_TASKS"))
        {

            // The base package names of all tasks are joined with a decoded separator, so the
            // later contains test also matches TARGET_PACKAGE when it is part of a longer name.
            StringBuilder strBuilder = new StringBuilder();

            // Integer.MAX_VALUE asks for every running task rather than a capped number.
            List<RunningTaskInfo> listTask = activityManager.getRunningTasks(Integer.MAX_VALUE);
            for (RunningTaskInfo runningTaskInfo : listTask)
            {
                String basePackageName = runningTaskInfo.baseActivity.getPackageName();

                if (strBuilder.length() > 0)
                {
                    strBuilder.append(decode("1c", 97));
                }
                strBuilder.append(basePackageName);
            }

            runningTasksPackageName = strBuilder.toString();
        }

        if (!TextUtils.isEmpty(runningTasksPackageName) && runningTasksPackageName.contains(TARGET_PACKAGE))
        {
            return true;
        }

        return false;
    }

    // Decodes a hex string obfuscated with a chained XOR.
    public static String decode(String str, int key) {
        try {
            // Each pair of lowercase hex digits becomes one byte, and an odd trailing digit is
            // ignored. The first byte is XORed with 0x30. Each later byte is XORed with r, which
            // is the key XOR 0x27, and with the encoded byte before it; for the second byte, the
            // decoded first byte is used instead. For input "4100" and key 0x27, r is 0 and both
            // bytes become 0x71, giving "qq". An empty input throws on bytes[0], and the catch
            // returns an empty string.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef"
                        .indexOf(chars[i * 2 + 1]));
            }
            byte r = (byte) (key ^ 0x27);

            bytes[0] = (byte) (bytes[0] ^ 0x30);

            byte pre = bytes[0];
            for (int i = 1; i < len; i++) {
                byte temp = bytes[i];
                bytes[i] = (byte) (pre ^ bytes[i] ^ r);

                pre = temp;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
