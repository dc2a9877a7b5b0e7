package cn.peldarel.baobao.ndkadapter.data;

import g2.AppInfo;
import g2.StorageUtil;

import java.io.Serializable;

import n3.AppConfigHolder;
import n3.UserManager;

import o1.ConfigKeys;

import r1.DeviceHelper;

import w1.PrefsStore;

/**
 * The parameter set from getAUserData. The explicit serialVersionUID keeps serialized copies
 * readable; changing it breaks deserializing them.
 */
public class NDKUserData implements Serializable {
    private static final long serialVersionUID = 9099069628550451913L;

    public int netType;
    public String serverHost;
    public String savePath;
    public String uId;
    public String clientIp;
    public String apiVersion;
    public String appVersion;
    public String deviceId;

    public int longConnectStrategy;
    public int libcurlHttpStrategy;
    public int cdpUploadNetworkLog;

    public int peldarelErrorNum;
    public String serverDefHost;

    public static String SERVER_ADDRESS = "http://apiey.demo.example";
    public static String LOGIN_SERVER = "http://apiey.demo.example/";
    public static String SERVER_ADDRESS_OF_NDK = "apiey.demo.example";

    public static String SERVER_ADDRESS_PAY = "http://api.demo.example/";
    public static String SERVER_ADDRESS_PIPE = "http://pipeey.demo.example/";

    public static final String SERVER_ADDRESS_MEDIA = "http://media.demo.example/";


    public String mediaHost;
    public String mediaDefHost;
    public int mediaErrorNum;

    public int payErrorNum;

    public String payHost;

    public String payDefHost;
    public int pipeErrorThd;

    public String pipeIp;

    public String pipeDefIp;

    private String passportHost;
    private int passportErrorNum;

    private String passportDefHost;

    public int bolMonitor;

    private static NDKUserData mInstance = null;//单例

    /**
     * Built once; later preference changes are not picked up, except where the getters below
     * refresh appVersion, clientIp and uId. An exception partway leaves every later field at null
     * or 0.
     */
    public static NDKUserData getAUserData(){
        if(mInstance == null) {

            mInstance = new NDKUserData();
            try {
                //cdp信息
                AppInfo appInfo = AppInfo.INSTANCE;
                mInstance.apiVersion = appInfo.getApiVersion();
                mInstance.deviceId = DeviceHelper.getInstance().getDeviceId();

                //CDP配置
                mInstance.longConnectStrategy = PrefsStore.INSTANCE.getInt("connect_server_key", 1);
                mInstance.libcurlHttpStrategy = PrefsStore.INSTANCE.getInt("http_server_key", 1);
                mInstance.cdpUploadNetworkLog = PrefsStore.INSTANCE.getInt("cdp_upload_nwlog_key", 1);

                mInstance.peldarelErrorNum = PrefsStore.INSTANCE.getInt(ConfigKeys.PELDAREL_ERROR_NUM, 0);
                mInstance.serverHost = PrefsStore.INSTANCE.getString(ConfigKeys.SERVER_HOST, SERVER_ADDRESS);
                mInstance.serverDefHost = SERVER_ADDRESS_OF_NDK;

                mInstance.mediaErrorNum = PrefsStore.INSTANCE.getInt(ConfigKeys.MEDIA_ERROR_NUM, 0);
                mInstance.mediaHost = PrefsStore.INSTANCE.getString(ConfigKeys.MEDIA_HOST, SERVER_ADDRESS_MEDIA);
                mInstance.mediaDefHost = SERVER_ADDRESS_MEDIA;

                mInstance.pipeErrorThd = PrefsStore.INSTANCE.getInt(ConfigKeys.PIPE_ERROR_THD, 0);
                mInstance.pipeIp = PrefsStore.INSTANCE.getString(ConfigKeys.PIPE_IP, SERVER_ADDRESS_PIPE);
                mInstance.pipeDefIp = SERVER_ADDRESS_PIPE;

                mInstance.payErrorNum = PrefsStore.INSTANCE.getInt(ConfigKeys.PAY_ERROR_NUM, 0);
                mInstance.payHost = PrefsStore.INSTANCE.getString(ConfigKeys.PAY_HOST, SERVER_ADDRESS_PAY);
                mInstance.payDefHost = SERVER_ADDRESS_PAY;

                mInstance.passportErrorNum = PrefsStore.INSTANCE.getInt(ConfigKeys.PAY_ERROR_NUM, 0);
                mInstance.passportHost = PrefsStore.INSTANCE.getString(ConfigKeys.PASSPORT_HOST, LOGIN_SERVER);
                mInstance.passportDefHost = LOGIN_SERVER;

                mInstance.uId = UserManager.INSTANCE.getUid();//uid
                mInstance.appVersion = appInfo.getAppVersion();//版本号
                // For example, storage dir "/sdcard" gives "/sdcard/yidou".
                mInstance.savePath= StorageUtil.INSTANCE.getStorageDir() + "/yidou";

                // With no config loaded, clientIp stays null and bolMonitor stays 0.
                if(AppConfigHolder.INSTANCE.getConfig() != null) {
                    mInstance.clientIp = AppConfigHolder.INSTANCE.getConfig().getAppConf().getClientIP();//用户IP
                    mInstance.bolMonitor = AppConfigHolder.INSTANCE.getConfig().getAppConf().getBolMonitor();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mInstance;
    }

    public String getAppVersion() {
        AppInfo appInfo = AppInfo.INSTANCE;
        appVersion = appInfo.getAppVersion();//版本号
        return appVersion;
    }

    /**
     * Requires the AppConfigHolder config to be set; this path does not check it for null.
     */
    public String getClientIp() {
        clientIp = AppConfigHolder.INSTANCE.getConfig().getAppConf().getClientIP();
        return clientIp;
    }

    public String getUId() {
        uId = UserManager.INSTANCE.getUid();
        return uId;
    }

}
