package cn.tongdun.android.device.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import cn.tongdun.android.device.config.AppConfig;

public class PermissionUtils {

    /**
     * Decoded once, when the class is initialized.
     */
    public static final String ENCODED_KEY = decode("4d78613b2e3424223924346e6a7b7d64797e79647f653f0c3d1d360b311636033b033202291c381c3b",87);

    public static boolean hasReadExternalStorage(Context context) {
        // This returns false whenever the config flag is off, even if the permission is granted.
        return !AppConfig.storageCheckEnabled ? false : hasPermission(context,"android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean hasReadPhoneState(Context context) {
        return !AppConfig.phoneStateCheckEnabled ? false : hasPermission(context,"android.permission.READ_PHONE_STATE");
    }

    public static boolean hasPermission(Context context, String permission) {
        // The check is made for this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isSdkAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static boolean hasAllPermissions(Context context, String... permissions) {
        // An empty list counts as not granted.
        if(permissions.length==0){
            return false;
        }
        int sum=0;
        for(String value: permissions){
            if(context.checkPermission(value, Process.myPid(), Process.myUid())!= PackageManager.PERMISSION_GRANTED){
                return false;
            }
            sum++;
        }
        // The method returns false at the first denied permission, so reaching this line means
        // every permission was granted.
        return sum==permissions.length;
    }

    /**
     * This is the exact complement of isSdkAtLeast for the same level.
     */
    public static boolean isSdkBelow(int apiLevel) {
        return Build.VERSION.SDK_INT < apiLevel;
    }

    public static String decode(String hex, int key) {
        try {
            int len = hex.length() / 2;
            byte[] bs = new byte[len];
            char[] chars = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                int p = (i << 1);
                bs[i] = (byte) ((("0123456789abcdef".indexOf(chars[p]) << 4) | "0123456789abcdef".indexOf(chars[p + 1])));
            }
            // The constants differ from StorageInfoCollector.decode, so strings encoded for one
            // cannot be read by the other.
            byte b=(byte)(key^0x23);
            bs[0]^=46;
            byte tmp=bs[0];
            for(int i=1;i<len;i++){
                byte t=bs[i];
                bs[i]=(byte)(tmp^bs[i]^b);
                tmp=t;
            }
            return new String(bs, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
