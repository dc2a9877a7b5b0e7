package cn.tongdun.android.device.collect;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.TrafficStats;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import cn.tongdun.android.core.base.Logger;
import cn.tongdun.android.core.base.SharedValues;
import cn.tongdun.android.device.config.CollectConfig;
import cn.tongdun.android.device.config.DeviceKeys;
import cn.tongdun.android.device.hook.Holder;
import cn.tongdun.android.device.util.CheckUtils;
import cn.tongdun.android.network.ConfigStrings;
import cn.tongdun.android.device.util.ContextSsidCheck;
import cn.tongdun.android.device.util.ContextValues;
import cn.tongdun.android.device.util.FlagCheck;
import cn.tongdun.android.device.util.LookupUtil;
import cn.tongdun.android.device.util.PackageCheck;
import cn.tongdun.android.device.util.SsidCheck;
import cn.tongdun.android.device.util.SsidPackageCheck;
import cn.tongdun.android.device.util.StringUtil;
import cn.tongdun.android.device.util.ValueReader;
import cn.tongdun.android.bridge.VerifyResult;
import cn.tongdun.android.result.VerifyResultHolder;
import cn.tongdun.android.shell.common.ByteUtil;
import cn.tongdun.android.shell.common.HelperJNI;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstantKeys {
    private final static String SEPARATOR = decode("253e", 79);
    public final static String KEY_B = decode("0b487008", 57);
    public final static String KEY_C = decode("0f4c6f12", 60);
    public final static String KEY_D = decode("1a6761", 27);
    public final static String KEY_E = decode("1c356534490250", 83);
    public final static String KEY_F = decode("0b3a707a1f48135a0b", 75);
    public final static String KEY_G = decode("0f2c6f7200400c5214", 92);
    private final static String KEY_H = decode("13677b7879796e", 31);
    private final static String KEY_I = decode("566b", 6);
    private final static String KEY_J = decode("4b", 79);
    private final static String KEY_K = decode("4a", 120);
    private final static String KEY_L = decode("49", 63);
    private final static String KEY_M = decode("4a28", 88);
    private final static String KEY_N = decode("4a1d", 110);
    private final static String KEY_O = decode("4a5e", 42);
    private final static String KEY_P = decode("4a2a", 95);
    private final static String KEY_Q = decode("496c", 30);

    public static int riskFlags = 0;
    public static String cachedValue = null;
    private static final String STICKY_ACTION = decode("1a4d6b5b765d7b173c1026012d1b77547543684569050506100601110a17161c1f13161117", 51);

    private static final String[] MARKERS = {
            decode("185461172d19384e7241695d6448", 41),
            decode("183b61782376243d7a2c693f643f6d36", 70),
            decode("184a61092a14311238123d1a3217345c7e4d6a4067486a", 55),
            decode("124a28123f5d74407c5f604961", 61),
            decode("182f616c236f28727f2a60316630723d", 82),
            decode("187261313e293f2e3f6f7c637a6d70", 15),
            decode("1242281a37013100250d281c28", 53),
            decode("181b61582b59205e3c057f1d66057b", 102),
            decode("034c67507151", 53),
            decode("185161122e1d240b390d34477c427e4e765965", 44)};
    private static final String[] FILE_PATHS = {
            decode("546f256522742a366933627e217b2a7a16481a451a46167a2d7b2a6c385416401e58450559", 66),
            decode("5423252979776d7f75555e534d514b", 14),
            decode("5469256322722a30673b607a3e6e36766e2b6c367335", 68),
            decode("542d2e3e77626b6e6360723b2c2f243735", 23),
            decode("54492e5a7704630c7b26543f4d2a", 115),
            decode("54792e6a77366b3a6334726f3a6d317a2c", 67),
            decode("540d2e1e77426b4e6340721b3f182d0e2a0d25071e3f1c340b29", 55),
            decode("542825227969787a677061663d3a3730302138637470712a3d39387c27303435272130356e697e6b736e74674c5b5a5c7765637277", 5)};

    static String monkeyInfo(){
        JSONObject object = new JSONObject();
        try{
            String str = (String) HelperJNI.exprot(34, new Object[]{0});
            if(str != null && str.contains(decode("185a61192e1624003906344c79407b40774f7d58201b221a27143b", 39))){
                object.put(decode("16", 89), 1);
            }
        }catch(Throwable e){ }
        if (ActivityManager.isUserAMonkey()) {
            try {
                object.put(decode("16", 114), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object.toString();
    }

    static String nativeInfo32(){
        String result = (String) HelperJNI.exprot(32, new Object[]{0});
        return result != null && result.length() > 0 ? result.substring(0, result.length() -1) : "";
    }

    @TargetApi(14)
    static String accessibilityServices(Context context){
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        final PackageManager pm = context.getPackageManager();
        if(accessibilityManager == null){
            return "";
        }
        final List<AccessibilityServiceInfo> serviceInfos = accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        if(serviceInfos == null || serviceInfos.size() == 0){
            return "";
        }
        List<String> serviceSynComp = new ArrayList<String>();
        Set<String> filterSet = new HashSet<String>();
        for(AccessibilityServiceInfo info : serviceInfos){
            final ResolveInfo resolveInfo = info.getResolveInfo();
            if (resolveInfo == null) {
                continue;
            }
            final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            if (serviceInfo == null) {
                continue;
            }
            final String packageName = serviceInfo.packageName;
            final String componentName = serviceInfo.name;
            final String compDesStr;
            if (info.packageNames != null) {
                compDesStr = TextUtils.join(decode("24", 104), info.packageNames);
            } else {
                compDesStr = "";
            }

            if (TextUtils.isEmpty(componentName) || filterSet.contains(componentName)) {
                continue;
            }
            filterSet.add(componentName);

            final String appName;
            if (pm != null) {
                appName = resolveInfo.loadLabel(pm).toString();
            } else {
                appName = "";
            }
            List<String> sb = new ArrayList<String>();
            sb.add(packageName);
            sb.add(componentName);
            sb.add(appName);
            sb.add(compDesStr);
            serviceSynComp.add( sb.toString());
        }
        return serviceSynComp.toString();
    }

    static String nativeInfo6(){
        return (String) HelperJNI.exprot(6, new Object[]{1});
    }

    static String storageSize(){
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize;
        long availableBlocks;
        long totalBlocks;
        if (CheckUtils.isBelow(18)) {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
            totalBlocks = statFs.getBlockCount();
        } else {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
            totalBlocks = statFs.getBlockCountLong();
        }
        return join(totalBlocks * blockSize, availableBlocks * blockSize);
    }

    static String safeString(){
        String serial = SerialProvider.getSerial();
        return serial == null ? decode("2069", 30) : serial;
    }

    static String nativeInfo5(){
        return (String) HelperJNI.exprot(5, new Object[]{1});
    }

    static String nativeInfo33(){
        String result = (String) HelperJNI.exprot(33, new Object[]{0});
        return result != null && result.length() > 0 ? result.substring(0, result.length() -1) : "";
    }

    private static boolean checkHook(){
        boolean result = false;
        try{
            Class cls = Class.forName(decode("184761042719330f2103665e6c546b4563060f3113341b1526", 58));
            Method method = cls.getMethod(decode("1c3b76004a317a227528", 72));
            result = KEY_H.equals(method.invoke(cls));
        }catch(Exception e){}
        return result;
    }

    private static ClassLoader findPathClassLoader() throws Exception {
        Class<?> holderClass = Class.forName(decode("1a586b4e76487b023a1e67635174556b5f6d7741784e7e4c69", 38));
        Field mapField = holderClass.getDeclaredField(decode("084251405a4d", 3));
        mapField.setAccessible(true);
        Map binderMap = (Map) mapField.get(null);
        for (Object key : binderMap.keySet()) {
            IBinder token = (IBinder)binderMap.get(key);
            Class<?> tokenClass = token.getClass();
            ClassLoader classLoader = tokenClass.getClassLoader();
            if (classLoader instanceof PathClassLoader) {
                return classLoader;
            }
        }
        return null;
    }

    static Integer checkDebugger(){
        Integer arg = 0;
        String nativeValue = (String) HelperJNI.exprot(8, new Object[]{arg});
        int nativeFlag = nativeValue != null && !nativeValue.equals("") ? Integer.parseInt(nativeValue) : 0;
        if (Debug.isDebuggerConnected()) {
            nativeFlag |= 0x20;
        }
        if(CollectConfig.killOnDebug && nativeFlag != 0){
            HelperJNI.exprot(9, new Object[]{arg});
            int pid = android.os.Process.myPid();
            String message = decode("3f7d436a516a537d6251635168577f467e027e497c4c7c002c02310e37183730", 45) + pid
                    + decode("26", 127);
            Logger.log(message);
            android.os.Process.killProcess(pid);
            System.exit(0);
        }
        return nativeFlag;
    }

    static String nativeInfo19(){
        return (String) HelperJNI.exprot(19, null);
    }

    static String externalStorageInfo(){
        try{
            JSONObject object = new JSONObject();
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + decode("54612e7231783774307c393d7d246125", 91);
                if(new File(path).exists()){
                    object.put(decode("1d52635b", 44), 1);
                }
            }

            String[] keyArr = {
                    decode("083b35743a7e2c632a6e", 81),
                    decode("0858351f31173d", 50),
                    decode("0807355e2b5124552857", 109)};
            String[] titleArr = {
                    decode("1a", 19),
                    decode("19", 68),
                    decode("18", 60)};

            Class<?> c = Class.forName(decode("1a356b2376257b6f3a73670e4d044a15422860357f206826752a63", 75));
            Method get = c.getMethod(decode("1c2a76", 89), String.class);
            for(int i = 0; i < keyArr.length; i++){
                String prop = (String)get.invoke(null, keyArr[i]);
                if(!TextUtils.isEmpty(prop)){
                    object.put(titleArr[i], prop);
                }
            }
            return object.toString();
        }catch(Exception ex){
            return ex.getMessage();
        }
    }

    static String reflectContextString(Context context){
        String value = null;
        try{
            Class sysclazz = Class.forName(decode("18606123282b2823232a6865676f7172777f3d3637286a676f7032373f36342c2923262f31735e564c455b4346595c5e5570785757525b5941", 29));
            Method method = sysclazz.getMethod(decode("1c3c7609531b400c46115c0b5b02752f58085001", 79), Context.class);
            value = (String) method.invoke(null, context);
        }catch(Throwable e){
        }
        return value;
    }

    static String fileChecks(){
        String status = "";
        for (int i = 0, j = FILE_PATHS.length; i < j; i++) {
            File file = new File(FILE_PATHS[i]);
            if(file.exists()){
                if(i != 7){
                    status += status.length() > 0 ? (decode("57", 50) + i) : i;
                }
            }else{
                if(i == 7){
                    status += status.length() > 0 ? (decode("57", 13) + i) : i;
                }
            }
        }
        return status;
    }

    static String timeInfo() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        return join(System.currentTimeMillis(), elapsedRealtime, uptimeMillis);
    }

    static String twoKeyInfo() {
        String[] keys = {decode("2b3d4d314b274b3b56", 110), decode("331c5b0a481c5b0b", 68)};
        final List<String> settings = new ArrayList<String>();
        Collections.addAll(settings, keys);
        Map<String, String> values = ValueReader.readValues(decode("541b2d06214a6d5968456f4d66", 53), settings, decode("41", 92));
        String fileValue = ValueReader.readValue(decode("541a2510795b7848674261543d08370230133851744271183d0b384e27023407271330076e4b7d4e614969405972556b7252664572", 55));
        if (!values.isEmpty() && values.size() == 2) {
            String key = keys[0];
            String key2 = keys[1];
            return join(fileValue, values.get(key), values.get(key2));
        } else {
            return join(fileValue, null, null);
        }
    }

    static String singleKeyInfo() {
        final List<String> titles = new ArrayList<String>();
        String key = decode("165166506f1c21132d1b", 34);
        Collections.addAll(titles, key);
        Map<String, String> values = ValueReader.readValues(decode("54392d2421686d7b68676f6f66", 23), titles, decode("41", 76));
        if(values != null){
            return values.get(key);
        }else{
            return null;
        }
    }

    static String loadDexInfo() throws Throwable{
        String result = "";
        String setPair = decode("1f4d2f11321c2644694b635d7e5b731125193a052c0466724e6d527b535d63466e456c", 61);

        Class distribDexClass = null;
        ClassLoader classLoader = null;
        try {
            classLoader = ClassLoader.getSystemClassLoader();
            distribDexClass = classLoader.loadClass(setPair);
        } catch (Exception e) {
            classLoader = findPathClassLoader();
            if (classLoader != null) {
                String targeCache = "";
                String targeLib = "";
                DexClassLoader dexClassLoader = new DexClassLoader(targeCache, targeLib, targeLib, classLoader);
                setPair = decode("1f2b2f77327a2622692d633b7e3d7377257f3a632c62660847154f0a531c523a62216f226d", 91);
                distribDexClass = dexClassLoader.loadClass(setPair);
            }
        }

        if(classLoader != null && distribDexClass != null){
            try{
                Field[] fields = distribDexClass.getDeclaredFields();
                Field activeField = null;
                for(Field f : fields){
                    if(decode("08705470507e5157794665416e664c6b4c654f67477f", 58).equals(f.getName())){
                        activeField = distribDexClass.getDeclaredField(decode("08105410501e5137792665216e064c0b4c054f07471f", 90));
                        break;
                    }
                    if(decode("1314681066114f395e25592e7e0c730c7d0f7f0767", 98).equals(f.getName())){
                        activeField = distribDexClass.getDeclaredField(decode("130c680866094f215e3d59367e1473147d177f1f67", 122));
                        break;
                    }
                }

                Map classMap = null;
                if(activeField != null){
                    activeField.setAccessible(true);
                    classMap = (Map) activeField.get(null);
                }
                if(classMap == null){
                    return "";
                }
                Class classInDexClass = classLoader.loadClass(setPair + decode("5f08081701212018050318122e2e33282229151f04", 30));
                Method getMethod = classInDexClass.getDeclaredMethod(decode("1c0a762d4b225a2141265a", 121));
                Holder holder = new Holder();
                holder.init();
                for(Object item : classMap.entrySet()){
                    Map.Entry entry = (Map.Entry) item;
                    Member memberKey = (Member)entry.getKey();
                    Object memberValue = entry.getValue();
                    int modifiers = Holder.of(memberKey.toString());
                    if(modifiers != -1){
                        Object[] methods;
                        if(classInDexClass.isInstance(memberValue)){
                            methods = (Object[]) getMethod.invoke(memberValue);
                        }else if(TreeSet.class.isInstance(memberValue)){
                            methods = ((TreeSet) memberValue).toArray();
                        }else{
                            methods = null;
                        }
                        int len = methods.length;
                        for(int i = 0; i < len; i++){
                            Object method = methods[i];
                            String caller = method.getClass().getClassLoader().toString();
                            String split = new String(new byte[]{34});
                            if(caller.split(split).length>1){
                                holder.add(caller.split(split)[1], modifiers);
                            }
                        }
                    }
                }
                return holder.toString();
            }catch(Exception e){

            }
        }
        return result;
    }

    static String nativeInfo17(){
        return (String)HelperJNI.exprot(17, null);
    }

    static String instrumentationInfo() {
        try {
            Class<?> holderClass = Class.forName(decode("1a586b4e76487b023413344d5b6f4c72536d4e60635c794b7d4e", 38));
            Method accessor = holderClass.getDeclaredMethod(decode("18156415731e692b4b3c5623493e441378096f0d6a", 114));
            accessor.setAccessible(true);
            Object holder = accessor.invoke(null);
            Field instrumentationField = holderClass.getDeclaredField(decode("163b4a264d204a38423358264d3b4b3a", 110));
            instrumentationField.setAccessible(true);
            Instrumentation instrumentation = (Instrumentation) instrumentationField.get(holder);
            return instrumentation.toString() + decode("58", 9) + instrumentation.getClass().getName();
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    static String cpuInfo(){
        String result = "";
        BufferedReader buf = null;
        try {
            buf = new BufferedReader(new FileReader(decode("54302d2d2161606a71313f223d", 30)));
            String collected = "";
            String line = "";
            int row = 0;
            while ((line = buf.readLine()) != null) {
                try{
                    String str2 = line.trim();
                    if (str2.length() < 63) {
                        continue;
                    }
                    String str2_upper = str2.toUpperCase(Locale.US);
                    if (str2_upper.contains(decode("3270", 24))) {
                        continue;
                    }
                    String str_1 = str2.substring(0, 17).trim();
                    String str_2 = str2.substring(29, 32).trim();
                    String item = str2.substring(41, 63).trim();
                    if (item.contains(decode("4b403a4a3a4030403a4a3a4030403a4a3a", 49))) {
                        continue;
                    }
                    row++;
                    collected += item.replace(decode("41", 3), "")+str_1+decode("24", 95);
                    if(row < 20){
                        continue;
                    }
                    break;
                }catch(Exception e){
                    continue;
                }

            }
            buf.close();
            return collected.substring(0, collected.length()-1);

        } catch (Exception ex) {
        }
        return result;
    }

    static String drmId(){
        final UUID KEY_WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
        if (MediaDrm.isCryptoSchemeSupported(KEY_WIDEVINE_UUID)) {
            try {
                final MediaDrm widevineDrm = new MediaDrm(KEY_WIDEVINE_UUID);
                final byte[] widevineId = widevineDrm.getPropertyByteArray(decode("1f42775d7d5b4d604a784e686245", 50));
                return ByteUtil.encode(widevineId);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    static String proxyInfo(Context context) {
        String proxyAddress;
        int proxyPort;

        if (CheckUtils.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            proxyAddress = System.getProperty(decode("13566852360c3411231012370e30", 59));
            String portStr = System.getProperty(decode("133b683f3661347c237d0a421744", 86));
            proxyPort = Integer.parseInt((portStr == null || "".equals(portStr)) ? decode("5642", 47) : portStr);
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }

        return (!StringUtil.isEmpty(proxyAddress)) ? (proxyAddress + decode("41", 12) + proxyPort) : "";
    }

    static boolean hasExecutableFile() {
        boolean found = false;

        final String[] knownPaths = new String[]{decode("546329", 78),
                decode("54332969646263233f25", 30),
                decode("54593e5239136515", 116),
                decode("54562a433f0d7c0e700c7d4f2a552152600e66", 108),
                decode("541d2a083f467c4570477d04300f374e6b48", 39),
                decode("54322a273f697c6a70687d2b212d", 8),
                decode("542b252122302a727d68766f373331", 6),
                decode("542e252422352a77677c603d3c3b", 3),
                decode("540f250522142a5676413d16271d205c7c5a", 34),
                decode("542c252622372a75677e603f2938213d3e2f392c737075", 1)};

        for (String path : knownPaths) {
            File file = new File(path);
            if (file.exists() && !file.isDirectory() && file.canExecute()) {
                found = true;
                break;
            }
        }
        if(!found){
            try{
                Boolean check = (Boolean) HelperJNI.exprot(26, new Object[]{1});
                if(check != null){
                    found = check;
                }
            }catch(Throwable e){}
        }
        return found;
    }

    static String deviceInfoString(){
        return join(new Object[]{DeviceKeys.BUILD_KEY, DeviceKeys.VALUE_KEY});
    }

    static String cpuAbiInfo(){
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer pathType = new StringBuffer();
        int length = MARKERS.length;
        BufferedReader b = null;
        try {
            String cpuinPath = decode("54462d5b21177d01740b3d49315832", 104);
            b = new BufferedReader(new FileReader(cpuinPath));
            String str = "";
            int index = 0;
            while (null != (str = b.readLine()) && index++ <= 1000) {
                if (str.contains(decode("555232", 126)) && str.contains(decode("54762a633f", 76))) {
                    String[] pro = str.split(decode("5b6d", 19));
                    if (pro != null && pro.length > 1 && !stringBuffer.toString().contains(pro[1])) {
                        stringBuffer.append(pro[1]).append(decode("58", 23));
                    }
                }
                for (int i=0; i< length; i++) {
                    if (str.contains(MARKERS[i])) {
                        if (!pathType.toString().contains(String.valueOf(i))) {
                            pathType.append(i).append(decode("58", 71));
                        }
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (null != b) {
                try {
                    b.close();
                } catch (IOException e) {
                }
            }
        }
        return join(new Object[]{pathType.toString(), stringBuffer.toString()});
    }

    static String buildInfo(Context context) {
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        final int apiVersion = Build.VERSION.SDK_INT;
        final String androidVersion = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        if(model != null && model.length() > 30){
            model = model.substring(0, 30);
        }
        final String product = Build.PRODUCT;
        String brand = Build.BRAND;
        if(brand != null && brand.length() > 30){
            brand = brand.substring(0, 30);
        }
        final String serial = (result != null && !result.isSerialAllowed()) ? "" : ((apiVersion <= 26) ? Build.SERIAL :
                ((apiVersion >= 29) ? decode("0e48704c6855", 34) : CheckUtils.hasPhoneStatePermission(context) ?
                        Build.getSerial() : Build.SERIAL));

        final String display = Build.DISPLAY;
        final String host = Build.HOST;
        final String device = Build.DEVICE;
        String hardware = Build.HARDWARE;
        if(hardware != null && hardware.length() > 30){
            hardware = hardware.substring(0, 30);
        }
        final String tags = Build.TAGS;
        final String fingerprint = Build.FINGERPRINT;
        return join(apiVersion, androidVersion, model, product, brand, serial, display,
                host, device, hardware, tags, fingerprint);
    }

    static String cpuTrafficInfo(){
        return (String) HelperJNI.exprot(18, null);
    }

    static String trafficInfo() {
        long gprsRev = TrafficStats.getMobileRxBytes();
        long gprsTran = TrafficStats.getMobileTxBytes();
        long allTran = TrafficStats.getTotalTxBytes();
        long allRev = TrafficStats.getTotalRxBytes();
        return String.format(Locale.US, decode("5e2b0847496a252b084749", 27), gprsRev, gprsTran, allTran, allRev);
    }

    public static String simInfo(Context context){
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simCount = decode("5639", 84);
        String simStateArr = "";
        if ( CheckUtils.isAtLeast(Build.VERSION_CODES.M) ){
            final int phoneCount = telManager.getPhoneCount();
            final String num = CheckUtils.hasPhoneStatePermission(context) ? String.valueOf(SubscriptionManager.from(context).getActiveSubscriptionInfoCount()) : decode("565b", 54);
            simCount = phoneCount + decode("07", 43) + num;
            JSONArray simStates = new JSONArray();
            for (int i = 0, j = phoneCount > 2 ? (phoneCount - 1) : phoneCount; i < j; i++) {
                int stat;
                try {
                    stat = telManager.getSimState(i);
                }catch(Throwable e){
                    stat = -1;
                }
                simStates.put(stat);
            }
            simStateArr = simStates.toString();
        }
        return join(simCount, simStateArr);
    }

    public static String serialKeyValue(Context context) {
        return SharedValues.keyValue;
    }

    public static String adbInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        return ConfigStrings.getInstance().getValue(pm);
    }

    static String timeZoneInfo(Context context) {
        TimeZone tz = TimeZone.getDefault();
        String tzStr = (tz != null ? tz.getID() : "");
        String lang = Locale.getDefault().getLanguage();
        int screenBrightness = 0;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            screenBrightness = Settings.System.getInt(contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException localSettingNotFoundException) {
        }
        if (screenBrightness < 0) {
            screenBrightness = -1;
        } else if (screenBrightness > 255) {
            screenBrightness = 256;
        }
        return join(tzStr, lang, screenBrightness);
    }

    static String basicInfo(Context context) {
        return join(AppInfo.getName(context), AppInfo.getCode(), AppInfo.getTag());
    }

    public static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    static String externalInfo24(Context context){
        return (String)HelperJNI.exprot(24, new Object[]{context});
    }

    static String imeiInfo(Context context, TelephonyManager telManager) {
        if (CheckUtils.hasPhoneStatePermission(context)) {
            String softwareVersion = telManager.getDeviceSoftwareVersion();
            Map<String, String> deviceMap = PhoneInfoCollector.getPhoneMap(context, telManager);
            return join(deviceMap.get(PhoneInfoCollector.KEYS[1]),
                    deviceMap.get(PhoneInfoCollector.KEYS[2]),
                    deviceMap.get(PhoneInfoCollector.KEYS[3]),
                    deviceMap.get(PhoneInfoCollector.KEYS[4]),
                    deviceMap.get(PhoneInfoCollector.KEYS[5]),
                    deviceMap.get(PhoneInfoCollector.KEYS[6]),
                    deviceMap.get(PhoneInfoCollector.KEYS[7]),
                    deviceMap.get(PhoneInfoCollector.KEYS[8]),
                    deviceMap.get(PhoneInfoCollector.KEYS[9]),
                    deviceMap.get(PhoneInfoCollector.KEYS[10]),
                    deviceMap.get(PhoneInfoCollector.KEYS[11]),
                    deviceMap.get(PhoneInfoCollector.KEYS[12]),
                    softwareVersion);
        } else {
            VerifyResult result = DeviceIdManager.getInstance(context).getResult();
            return join("", "", "", "",
                    (result != null && !result.isImeiAllowed()) ? "" : PhoneInfoCollector.getImei(context, telManager),
                    "", "", "", "", "", "", "", "");
        }
    }

    static Integer adbEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }

    static String installTimes(Context context){
        try{
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long installTime = packageInfo.firstInstallTime;
            long upateTime = packageInfo.lastUpdateTime;
            return String.valueOf(installTime) + decode("58", 7) + String.valueOf(upateTime);
        }catch(Exception ex){
            return ex.getMessage();
        }
    }

    static String defaultInputMethod(Context context){
        String method = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return method == null ? "" : method;
    }

    static String nativeInfo27(){
        return (String)HelperJNI.exprot(27, new Object[]{1});
    }

    static String installerPackages(Context context) {
        String[] smse = {
                decode("181b61582e542a1360027a1e7c1b681e7d0f6a53314f", 102),
                decode("1858611b2e172a50685d7c46714d7445654378", 37),
                decode("180161422e4e2a097703600e671f7d037d156a11751b730d", 124),
                decode("183f617c2d723462226537673f7f6239653b6d", 66),
                decode("182661652d6b347b227c377e3f66623f7c3876336e377b387e31763d79327f3068", 91),
                decode("185b61182d163406220137033f1b62467457744a734367", 38),
                decode("183761742d7a346a226d376f3f77623b6c227c347b2179296136623a602f7d297c377e2a67356a347d", 74),
                decode("185661152d1b340b220c370e3f1662597359704f614f7c48755c", 43),
                decode("180f614c2d423452225537573f4f62037304610d62056312", 114),
                decode("187061332d3d342d222a37283f30625c535b647766776a78604c42514e575857444a", 13),
                decode("185461172d193409220e370c3f146249230b", 41),
                decode("187261312d3f342f2228372a3f32626f747e757b", 15),
                decode("18736130243a2a252f602f61303b2d3322293f21303c262b223835", 14),
                decode("182b616824732e7a733c7e3562207531733a692b7e", 86),
                decode("1870613324392a262f632f6230382d30222a3f223025342d", 13),
                decode("184a61092e0624103916345c7e5d6d4e644d7b50735b69704566546649614075", 55),
                decode("187b61382e3724213927346d7e6c6d7f647c7b61736a69", 6),
                decode("180e614d2e42245439523418790e7f09640b6508690a640333", 115),
                decode("184261012a1c33102e0c27476848625e7f5872123d032419", 63),
                decode("186061232821233637342c292a286a756c7079677e616876", 29),
                decode("1829616a2868237f377d2c602a616a2c65297c3b7135622376216b366a", 84),
                decode("186b61283a3e7768776a7e373b3927222a2c393a", 22),
                decode("182361603a76772077227e", 94),
                decode("181661552d5b344b7f0d62196d103b162259245b2f41", 107),
                decode("184461072d0934197f5f624b6d423b4422062f12341f3f1228", 57),
                decode("184261012d0f341f7f59624d6d443b422205260d", 63),
                decode("181d615e225a284b35522a492c136501790c78", 96),
                decode("1813615022542845355c2a472c1d6f117c087219", 110),
                decode("1854611722132802351b2a002c5a6f52674a7b4e73", 41),
                decode("1819235e3e453e46211b79003a4237562c5b275630", 101),
                decode("183b237c3e673e64213979223a7c38612f60", 71),
                decode("186123263e3d3e3e216379783a25262c34333a2f21222f3139", 29),
                decode("185623113e0a3e0921546e437c4a7059695778", 42),
                decode("1879613a3c30217a467e4e", 4),
                decode("183461772d7c23752262742d652d3b703c6b217c6a3a66", 73),
                decode("185a61192d12231b220c744e795a6257695a7e", 39),
                decode("185061132d1823112206744965493b172310221b", 45),
                decode("183261712d7a23732264742b652b3b6b3a7c316a266e39643f", 79),
                decode("187561362e39242f392934637462636a666c7d", 8),
                decode("187b613827312f352323352c757270746b", 6),
                decode("167326352f3d2b316477697e756d736669777e", 10),
                decode("161726512f592b55641a6b107d0d7b007e127e08640f", 110),
                decode("1805614638583f52294f3f187d15690e64056912", 120),
                decode("18736130382e3f2429393f6e6268677d707a766c61", 14),
                decode("18706133382d3f27293a3f6d7d60697b64706967", 13),
                decode("180e614d38533f5929443f13781770", 115),
                decode("187161322e3d242b392d3467736069717e6d7160332a3e303d2c3034677971786a626b3820303829353c283a297a62727a377b", 12),
                decode("182a61692e6624703976343c7f34672d6a3871252d78337a37742665306237", 87),
                decode("186d612e282c233b37392c242a256a6c68677f7a", 16),
                decode("185e611d24172a082f4d2f4c30162d1e22043f0c300b3403", 35),
                decode("186661253b383337292a21256162656a", 27),
                decode("1858611b22033a1b61596c4d77407c4d6b", 37),
                decode("1168686073717e33313c3b2a262c2b3c3a2b25", 18),
                decode("167c263e2f63392c3626203b26362324233e3939", 5),
                decode("1828616b3770246c29747e22652d6839733478396f", 85),
                decode("1829616a2e6524652f6f39327b3f6f24622f6f38", 84),
                decode("14087a413354245031422545395863176c1d714a3e5b3e463c473b5a2047", 100),
                decode("14017a48335d2459314b254c3951631e6c14714336473e", 109)
        };
        List<Integer> matches = new ArrayList<Integer>();
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < smse.length; i++) {
            try {
                // throws for packages that are not installed
                packageManager.getInstallerPackageName(smse[i]);
                matches.add(Integer.valueOf(i));
            } catch (IllegalArgumentException local) {
            }
        }
        if(matches.isEmpty()){
            return "";
        }else if(matches.size() > 10){
            riskFlags |= 1;
            return "";
        }else{
            return matches.toString();
        }
    }

    static String installerCheck(Context context){
        String result = NetworkHelper.getInstance().getValue(context);
        return (result != null && result.length() <= 70) ? null : result;
    }

    static long riskBits(Context context){
        int baseFlags = SystemInfo.getBaseFlags();
        int risk;
        if((riskFlags & 1) == 1){
            risk = baseFlags;
        }else{
            int netFlags = SystemInfo.getNetFlags(context);
            int sensorFlags = SystemInfo.getSensorFlags();
            int diskFlags = SystemInfo.getDisplayFlags();
            if((diskFlags & 8) == 0 && SystemInfo.isEmulatorFlag() == 1){
                diskFlags |= 8;
            }
            risk = netFlags | sensorFlags | diskFlags | baseFlags;
        }
        return risk;
    }

    static String interfaceAddress(Context context){
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        String address = "";
        if(result != null && !result.isNetworkEnumAllowed()){
            return address;
        }
        try{
            for(Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements();){
                String currentDeviceName = interfaces.nextElement().getName();
                if(currentDeviceName != null && decode("0c547a5b24", 62).equals(currentDeviceName)){
                    NetworkInterface device = NetworkInterface.getByName(currentDeviceName);
                    if(device != null){
                        Enumeration<InetAddress> enumIpAddress = device.getInetAddresses();
                        while(enumIpAddress.hasMoreElements()){
                            InetAddress inetAddress = enumIpAddress.nextElement();
                            if(inetAddress instanceof Inet6Address){
                                String hostAddress = inetAddress.getHostAddress();
                                boolean hasSuffix = hostAddress.contains(decode("5e033e0e3150", 32));
                                if(hasSuffix){
                                    address = hostAddress.substring(0, hostAddress.length() - 6);
                                }
                            }
                        }
                    }
                    // only the first interface with a matching name is read
                    break;
                }
            }
        }catch(Exception ex){}
        return address;
    }

    static boolean isDebuggableApp(Context context) {
        PackageInfo pi = null;
        try {
            pi = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
        }
        return pi != null && (((pi.applicationInfo.flags & 1) == 1) || ((pi.applicationInfo.flags & 0x80) != 0));
    }

    static String metaDataKeys(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            if (info != null) {
                Set<String> keySet = info.metaData.keySet();

                if (keySet != null) {
                    return TextUtils.join(decode("58", 68), keySet);
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    static String stickyBroadcastInfo(Context context) {
        Intent stickyIntent = context.registerReceiver(null, new IntentFilter(STICKY_ACTION));
        int state = stickyIntent.getIntExtra(decode("081266076701", 100), 0);
        int first = stickyIntent.getIntExtra(decode("17647f7776", 28), 0);
        int second = stickyIntent.getIntExtra(decode("0f7a7c6769707a657b626c", 26), 0);

        String status = decode("0e207025713d68", 74);
        switch (state) {
            case 1:
                status = decode("0e517054714c68", 59);
                break;
            case 2:
                status = decode("18146a077f097800", 110);
                break;
            case 3:
                status = decode("1f277e37753e662b682c61", 91);
                break;
            case 4:
                status = decode("1576752236293f3a2a342d3d", 6);
                break;
            case 5:
                status = decode("1d317f31", 83);
                break;
        }

        return join(first, status, second);
    }

    static String phoneTypeInfo() {
        if(!checkHook()){
            return decode("25055e05", 116);
        }
        String dex = null;
        String path = null;
        String result = null;
        try {
            Class<?> aClass = Class.forName(decode("147c6860353d3f373826306568767f7765716431191b131c021439272e26342035", 10));
            Class<?> sysClass = Class.forName(decode("1471686d35303f3a382b30685a49495643506f77677e", 7));
            ClassLoader classLoader = aClass.getClassLoader();
            ClassLoader bootClassLoader = aClass.getClassLoader();
            dex = classLoader != null && classLoader.getParent() == null ? (String) aClass.getMethod(decode("1c28760a451d44074206", 91)).invoke(null) : null;
            if(bootClassLoader != null && bootClassLoader.getParent() == null){
                path = (String) sysClass.getMethod(decode("1c3476045717481d4e2c632576", 71))
                        .invoke(null);
                result = (String) sysClass.getMethod(decode("1c53766a54615568", 32))
                        .invoke(null);
            }
        } catch (Throwable e) {
            result = null;
        }
        return join(dex, path, result);
    }

    static boolean mockLocationEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
    }

    static String systemInfoJoin(Context context){
        return join(SystemInfo.collectPrimary(context), SystemInfo.collectSecondary(context), SystemInfo.collectTertiary(context));
    }

    static String systemInfoOne(Context context){
        return SystemInfo.collectSupplement(context);
    }

    static String contextInfo(Context context){
        return ContextValues.getInstance().getValue(context);
    }

    static String filesDirPath(Context context) {
        return context.getFilesDir() != null ? context.getFilesDir().getAbsolutePath() : decode("18096213730e7f543656276408610177365a2d002c096513365d2d442d", 116);
    }

    static String wifiTelephonyInfo(Context context){

        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        String acc = "";
        String tac = "";
        if(result == null || result.isPrimaryKeysAllowed() && result.isSecondaryKeysAllowed()){
            String[] keys = new String[]{KEY_B, KEY_C};
            Map<String, String> map = SystemInfo.getMapFor(context, keys);
            String a = "";
            String c = "";
            if(map != null && !map.isEmpty()){
                a = map.get(KEY_B);
                c = map.get(KEY_C);
            }
            if(a != null || c != null){
                if(StringUtil.isEmpty(a)){
                    a = "";
                }
                if(StringUtil.isEmpty(a)){
                    if(StringUtil.isEmpty(c)){
                        acc = "";
                    }else{
                        acc = c;
                    }
                }else {
                    acc = a + (StringUtil.isEmpty(c) ? "" : (decode("57", 115) + c));
                }
            }

            if(!StringUtil.isEmpty(acc)){
                String f = map.get(KEY_F);
                String g = map.get(KEY_G);
                if(StringUtil.isEmpty(f)){
                    f = "";
                }
                if(StringUtil.isEmpty(g)){
                    g = "";
                }
                if(StringUtil.isEmpty(f)){
                    tac = g;
                }else{
                    tac = f + (StringUtil.isEmpty(g) ? "" : (decode("57", 60) + g));
                }
            }
        }
        return join(acc, tac);
    }

    static String imeiInfoLocal(Context context){
        VerifyResult idResult = DeviceIdManager.getInstance(context).getResult();
        if(idResult == null || idResult.isSimAllowed()){
            String[] keys = {KEY_D};
            Map<String, String> map = SystemInfo.getMapFor(context, keys);
            if(map != null && !map.isEmpty()){
                return map.get(KEY_D);
            }
        }
        return "";
    }

    static String userAgentInfo() {
        JSONObject js = new JSONObject();
        String[] keys = {
                decode("121b6e06345b314e7c16681b7f5b71402f563e573b", 109),
                decode("12256e38346531707c3a6a276c2a3c66", 83),
                decode("12476e5a340731127c4d68457054", 49),
                decode("12696e743429313c7c617a4b4e505c41707a757e7d7c7c", 31),
                decode("12396e243479316c7c2c7d3b61", 79),
                decode("122f6e32346f317a7c207c02671040504e4b105d015c04", 89),
                decode("12506e4d341031057c537c407a5e6e", 38),
                decode("12526e4f341231077c44784e6953704c6b4a7b", 36),
                decode("0908334d3d5a21512813671c6d0a700c7d4622522a4a3b", 100),
                decode("1a326b24761d6d7e356a387d1f460b5f", 76),
                decode("1a6d6b7b76426d21353538221f1a0a091b112c232e282f", 19),
                decode("09093357314a3a5b2c4c760f7a00611366117110760761", 101),
                decode("0b7467757d6f7a35242d232c28676f6a", 16),
                decode("0b7c677d7d677a3d3c3c313d0b530a530d54", 24),
                decode("0b2a672b7d317a6b3c6a316b0b4c0b4c0b", 78),
                decode("0a297931226c37247f23752d4f114d1d450a56", 76),
                decode("0a797961223c3774757b72404941425c584155", 28),
                decode("0966332a3e2a2532263c233d34", 10),
                decode("125e6e43341e310b7c54685c70042d06301933", 40),
        };
        String value = null;
        try{
            Class<?> clazz = Class.forName(decode("1a146b0276047b4e3a52672f4d254a34420960147f016807750b63", 106));
            Method method = clazz.getMethod(decode("1c6f76", 28), String.class);
            for(int i = 0; i < keys.length; i++){
                value = (String)method.invoke(null, keys[i]);
                if(!TextUtils.isEmpty(value)){
                    js.put(String.valueOf(i), value);
                }
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return js.length() > 0 ? js.toString() : null;
    }

    static String phoneVersionInfo(Context context, TelephonyManager telManager){
        String imsis = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (CheckUtils.hasPhoneStatePermission(context)) {
                    if (telManager.getPhoneCount() == 2) {
                        Method method = telManager.getClass().getMethod(decode("1c42767f52775e", 49), int.class);
                        String imsi1 = (String) method.invoke(telManager, 0);
                        String imsi2 = (String) method.invoke(telManager, 1);
                        imsis = imsi1 + decode("57", 118) + imsi2;
                    } else {
                        Method method = telManager.getClass().getMethod(decode("1c72764f52475e", 1), int.class);
                        String imsi1 = (String) method.invoke(telManager, 0);
                        imsis = imsi1;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (CheckUtils.hasPhoneStatePermission(context)) {
                    imsis = reflectGet(decode("0918775a3e4e200d67096f05", 114));
                }
            } else {
                imsis = reflectGet(decode("095d771f3e0b2048674c6f40", 55));
            }
        } catch (Exception e) {
        }
        return imsis;
    }

    static String wifiInfo(Context context, WifiManager wifiManager){
        boolean wifiMac = true;
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        if(result == null || result.isWifiAllowed()){
            wifiMac = true;
        }else{
            wifiMac = false;
        }
        String ip = "";
        String mac = "";
        String name = "";
        String bssid = "";
        int gateway = 0;
        int netmask = 0;
        if(CheckUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE") && wifiManager.isWifiEnabled()){
            if(!CollectConfig.limitedMode){
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                ip = result == null || result.isIpAllowed() ? StringUtil.intToIp(wifiInfo.getIpAddress()) : "";
                mac = wifiMac ? (CheckUtils.isBelow(Build.VERSION_CODES.M) ? wifiInfo.getMacAddress() : SystemInfo.decodeMac(ip)) : "";
                if(CheckUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")){
                    name = result == null || result.isSsidAllowed() ? wifiInfo.getSSID() : "";
                    bssid = result == null || result.isBssidAllowed() ? wifiInfo.getBSSID() : "";
                }
            }
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            gateway = dhcpInfo.gateway;
            netmask = dhcpInfo.netmask;
        }
        if(wifiMac && StringUtil.isEmpty(mac)){
            final String firstSource = decode("540a2500794c7641644138003311684973447c1a6354665470436643", 39);
            final String secondSource = decode("54682562792e762364233862337368397925213a6f3f6f29783f78", 69);
            mac = ValueReader.readValue(firstSource);
            if(StringUtil.isEmpty(mac)){
                mac = ValueReader.readValue(secondSource);
            }
        }
        return join(ip, (wifiMac && TextUtils.isEmpty(mac)) ? LookupUtil.getDefaultMac() : mac, name, bssid, gateway, netmask);
    }

    static String defaultPair(){
        return join(new Object[]{DefaultValues.getInstance().getDefault(), ""});
    }

    static String wifiScanInfo(Context context, WifiManager wifiManager){
        String wifiArr = null;
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        if (result == null || result.isScanAllowed()) {
            if(!CollectConfig.limitedMode && CheckUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")){
                try{
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    int length;
                    if(scanResults != null && (length = scanResults.size()) > 0 ){
                        length = length > 10 ? 10: length;
                        JSONArray wifiLs = new JSONArray();
                        for(int i = 0; i< length; i++){
                            JSONArray dictArr = new JSONArray();
                            dictArr.put(scanResults.get(i).BSSID);
                            dictArr.put(scanResults.get(i).SSID);
                            dictArr.put(scanResults.get(i).level);
                            wifiLs.put(dictArr);
                        }
                        String wifiArray = wifiLs.toString();
                        wifiArr = wifiArray;
                    }
                }catch(Exception e){}
            }
        }
        return wifiArr;
    }

    static String phoneVersionInfo2(Context context, TelephonyManager telManager){
        String imsis = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (CheckUtils.hasPhoneStatePermission(context)) {
                    if (telManager.getPhoneCount() == 2) {
                        Method method = telManager.getClass().getMethod(decode("1c3e76075e0b53", 77), int.class);
                        String imsi1 = (String) method.invoke(telManager, 0);
                        String imsi2 = (String) method.invoke(telManager, 1);
                        imsis = imsi1 + decode("57", 0) + imsi2;
                    } else {
                        Method method = telManager.getClass().getMethod(decode("1c23761a5e1653", 80), int.class);
                        String imsi1 = (String) method.invoke(telManager, 0);
                        imsis = imsi1;
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (CheckUtils.hasPhoneStatePermission(context)) {
                    imsis = reflectGet(decode("093777753a72337e7c3d743179", 93));
                }
            } else {
                imsis = reflectGet(decode("097477363a31333d7c7e747279", 30));
            }
        } catch (Exception e) {
        }
        return imsis;
    }

    public static int keyboardType(Context context) {
        return context.getResources().getConfiguration().keyboard;
    }

    static Integer wifiType(Context context, WifiManager wifiManager){
        int risk = -1;
        String ssid = "";
        if(!CollectConfig.limitedMode ){
            if(CheckUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")){
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                ssid = wifiInfo.getSSID();
            }
        }
        PackageManager pm = context.getPackageManager();
        if(LookupUtil.findPackage(pm, decode("1835236f3279356432247539642f633264", 73)) != null){
            risk = 1;
        }else if(!TextUtils.isEmpty(ssid) && ssid.contains(decode("142e7a2578287b", 64))){
            risk = 2;
        }else if(
                LookupUtil.findPackage(pm, decode("1858611b3b0a3007360c2c56754464557252", 37)) != null ||
                        LookupUtil.findPackage(pm, decode("180b61483b593054365f2c05751764067201285c3455264a2856335b3d482b", 118)) != null
                ){
            risk = 3;
        }else if(SsidPackageCheck.check(pm, ssid)){
            risk = 4;
        }else if(PackageCheck.check(pm)){
            risk = 5;
        }else if(SsidCheck.check(ssid)){
            risk = 6;
        }else if(ContextSsidCheck.check(context, ssid)){
            risk = 7;
        }else if(FlagCheck.check()){
            risk = 8;
        }
        return risk;
    }

    static String phoneInfoPair(Context context, TelephonyManager telManager){
        String imsi = "";
        String phoneInfo = "";
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        if(result == null || result.isPhoneAllowed()){
            imsi = phoneVersionInfo(context, telManager);
            phoneInfo = phoneVersionInfo2(context, telManager);
        }
        return join(imsi, phoneInfo);
    }

    static int locationFlags(Context context, LocationManager locationManager) {
        int risk = 0;
        if (!CollectConfig.limitedMode) {
            boolean granted = CheckUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION");
            boolean gpsPassed = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkPassed = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            risk = risk | ((gpsPassed || networkPassed) ? 1 : 0);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                risk = risk | 2;
            } else {
                risk = risk | (granted ? 2 : 0);
                risk = risk | (((Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                        && CheckUtils.hasPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION"))
                        ? 4 : 0);
            }
        }else{
            risk = -1;
        }
        return risk;
    }

    static String netFlagsAll(Context context, ConnectivityManager cm, WifiManager wm) {
        return SystemInfo.getNetworkString(context, cm, wm);
    }

    private static String reflectGet(String s){
        try{
            Class clazz = Class.forName(decode("1a056b1376157b5f3a43673e4d344a25421860057f106816751a63", 123));
            Method m = clazz.getMethod(decode("1c6f76", 28), String.class, String.class);
            String result = (String)m.invoke(clazz, s, "");
            return result;
        }catch(Exception e){}
        return "";
    }

    static String networkType(Context context, ConnectivityManager connectivityManager){
        String subtypeName = "";
        String statusInfos = "";
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        if(info != null && (result == null || result.isNetworkAllowed())){
            int type = info.getType();
            if(type == ConnectivityManager.TYPE_MOBILE){
                if(result == null || result.isMobileAllowed()){
                    final String[] keys = new String[]{KEY_E};
                    Map<String, String> map = SystemInfo.getMapFor(context, keys);
                    if(map != null && !map.isEmpty()){
                        statusInfos = map.get(KEY_E);
                    }
                }
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        subtypeName = decode("4922", 38);
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        subtypeName = decode("4847", 66);
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        subtypeName = decode("4f68", 106);
                        break;
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        subtypeName = decode("320e52035d", 97);
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        subtypeName = decode("4e60", 99);
                        break;
                    default:
                        subtypeName = decode("2e79507c516448", 19);
                        break;
                }
            }else{
                subtypeName = info.getTypeName();
            }
        }
        String[] parts = new String[]{statusInfos, subtypeName};
        return join(parts);
    }

    static String sensorInfo(Context context, SensorManager sensorManager, WindowManager windowManager) {
        StringBuilder builder = new StringBuilder();
        boolean hasSensorFeature = CollectConfig.sensorEnabled;
        String sensors = "";
        if(hasSensorFeature && sensorManager != null){
            List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
            for (Sensor s : sensorList) {
                if (builder.length() > 0) {
                    builder.append(decode("57", 74));
                }
                builder.append(String.valueOf(s.getType()));
            }
            sensors = builder.toString();
        }

        Display disp = windowManager.getDefaultDisplay();
        int width = disp.getWidth();
        int height = disp.getHeight();

        Resources res = context.getResources();
        String displayStr = null;

        if(isDisplayCutout(context,disp)){
            int resourceId = res.getIdentifier(decode("1564797b777d62606461555c564f7b787674787b64", 26),decode("1f0d60056b", 113),decode("1a696b7f76797b", 23));
            int notch = res.getDimensionPixelSize(resourceId);
            if(notch > 0){
                displayStr = width + decode("03", 81) + (height+notch);
            }
        }else{
            displayStr = width + decode("03", 108) + height;
        }

        final String cpuName = SystemInfo.getCpuName();
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        String displayName = result == null || result.isDisplayAllowed() ? SystemInfo.getAltName(context) : "";

        String displayKey = SystemInfo.getDisplayKey();

        final String tail = ValueReader.readValue(decode("54232d3e217278616f60756674", 13));

        String[] parts = new String[]{sensors, displayStr, cpuName, displayName, displayKey, tail};
        return join(parts);
    }
    public static boolean isDisplayCutout(Context context,Display disp){
        Point point = new Point();
        Point realPoint = new Point();
        disp.getSize(point);
        disp.getRealSize(realPoint);
        if (realPoint.y != point.y){
            return true;
        }else {
            return false;
        }
    }

    static String memoryInfo(Context context, ActivityManager activityManager){
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        long avail = outInfo.availMem;
        long total;
        if(CheckUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)){
            total = outInfo.totalMem;
        }else{
            final List<String> key = new ArrayList<String>();
            key.add(decode("3614452d7e366b3b", 77));
            final String MEMORY_PROPERTY_FILE = decode("54622d7f2133633b6b3f6c3765", 76);
            Map<String, String> values = ValueReader.readValues(MEMORY_PROPERTY_FILE, key, decode("41", 119));
            if(values.isEmpty()){
                total = 0;
            }else{
                String prop = values.get("MemTotal");
                if(prop == null || "".equals(prop)){
                    total = -1;
                }else{
                    long memTotal = Long.parseLong(prop.replaceAll("\\D+",""));
                    total = memTotal * 1024;
                }
            }
        }
        return join(total, avail);

    }

    // joins the values with SEPARATOR, writing null values as empty strings
    private static String join(Object... objects){
        String empty = "";
        int len = objects.length;
        if(len == 0){
            return "";
        }else{
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < len; i++){
                Object obj = objects[i] == null ? empty : objects[i];
                if(i == 0){
                    sb.append(obj);
                }else{
                    sb.append(SEPARATOR);
                    sb.append(obj);
                }
            }
            return sb.toString();
        }
    }

    static String locationInfo(Context context, LocationManager locationManager){
        VerifyResult result = DeviceIdManager.getInstance(context).getResult();
        if(result != null && !result.isLocationInfoAllowed()){
            return "";
        }
        if(!CollectConfig.limitedMode){
            SimpleLocationListener[] listeners = new SimpleLocationListener[]{new SimpleLocationListener(), new SimpleLocationListener()};
            Looper.prepare();

            if (CheckUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                List<String> providers = locationManager.getAllProviders();
                if (providers != null) {
                    if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                1000L, 1000.0F, listeners[0]);
                    }
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                1000L, 1.0F, listeners[1]);
                    }
                }
            }

            if (CheckUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                JSONObject locationJson = new JSONObject();
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        try {
                            locationJson.put(decode("0f207d35", 92), decode("1c6e64", 8));
                            locationJson.put(decode("173c79", 64), location.getLatitude());
                            locationJson.put(decode("17036d0a", 113), location.getLongitude());
                            locationJson.put(decode("1a0c61", 127), location.getAccuracy());
                        } catch (JSONException e) {
                        }
                    }
                }

                if ((locationJson.length() == 0) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        try {
                            locationJson.put(decode("0f6b7d7e", 23), decode("154d7f4e67537e", 55));
                            locationJson.put(decode("174a79", 54), location.getLatitude());
                            locationJson.put(decode("17356d3c", 71), location.getLongitude());
                            locationJson.put(decode("1a6d61", 30), location.getAccuracy());
                        } catch (JSONException e) {
                        }
                    }
                }

                if ((locationJson.length() == 0) && locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    if (location != null) {
                        try {
                            locationJson.put(decode("0f747d61", 8), decode("0b36623678296b", 86));
                            locationJson.put(decode("170a79", 118), location.getLatitude());
                            locationJson.put(decode("17456d4c", 55), location.getLongitude());
                            locationJson.put(decode("1a1961", 106), location.getAccuracy());
                        } catch (JSONException e) {
                        }
                    }
                }

                locationManager.removeUpdates(listeners[0]);
                locationManager.removeUpdates(listeners[1]);

                return ((locationJson.length() == 0) ? "" : locationJson.toString());
            }
        }

        return "";
    }

    static String cellInfo(Context context, WifiManager manager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        int permStar = 0;

        String[] permissions = new String[]{
                decode("1a346b2276247b6e257b3264367e366430657019671d62066d1e6a1f61056d02781769", 74),
                decode("1a6b6b7d767b7b312524323b3621363b303a7046674262597844745563496c447f48785365406342", 21),
                decode("1a7c6b6a766c7b262533322c3636362c302d70427242745474586d576a5c704f734371566c506d", 2),
                decode("1a446b5276547b1e250b3214360e36143015706c75776866727c6f707e6762686f7b637c78616b6769", 58),
                decode("1a5c6b4a764c7b062513320c3616360c300d706a777066677a6c6b", 34),
                decode("1a576b4176477b0d25183207361d3607300670697269747f74737c6d7362656e627b776a", 41),
                decode("1a1b6b0d760b7b412554324b3651364b304a702d773070257d256e2a7f287722712067", 101),
                decode("1a056b1376157b5f254a3255364f3655305470387e216e3075306e2c", 123),
                decode("1a176b0176077b4d25583247365d3647304670297229743f7433683f662c673a7d297e257c30613660", 105),
        };
        for(int i = 0, j = permissions.length; i < j; i++){
            if(CheckUtils.hasPermission(context, permissions[i])){
                permStar = permStar | (1 << i);
            }
        }
        boolean blueToothTurnOn = false;
        try{
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if(adapter != null && adapter.isEnabled()){
                blueToothTurnOn = true;
            }
        }catch(Exception e){
        }
        boolean wifiTurnOn = manager != null && manager.isWifiEnabled();
        int h = blueToothTurnOn ? 1 : 0;
        h = h |
                (wifiTurnOn ? 2 : 0);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String TELEPHONY_MANAGER_METHOD_NAME = decode("1c507660537546516d5e6e506751", 35);
            try{
                Method m = mgr.getClass().getDeclaredMethod(TELEPHONY_MANAGER_METHOD_NAME);
                if(m != null){
                    boolean result = (Boolean) m.invoke(mgr);
                    h = h | (result ? 1 << 2 : 0);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        final String TELEPHONY_MANAGER_METHOD_NAME_B = decode("1c147624533146156d1a6e146715", 103);
        try{
            Method method = telephonyManager.getClass().getMethod(TELEPHONY_MANAGER_METHOD_NAME_B);
            if((Boolean) method.invoke(telephonyManager)){
                h = h | (1 << 2);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return String.valueOf(permStar) + decode("58", 31) + String.valueOf(h);
    }

    public static String configValue(VerifyResultHolder resultHolder) {
        if(resultHolder != null
                && resultHolder.getConfig() != null
                && resultHolder.getConfig().getValue() != null){
            return resultHolder.getConfig().getValue().toString();
        }else{
            return null;
        }
    }

    // hex-decodes the text, then unmasks every byte with the byte before it and a key derived from flag
    public static String decode(String text, int flag) {
        try {
            int len = (text.length() / 2);
            char[] encryptedChars = text.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(encryptedChars[index]) << 4;
                data[i] = (byte) ("0123456789abcdef".indexOf(encryptedChars[index + 1]) | high);
            }

            byte key = (byte) (flag ^ 0x71);
            data[0] ^= 0x7b;
            byte previous = data[0];
            for (int i = 1; i < len; i++) {
                byte current = data[i];
                data[i] = (byte) (previous ^ data[i] ^ key);
                previous = current;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
