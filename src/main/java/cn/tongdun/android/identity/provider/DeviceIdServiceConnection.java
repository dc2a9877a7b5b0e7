package cn.tongdun.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import deviceid.IdentifierService;
import deviceid.IdentifierServiceStub;

import cn.tongdun.android.core.util.AppInfo;
import cn.tongdun.android.identity.provider.BinderListener;
import cn.tongdun.android.identity.provider.ServiceBinder;

/**
 * Holds its service per instance; until the connection completes, getOaid returns null.
 */
public class DeviceIdServiceConnection extends ServiceBinder {

    private final static String ACTION = decrypt("3c3150345a27",82);
    private static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
            'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};
    private IdentifierService service;

    public DeviceIdServiceConnection(Context context, BinderListener listener) {
        super(context, listener);
    }

    @Override
    protected Intent getIntent() {
        // The intent names both an action and a package, so it resolves only to a service in that
        // package.
        Intent intent = new Intent(decrypt("083061733a6931642b396a267f2d752c66336c352754384133463e51325d244a20552a53",65));
        intent.setPackage(decrypt("08156156274b335d21516617790974",100));
        return intent;
    }

    @Override
    public String getServicePackage() {
        return decode("68434745", 47);
    }

    @Override
    protected Intent createIntent() {
        // Sets both an action and an explicit component, so only that one service can match.
        Intent intent = new Intent(decode("4a7e613d2e2f2829756a6b78243726203b263a665564556243624f794274", 12));
        intent.setComponent(new ComponentName(decode("4a3761742e66286075236b31244c024902550b5d035619430a4837453a", 69), decode("4a68612b2e39283f757c6b6e24130216020a0b020309191c0a17371a3a70475642565e5f56575d4d485e43634e6e59584e5c515657", 26)));
        return intent;
    }

    @Override
    protected void onServiceConnected(ComponentName name, IBinder service) {
        this.service = IdentifierServiceStub.asInterface(service);
        listener.onBound(this);
    }

    @Override
    public String getOaid() {
        IdentifierService service = getService();
        if (service != null) {
            try {
                // Any error from the remote call is logged and turned into null.
                return service.getOaid();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getVaid() {
        // This provider only supplies the OAID; VAID and AAID are always null.
        return null;
    }

    @Nullable
    @Override
    public String getOaidKey(){
        return getPackageName();
    }

    @Override
    public String getAaid() {
        return null;
    }

    private String getPackageName() {
        return AppInfo.getValue(decrypt("193f3373246f21676b3f782879327f333f7837602b",95));
    }

    private IdentifierService getService() {
        return service;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(getOaid());
    }

    @Override
    public String getProviderName() {
        return decrypt("23355c234e2f",85);
    }

    /**
     * Same scheme as OaidProvider.decrypt but with different constants (125 and 107), so strings
     * encoded for one class do not decode with the other.
     */
    public static String decrypt(String data, int key) {
        try {
            int bytesLe = data.length() / 2;
            char[] arrs = data.toCharArray();
            byte[] arrdecoded = new byte[bytesLe];
            // Two lowercase hex characters make one byte, e.g. "3c" gives 60; an empty string
            // fails on index 0 and returns "".
            for (int i = 0; i < bytesLe; i++) {
                arrdecoded[i] = (byte) (("0123456789abcdef".indexOf(arrs[i * 2]) << 4) | "0123456789abcdef".indexOf(arrs[i * 2 + 1]));
            }
            byte first = arrdecoded[0];
            byte mask = (byte) (key ^ 125);
            arrdecoded[0] = (byte) (first ^ 107);
            int j = 1;
            byte prev = arrdecoded[0];
            while (j < bytesLe) {
                byte current = arrdecoded[j];
                arrdecoded[j] = (byte) (prev ^ arrdecoded[j] ^ mask);
                j++;
                prev = current;
            }
            return new String(arrdecoded, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same scheme as the other classes, but with constants 41 and 126. Strings encoded for another
     * class decode wrongly here.
     */
    public static String decode(String input, int k) {
        // Stays "" if anything fails, such as input under two characters.
        String rs = "";
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (0xff & (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | ("0123456789abcdef".indexOf(chars[i * 2 + 1]))));
            }
            // With k = 47, key = 47 ^ 126 = 81.
            byte key = (byte) (k ^ 126);
            b[0] = (byte) (b[0] ^ 41);
            // b[0] is already decoded, so byte 1 chains off it. Later bytes chain off the
            // still-encoded previous byte kept in temp.
            byte lastTemp = b[0];
            for (int i = 1; i < len; i++) {
                byte temp = b[i];
                b[i] = (byte) (lastTemp ^ b[i] ^ key);
                lastTemp = temp;
            }

            rs = new String(b, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rs;
    }
}
