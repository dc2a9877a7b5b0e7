/*
 * Lazily builds one serializable snapshot of network, host, device and user settings, filled from
 * a key-value store, app info, the user session and system resume data. The first call to
 * getAUserData creates and fills the instance, and every later call returns that same object
 * without reloading it. The three getters instead re-read their source on each call and overwrite
 * the cached field, so they return current values. The other fields keep whatever was loaded at
 * first access.
 */
package cn.peldarel.baobao.ndkadapter.data;

import android.os.Environment;

import app.session.SysDataManager;
import app.session.UserSession;
import cn.peldarel.baobao.ConnectionStateManager;
import cn.peldarel.bblib.db.KVStore;
import cn.peldarel.tiaoyin.common.util.AppInfoUtil;

import java.io.Serializable;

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

    /**
     * These strategy flags default to 1 when the store has no value under their keys.
     */
    public int longConnectStrategy;
    public int libcurlHttpStrategy;
    public int cdpUploadNetworkLog;

    /**
     * The error counts read below default to 0 when the store has no value for them.
     */
    public int peldarelErrorNum;
    public String serverDefHost;

    /**
     * These addresses are static and not final, so they can be reassigned. Only their values at
     * the first getAUserData call reach the instance as fallbacks.
     */
    public static String SERVER_ADDRESS = "http://apiey.demo.example";
    public static String LOGIN_SERVER = "http://apiey.demo.example/";
    /**
     * This host has no scheme or trailing slash, unlike the other addresses. It is the form stored
     * in serverDefHost.
     */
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

    /**
     * Stays null until the first getAUserData call.
     */
    private static NDKUserData mInstance = null;//单例

    /**
     * Returns the shared instance, creating and filling it on first use. Each host group gets a
     * stored backup host, which falls back to the constant when the key is absent, and a default
     * host that is always the constant. The native side therefore receives both.
     */
    public static NDKUserData getAUserData(){
        if(mInstance == null) {

            mInstance = new NDKUserData();
            try {
                //cdp信息
                AppInfoUtil appInfo = AppInfoUtil.INSTANCE;
                mInstance.apiVersion = appInfo.getApiVersion();
                mInstance.deviceId = appInfo.getDeviceId();

                //CDP配置
                mInstance.longConnectStrategy = KVStore.INSTANCE.getInt("connect_server_key", 1);
                mInstance.libcurlHttpStrategy = KVStore.INSTANCE.getInt("http_server_key", 1);
                mInstance.cdpUploadNetworkLog = KVStore.INSTANCE.getInt("cdp_upload_nwlog_key", 1);

                mInstance.peldarelErrorNum = KVStore.INSTANCE.getInt(ConnectionStateManager.CS_MAX_API_NUM, 0);
                mInstance.serverHost = KVStore.INSTANCE.getString(ConnectionStateManager.CS_API_BACK_HOST, SERVER_ADDRESS);
                mInstance.serverDefHost = SERVER_ADDRESS_OF_NDK;

                mInstance.mediaErrorNum = KVStore.INSTANCE.getInt(ConnectionStateManager.CS_MAX_MEDIA_NUM, 0);
                mInstance.mediaHost = KVStore.INSTANCE.getString(ConnectionStateManager.CS_MEDIA_BACK_HOST, SERVER_ADDRESS_MEDIA);
                mInstance.mediaDefHost = SERVER_ADDRESS_MEDIA;

                mInstance.pipeErrorThd = KVStore.INSTANCE.getInt(ConnectionStateManager.CS_MAX_PIPE_NUM, 0);
                mInstance.pipeIp = KVStore.INSTANCE.getString(ConnectionStateManager.CS_PIPE_BACK_HOST, SERVER_ADDRESS_PIPE);
                mInstance.pipeDefIp = SERVER_ADDRESS_PIPE;

                mInstance.payErrorNum = KVStore.INSTANCE.getInt(ConnectionStateManager.CS_MAX_PAY_NUM, 0);
                mInstance.payHost = KVStore.INSTANCE.getString(ConnectionStateManager.CS_PAY_BACK_HOST, SERVER_ADDRESS_PAY);
                mInstance.payDefHost = SERVER_ADDRESS_PAY;

                mInstance.passportErrorNum = KVStore.INSTANCE.getInt(ConnectionStateManager.CS_MAX_PAY_NUM, 0);
                mInstance.passportHost = KVStore.INSTANCE.getString(ConnectionStateManager.CS_PASSPORT_HOST, LOGIN_SERVER);
                mInstance.passportDefHost = LOGIN_SERVER;

                mInstance.uId = UserSession.INSTANCE.getUid();//uid
                mInstance.appVersion = appInfo.getAppVersion();//版本号
                // The save path is the external storage root with "/yidou" appended.
                mInstance.savePath= Environment.getExternalStorageDirectory().getPath() + "/yidou";

                // When no resume data exists, clientIp stays null and bolMonitor stays 0.
                if(SysDataManager.INSTANCE.getSysResumeData() != null) {
                    mInstance.clientIp = SysDataManager.INSTANCE.getSysResumeData().getAppConf().getClientIP();//用户IP
                    mInstance.bolMonitor = SysDataManager.INSTANCE.getSysResumeData().getAppConf().getBolMonitor();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mInstance;
    }

    /**
     * Refreshes the cached version on each call, so the value returned is current.
     */
    public String getAppVersion() {
        AppInfoUtil appInfo = AppInfoUtil.INSTANCE;
        appVersion = appInfo.getAppVersion();//版本号
        return appVersion;
    }

    /**
     * Unlike getAUserData, this has no null check, so resume data must already exist or the call
     * throws.
     */
    public String getClientIp() {
        clientIp = SysDataManager.INSTANCE.getSysResumeData().getAppConf().getClientIP();
        return clientIp;
    }

    /**
     * Re-reads the session uid, so it reflects a change of user after the instance was built.
     */
    public String getUId() {
        uId = UserSession.INSTANCE.getUid();
        return uId;
    }

}
