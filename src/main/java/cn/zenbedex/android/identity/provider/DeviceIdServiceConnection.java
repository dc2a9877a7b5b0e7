package cn.zenbedex.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import deviceid.IdentifierService;
import deviceid.IdentifierServiceStub;

import cn.zenbedex.android.core.util.AppInfo;
import cn.zenbedex.android.identity.provider.BinderListener;
import cn.zenbedex.android.identity.provider.ServiceBinder;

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
}
