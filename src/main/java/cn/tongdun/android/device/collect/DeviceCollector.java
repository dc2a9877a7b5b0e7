/*
 * Gathers a wide device and app profile into one shared IdentityCollector and turns it into a
 * payload on request. A single instance, made by getInstance, looks up the Android system services
 * once. initialize must then run to store the ValueSupplier and fill each profile field through
 * the collector classes, which receive the saved context and managers. collectBytes and
 * collectString both go through collectRaw, which builds the payload with PayloadBuilder, passes
 * it through a native HelperJNI call, and returns raw bytes or a Base64 text form. refresh
 * replaces only the refresh value on that same profile, while the many static getters forward
 * single readings to ConstantKeys, DeviceHelper, ReflectHost or ActivityReader.
 */
package cn.tongdun.android.device.collect;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import cn.tongdun.android.bridge.BridgeCallback;
import cn.tongdun.android.bridge.ValueSupplier;
import cn.tongdun.android.identity.CollectorManager;
import cn.tongdun.android.device.config.CollectConfig;
import cn.tongdun.android.device.config.TextConstants;
import cn.tongdun.android.device.core.ActivityReader;
import cn.tongdun.android.device.core.PayloadBuilder;
import cn.tongdun.android.device.core.ReflectHost;
import cn.tongdun.android.device.identity.IdentityCollector;
import cn.tongdun.android.shell.common.ErrorCodes;
import cn.tongdun.android.shell.common.ErrorLogger;
import cn.tongdun.android.shell.common.HelperJNI;
import cn.tongdun.android.source.ContextSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 设备信息采集器
 */
public class DeviceCollector {

    //实例
    private static volatile DeviceCollector instance;

    //值提供
    private ValueSupplier valueSupplier;

    //设备信息
    private IdentityCollector identity = null;

    //Android系统
    private TelephonyManager telephonyManager = null;
    /**
     * These managers stay null if their lookup throws or is skipped, and the collectors in
     * initialize receive them as they are, null included.
     */
    private WifiManager wifiManager = null;
    private ActivityManager activityManager = null;
    private WindowManager windowManager = null;
    private ConnectivityManager connectivityManager = null;
    private SensorManager sensorManager = null;
    private LocationManager locationManager = null;

    //采集助手
    private DeviceHelper helper = null;

    //上下文
    private Context context;

    /**
     * Runs once, from getInstance; the context given here is kept for the life of the singleton
     * and reused by every step of initialize.
     */
    private DeviceCollector(Context context) {
        this.context = context;

        //初始化
        identity = new IdentityCollector();
        helper = new DeviceHelper();

        // All service lookups share one try block. An exception at any lookup leaves that manager
        // and every later one null, and it logs a single error rather than failing construction.
        try {
            //获取系统服务
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The sensor manager is fetched only when SENSOR_ENABLED is set; otherwise
            // SensorCollector in initialize receives null.
            if (CollectConfig.SENSOR_ENABLED) sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        } catch (Exception e) {
            ErrorLogger.logError(ErrorCodes.ERROR_GETSERVICE_NULL, decode("77727626252c2f2b3e237370656761786b7e2e3b393b2426", 63));
        }
    }

    /**
     * The static getters from here on each forward one reading to a helper class and add no logic
     * of their own; they take a Context only where that helper needs one.
     */
    static String getDeviceId(Context context) {
        return ReflectHost.getSerial(context);
    }

    static String getBuildInfo() {
        return DeviceHelper.getBuildValue();
    }

    /**
     * Measures from CollectorManager.startTime. If the wall clock has moved back and the
     * difference is negative, 1 is returned instead: a start of 1000 and a now of 900 give -100,
     * which is reported as 1. A difference of exactly 0 is returned unchanged.
     */
    static Long getElapsedTime() {
        long duration = System.currentTimeMillis() - CollectorManager.startTime;
        return duration < 0 ?  1L : duration;
    }

    static String getPackageName() {
        return ConstantKeys.getPackageNameValue();
    }

    static Integer getSdkVersion() {
        return ConstantKeys.getSdkVersionValue();
    }

    static String getOsVersion() {
        return ConstantKeys.getOsVersionValue();
    }

    static String getModelName() {
        return ConstantKeys.getModelNameValue();
    }

    static String getManufacturer() {
        return DeviceHelper.getManufacturerValue();
    }

    static String getBrand() {
        return ConstantKeys.getBrandValue();
    }

    static String getProduct() {
        return ConstantKeys.getProductValue();
    }

    static String getHardware() {
        return ConstantKeys.getHardwareValue();
    }

    /**
     * Declared to throw Throwable, so unlike its neighbours a caller must handle a failure from
     * getDisplayMetricsValue.
     */
    static String getDisplayMetrics() throws Throwable {
        return ConstantKeys.getDisplayMetricsValue();
    }

    static String getLanguage() {
        return ConstantKeys.getLanguageValue();
    }

    static String getBoard() {
        return ConstantKeys.getBoardValue();
    }

    static String getBootloader() {
        return ConstantKeys.getBootloaderValue();
    }

    static String getAndroidId(Context context) {
        return ConstantKeys.getAndroidIdValue(context);
    }

    static String getFingerprint() {
        return ConstantKeys.getFingerprintValue();
    }

    static String getDeviceName(Context context) {
        return ConstantKeys.getDeviceNameValue(context);
    }

    static String getKernel() {
        return ConstantKeys.getKernelValue();
    }

    static long getInstallTime(Context context) {
        return ConstantKeys.getInstallTimeValue(context);
    }

    static int getDensity(Context context) {
        return ConstantKeys.getDensityValue(context);
    }

    static String getSerial() {
        return ConstantKeys.getSerialValue();
    }

    static String getRadio() {
        return ConstantKeys.getRadioValue();
    }

    static String getCpuAbi() {
        return DeviceHelper.getCpuAbiValue();
    }

    static boolean isDebugBuild() {
        return ConstantKeys.isDebugBuild();
    }

    /**
     * 单例获取类
     * @param context 上下文
     */
    public static DeviceCollector getInstance(Context context) {
        //校验单例
        if (instance == null) {
            // Double-checked locking: the volatile field lets the unlocked check skip the lock
            // once the instance exists, and the second check inside the lock stops two racing
            // threads from both constructing.
            synchronized (DeviceCollector.class) {
                if (instance == null) {
                    // Only the context of the first call is kept; contexts passed on later calls
                    // are ignored.
                    instance = new DeviceCollector(context);
                }
            }
        }
        return instance;
    }

    static String getTimeZone() {
        return ConstantKeys.getTimeZoneValue();
    }

    static String getCountry() {
        return DeviceHelper.getCountryValue();
    }

    /**
     * 采集二进制数组
     */
    public byte[] collectBytes() {
        byte[] result;

        // KEY_DEFAULT makes collectRaw return the native output bytes unchanged, without Base64.
        try {
            //采集并返回二进制数组
            result = collectRaw(identity, PayloadBuilder.KEY_DEFAULT);
            return result;
        } catch (Throwable e) {
            // Any Throwable is logged under ERROR_TRANSFORM and the method falls through to return
            // null, so callers must check for null. This includes the NullPointerException raised
            // when initialize has not run and no supplier exists.
            JSONObject extra = ErrorLogger.toJson(e);
            ErrorLogger.logErrorDetail(ErrorCodes.ERROR_TRANSFORM, extra);
        }

        return null;
    }

    /**
     * 采集字符串
     */
    public String collectString() {
        try {
            //采集并获取二进制数组
            byte[] bytes = collectRaw(identity, PayloadBuilder.KEY_TEXT);
            // A null result from the native step is not treated as an error here: it skips to the
            // final return null without logging.
            if (bytes != null) {
                //获取字符串
                return new String(bytes, TextConstants.CHARSET);
            }
        } catch (Throwable e) {
            JSONObject extra = ErrorLogger.toJson(e);
            ErrorLogger.logErrorDetail(ErrorCodes.ERROR_TRANSFORM, extra);
        }

        return null;
    }

    //刷新设备信息
    public void refresh() {
        // Reads the field once into a local so that the null check and the call use the same
        // reference.
        IdentityCollector current = identity;
        if (current != null) {
            // Only the refresh value is replaced; every other field set by initialize keeps its
            // earlier value.
            current.setRefreshValue(RefreshCollector.collect());
        }
    }

    static String getStatusName() {
        return ConstantKeys.getStatusName();
    }

    static String getHostName(Context context) {
        return ConstantKeys.getHostName(context);
    }

    static String getAndroidName(Context context) {
        return ConstantKeys.getAndroidName(context);
    }

    static String getCpuName(Context context) {
        return ConstantKeys.getCpuName(context);
    }

    static String getRootName(Context context) {
        return ConstantKeys.getRootName(context);
    }

    static String getNamed(Context context) {
        return ConstantKeys.getNamed(context);
    }

    static String getSimName(Context context) {
        return ConstantKeys.getSimName(context);
    }

    static String getUuidName(Context context) {
        return ConstantKeys.getUuidName(context);
    }

    static String getBuildName(Context context) {
        return ConstantKeys.getBuildName(context);
    }

    static boolean isSupported(Context context) {
        return ConstantKeys.isSupported(context);
    }

    static String getSettingName(Context context) {
        return ConstantKeys.getSettingName(context);
    }

    static String getSystemName(Context context) {
        return ConstantKeys.getSystemName(context);
    }

    static String getEnvName(Context context) {
        return ConstantKeys.getEnvName(context);
    }

    static String getPropName(Context context) {
        return ConstantKeys.getPropName(context);
    }

    static String getTagName() {
        return ConstantKeys.getTagName();
    }

    static String getAccountName(Context context) {
        return ConstantKeys.getAccountName(context);
    }

    static String getMacName() {
        return ConstantKeys.getMacName();
    }

    static String getPhoneName(Context context) {
        return ConstantKeys.getPhoneName(context);
    }

    static String getIpName() {
        return ConstantKeys.getIpName();
    }

    static String getKeyName() {
        return ConstantKeys.getKeyName();
    }

    static String getSecureName(Context context) {
        return ConstantKeys.getSecureName(context);
    }

    static String getGlobalName(Context context) {
        return ConstantKeys.getGlobalName(context);
    }

    static Integer getCountValue(Context context) {
        return ConstantKeys.getCountValue(context);
    }

    static String getContentName(Context context) {
        return ConstantKeys.getContentName(context);
    }

    static String getMemoryName(Context context) {
        return ConstantKeys.getMemoryName(context);
    }

    static String getStorageName(Context context) {
        return ConstantKeys.getStorageName(context);
    }

    static boolean hasFeature(Context context) {
        return ConstantKeys.hasFeature(context);
    }

    static String getBatteryName(Context context) {
        return ConstantKeys.getBatteryName(context);
    }

    static String getUptimeName(Context context) {
        return ConstantKeys.getUptimeName(context);
    }

    //获取屏幕
    static String getScreen(Context context, WifiManager manager) {
        return ConstantKeys.getScreen(context, manager);
    }

    static Integer getScreenCount(Context context, WifiManager manager) {
        return ConstantKeys.getScreenCount(context, manager);
    }

    static String getNetwork(Context context) {
        return ConstantKeys.getNetwork(context);
    }

    static String getNetworkName(Context context, ActivityManager manager) {
        return ConstantKeys.getNetworkName(context, manager);
    }

    static String getTelephony(Context context, TelephonyManager manager) {
        return ConstantKeys.getTelephony(context, manager);
    }

    static String getTelephonyName(Context context, TelephonyManager manager) {
        return ConstantKeys.getTelephonyName(context, manager);
    }

    static int getLocationCount(Context context, LocationManager manager) {
        return ConstantKeys.getLocationCount(context, manager);
    }

    //获取数据提供者
    public ValueSupplier getValueSupplier() {
        // Null until initialize has run; collectRaw dereferences it on every collection.
        return this.valueSupplier;
    }

    //初始化
    public void initialize(BridgeCallback callback) {
        // Returns before storing the supplier if no profile exists, which leaves getValueSupplier
        // null.
        if (identity == null) {
            return;
        }
        // The supplier is stored first. callback must not be null, or the NullPointerException
        // here stops initialization before any field is filled.
        valueSupplier = callback.getValueSupplier();
        this.identity.setTag(TagCollector.collect(this.context));
        this.identity.setSeed(SeedCollector.collect());
        this.identity.setFlag(FlagCollector.collect(this.context));
        this.identity.setModel(ModelCollector.collect(this.context));
        this.identity.setBrand(BrandCollector.collect(this.context));
        this.identity.setHost(HostCollector.collect(this.context));
        this.identity.setHardware(HardwareCollector.collect());
        this.identity.setVersion(VersionCollector.collect(this.context));
        // Native entry 35 receives the context between the version and country readings. Keeping
        // it at this point preserves the existing order of native and Java steps.
        HelperJNI.exprot(35, new Object[]{this.context});
        this.identity.setCountry(CountryCollector.collect());

        // The shared default ContextSource is given this context before the remaining collectors
        // run, and the same source object is later passed to SourceInfoCollector.
        ContextSource source = ContextSource.getDefault();
        source.setSource(this.context);
        this.identity.setLanguage(LanguageCollector.collect());
        this.identity.setTimeZone(TimeZoneCollector.collect(this.context));
        this.identity.setSdk(SdkCollector.collect());
        this.identity.setUser(UserCollector.collect(this.context));
        this.identity.setWifi(WifiCollector.collect(this.context, this.wifiManager));
        this.identity.setSerial(SerialCollector.collect());
        this.identity.setBoard(BoardCollector.collect());
        this.identity.setTelephony(TelephonyCollector.collect(this.context, this.telephonyManager));
        this.identity.setFingerprint(FingerprintCollector.collect(this.context));
        this.identity.setNetwork(NetworkCollector.collect(this.context, this.connectivityManager, this.wifiManager));
        this.identity.setWifiList(WifiListCollector.collect(this.context, this.wifiManager));
        this.identity.setBootId(BootIdCollector.collect(this.context));
        this.identity.setDisplay(DisplayCollector.collect(this.context));
        this.identity.setConnectivity(ConnectivityCollector.collect(this.context, this.connectivityManager));
        this.identity.setCpu(CpuCollector.collect());
        this.identity.setMemory(MemoryCollector.collect());
        this.identity.setStorage(StorageCollector.collect(this.context));
        this.identity.setBattery(BatteryCollector.collect());
        this.identity.setUptime(UptimeCollector.collect(this.context));
        this.identity.setNetworkInfo(NetworkInfoCollector.collect(this.context, this.wifiManager, this.connectivityManager, this.telephonyManager));
        // Process data is collected only when DEBUG_ENABLED is set; otherwise that field is left
        // untouched.
        if (CollectConfig.DEBUG_ENABLED) this.identity.setProcess(ProcessCollector.collect(this.context, this.activityManager));
        this.identity.setOperator(OperatorCollector.collect(this.context));
        this.identity.setSimState(SimStateCollector.collect());
        this.identity.setCarrier(CarrierCollector.collect());
        this.identity.setAccount(AccountCollector.collect(this.context));
        this.identity.setPhone(PhoneCollector.collect(this.context));
        // sensorManager is null when SENSOR_ENABLED is off, yet SensorCollector is still called
        // with it.
        this.identity.setSensor(SensorCollector.collect(this.context, this.sensorManager, this.windowManager));
        this.identity.setProvider(ProviderCollector.collect());
        this.identity.setActivityInfo(ActivityInfoCollector.collect(this.context, this.activityManager));
        this.identity.setMac(MacCollector.collect());
        this.identity.setIp(IpCollector.collect());
        this.identity.setBluetooth(BluetoothCollector.collect(this.context));
        this.identity.setNfc(NfcCollector.collect());
        this.identity.setAudio(AudioCollector.collect(this.context));
        this.identity.setCamera(CameraCollector.collect());
        this.identity.setInput(InputCollector.collect(this.context));
        this.identity.setUsb(UsbCollector.collect());
        this.identity.setVibrator(VibratorCollector.collect());
        this.identity.setPackageInfo(PackageInfoCollector.collect());
        this.identity.setLocation(LocationCollector.collect(this.context, this.locationManager));
        this.identity.setAppInfo(AppInfoCollector.collect());
        this.identity.setPermission(PermissionCollector.collect());
        this.identity.setSignature(SignatureCollector.collect(this.context));
        this.identity.setInstaller(InstallerCollector.collect());
        this.identity.setWifiState(WifiStateCollector.collect(this.context, this.wifiManager));
        this.identity.setDebug(DebugCollector.collect(this.context));
        this.identity.setEmulator(EmulatorCollector.collect(this.context));
        // The five motion and light readings are taken only with SENSOR_ENABLED, the same flag
        // that decides whether the constructor fetched a sensor manager.
        if (CollectConfig.SENSOR_ENABLED) {
            this.identity.setGravity(GravityCollector.collect());
            this.identity.setMagnet(MagnetCollector.collect());
            this.identity.setOrientation(OrientationCollector.collect());
            this.identity.setGyro(GyroCollector.collect());
            this.identity.setLight(LightCollector.collect());
        }
        // The marker is first set from the context only when ROOT_CHECK is off.
        if (!CollectConfig.ROOT_CHECK) this.identity.setMarker(MarkerCollector.collect(this.context));
        // Exactly one of the extra and no-extra fields is filled, depending on EXTRA_ENABLED; both
        // collectors get the context and telephony manager.
        if (CollectConfig.EXTRA_ENABLED) this.identity.setExtra(ExtraCollector.collect(this.context, this.telephonyManager));
        else this.identity.setNoExtra(NoExtraCollector.collect(this.context, this.telephonyManager));
        this.identity.setAdditional(AdditionalCollector.collect());
        this.identity.setClock(ClockCollector.collect(this.context));
        this.identity.setGps(GpsCollector.collect(this.context));
        this.identity.setTemperature(TemperatureCollector.collect(this.context));
        this.identity.setProximity(ProximityCollector.collect(this.context));
        this.identity.setLocationProvider(LocationProviderCollector.collect(this.context, this.locationManager));
        this.identity.setPressure(PressureCollector.collect(this.context));
        this.identity.setHumidity(HumidityCollector.collect());
        this.identity.setStep(StepCollector.collect(this.context));
        this.identity.setHeart(HeartCollector.collect());
        this.identity.setSourceInfo(SourceInfoCollector.collect(source));
        // A non-empty EMPTY_TAG sets the marker again and overwrites any value set earlier by
        // MarkerCollector.collect.
        if (!TextUtils.isEmpty(CollectConfig.EMPTY_TAG)) this.identity.setMarker(MarkerCollector.collectFrom(CollectConfig.EMPTY_TAG));
        // These two setters run after every other collector, including the conditional ones.
        this.identity.setLast(LastCollector.collect(this.context));
        this.identity.setClose(CloseCollector.collect());
    }

    //采集原始数组
    private synchronized byte[] collectRaw(IdentityCollector collector, String key) throws Throwable {
        // Needs the supplier set by initialize. The method is synchronized, so concurrent
        // collectBytes and collectString calls build their payloads one at a time from the same
        // profile.
        List list = this.getValueSupplier().getList();
        // A null list is replaced by an empty CopyOnWriteArrayList, so PayloadBuilder always
        // receives a list.
        if (list == null) {
            list = new CopyOnWriteArrayList();
        }
        //采集转换操作
        byte[] bytes = (byte[]) HelperJNI.exprot(
                12,
                new Object[]{
                        PayloadBuilder.build(collector, key, list)
                });
        // The native entry 12 call receives the built payload and its result is cast to byte[]. A
        // null result gives null for both keys.
        if (bytes != null) {
            // Only KEY_DEFAULT skips encoding; every other key, KEY_TEXT included, falls through
            // to Base64.
            if (PayloadBuilder.KEY_DEFAULT.equals(key)) {
                return bytes;
            }
            //URL安全、无填充、无换行的Base64
            return Base64.encode(bytes, 11);
        }
        return null;
    }

    //获取设备名称
    static String getNameValue(Context context, TelephonyManager manager) {
        return ConstantKeys.getNameValue(context, manager);
    }

    static String getWifiValue(Context context, WifiManager manager) {
        return ConstantKeys.getWifiValue(context, manager);
    }

    static String getNetworkValue(Context context, ConnectivityManager manager, WifiManager wifiManager) {
        return ConstantKeys.getNetworkValue(context, manager, wifiManager);
    }

    static String getConnectivityValue(Context context, ConnectivityManager manager) {
        return ConstantKeys.getConnectivityValue(context, manager);
    }

    static String getActivityValue(Context context, ActivityManager manager) {
        // The StringBuilder makes a copy of the text. A null from getActivityText would make the
        // StringBuilder constructor throw a NullPointerException.
        return new StringBuilder(ActivityReader.getActivityText(context, manager)).toString();
    }

    static String getSensorValue(Context context, SensorManager manager, WindowManager windowManager) {
        return ConstantKeys.getSensorValue(context, manager, windowManager);
    }

    static String getLocationValue(Context context, LocationManager manager) {
        return ConstantKeys.getLocationValue(context, manager);
    }

    static String getAllNetworkValue(Context context, WifiManager manager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return ConstantKeys.getAllNetworkValue(context, manager, connectivityManager, telephonyManager);
    }

    static String getCollectorValue(ContextSource p) {
        return ConstantKeys.getCollectorValue(p);
    }

    //解码十六进制字符串：每个字节与前一个原始字节及种子异或
    public static String decode(String data, int code) {
        // Input is read two characters per byte, high nibble first, and only lowercase hex digits
        // are recognized. A trailing odd character is dropped by the integer division, and a
        // character outside 0-9a-f makes indexOf return -1, giving a wrong byte rather than an
        // exception.
        try {
            int len = data.length() / 2;
            byte[] result = new byte[len];
            char[] chars = data.toCharArray();
            String hexCode = "0123456789abcdef";

            for (int i = 0; i < len; i++) {
                int byteOfIndex1 = i * 2;
                int byteOfIndex2 = i * 2 + 1;

                result[i] = (byte) ((hexCode.indexOf(chars[byteOfIndex1]) << 0x4) | (hexCode.indexOf(chars[byteOfIndex2])));
            }

            // The per-byte key is the fixed 0x4f XORed with code; for example code 0 gives 0x4f
            // and code 0x4f gives 0.
            byte oriSeed = (byte) (0x4f ^ code);
            int origin = 0x10;

            // The first byte is XORed only with 0x10, not with the key, so 0x0a becomes 0x1a.
            result[0] = (byte) (result[0] ^ origin);

            byte lastByte = result[0];
            for (int i = 1; i < len; i++) {
                // lastByte holds each byte as read, before it is overwritten, so every later byte
                // is XORed with the previous undecoded byte and the key. With code 0 and input
                // 0a0b, the output is 0x1a, then 0x0a ^ 0x0b ^ 0x4f = 0x4e.
                byte lastByteBackup = lastByte;
                lastByte = result[i];
                result[i] = (byte) (lastByteBackup ^ result[i] ^ oriSeed);
            }

            // Any exception, such as an empty input where result[0] does not exist, is printed and
            // turned into an empty string, so callers cannot tell a failure from an empty result.
            return new String(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The remaining getters also forward to ConstantKeys without adding checks or defaults.
     */
    static String getSeedValue() {
        return ConstantKeys.getSeedValue();
    }

    //获取程序主机
    static String getHostValue() {
        return ConstantKeys.getHostValue();
    }

    static String getFlagValue() {
        return ConstantKeys.getFlagValue();
    }

    static String getModelValue() {
        return ConstantKeys.getModelValue();
    }

    static String getVendorValue() {
        return ConstantKeys.getVendorValue();
    }

    static String getReleaseValue() {
        return ConstantKeys.getReleaseValue();
    }

}
