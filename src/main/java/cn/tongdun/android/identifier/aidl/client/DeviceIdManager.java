package cn.tongdun.android.identifier.aidl.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import cn.tongdun.android.identity.provider.BaseReporter;
import cn.tongdun.android.identity.provider.BinderListener;

/**
 * 通过反射加载设备标识类，并调用其方法获取ID
 */
public class DeviceIdManager extends BaseReporter {

    private Class idClass;

    private Object idInstance;

    public DeviceIdManager(Context context, BinderListener listener) {
        super(context, listener);
        // Loading happens once, here; any failure is swallowed and leaves the fields null.
        loadIdService();
    }

    @SuppressLint("PrivateApi")
    private void loadIdService() {
        try {
            idClass = Class.forName(decode("552f616c2e63247539733439733439733d6e212c460172236f3a703771204a045718", 52));
            // If instantiation fails, idClass stays set while idInstance is null, and isSupported
            // then reports false.
            idInstance = idClass.newInstance();
        } catch (Throwable e) {
            // ignore
        }
    }

    public static String decode(String str, int b) {
        try {
            char[] hex = str.toCharArray();
            byte[] bytes = new byte[str.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) ((("0123456789abcdef".indexOf(hex[i * 2])) << 4) | ("0123456789abcdef".indexOf(hex[i * 2 + 1])));
            // These constants differ from the other provider's decode, so encoded strings cannot
            // move between the two classes. For b = 52 the key is 52 ^ 0x17 = 0x23.
            byte B = (byte) (b ^ 0x17);
            bytes[0] = (byte) (bytes[0] ^ (byte) 0x36);
            byte L = bytes[0];
            for (int i = 1; i < bytes.length; i++) {
                byte L0 = bytes[i];
                bytes[i] = (byte) (L ^ bytes[i] ^ B);
                L = L0;
            }
        return new String(bytes,"utf-8");
         } catch (Exception E) {
             E.printStackTrace();
             return "";
         }
    }

    @Override
    public void start() {
        ReportDispatcher.dispatch(this);
    }

    /**
     * 拼接各标识，三者皆为空时返回null
     */
    private String buildCombinedId() {
        String openID = cn.tongdun.android.core.util.PropertyUtil.get(decode("44153356374a2b0d70113749245e2544234563056c0964", 31));
        String vaid = cn.tongdun.android.core.util.PropertyUtil.get(decode("4418335b37472b00731364127e147f543258395903721e7616", 18));
        String aaid = cn.tongdun.android.core.util.PropertyUtil.get(decode("4436337537692b2e7032376a247d25672366632b6f206e", 60));

        // androidID alone is not enough; null is returned only when all three of these are empty.
        if (TextUtils.isEmpty(openID) && TextUtils.isEmpty(aaid) && TextUtils.isEmpty(vaid)) {
            return null;
        }

        String androidID = cn.tongdun.android.core.util.PropertyUtil.get(decode("4411335d244121496b117806791c7f1d3f5a3857294021482a523f5f", 27));
        // Order is aaid, androidID, openID, vaid; a null value is written as the text "null" by
        // string concatenation.
        return aaid + decode("4a", 109) + androidID + decode("4a", 68) + openID + decode("4a", 45) + vaid;
    }

    @Override
    public boolean isSupported() {
        return idClass != null && idInstance != null;
    }

    @Override
    public String getAppInstanceId() {
        if (idInstance == null) {
            return null;
        }

        try {
            // getDeclaredMethod finds only methods declared on this class itself, and the lookup
            // repeats on every call.
            Method m = idClass.getDeclaredMethod(decode("51507672617a6c", 69), Context.class);
            return (String) m.invoke(idInstance, context);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public String getAppId() {
        if (idInstance == null) {
            return null;
        }

        try {
            Method m = idClass.getDeclaredMethod(decode("51017634763c7b", 20), Context.class);
            return (String) m.invoke(idInstance, context);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public String getName() {
        return decode("6e00500e520a", 6);
    }

    @Override
    public String getDeviceId() {
        if (idInstance == null) {
            return null;
        }

        try {
            Method m = idClass.getDeclaredMethod(decode("5131760a780275", 36), Context.class);
            return (String) m.invoke(idInstance, context);
        } catch (Throwable t) {
            return null;
        }
    }

    @Nullable
    @Override
    public String getCombinedId() {
        return buildCombinedId();
    }


}
