/*
 * Java side of a native bridge to the cdp_jni library. The static initializer loads the library
 * and calls CDPInit with CdpConfig values when the class is first used, before sharedInstance
 * builds the lazy singleton. The BBCDP_* instance methods wrap native calls and add Java-side
 * checks held in instance fields: a libcurl flag, a demo flag, a magic string that overrides
 * signing, and URL trimming. The static BBJNI_* methods take incoming data and hand the work to
 * the main thread through mHandler. init registers a connectivity receiver that reports 1 or 0 to
 * native code, and mDownloadTable holds per-netId byte arrays between a download request and its
 * retrieval.
 */
package cn.peldarel.baobao.ndkadapter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.context.AppContext;
import app.im.net.CdpConfig;
import app.im.net.ImMessagePoller;
import app.logging.Logger;
import app.session.SyncManager;
import app.util.GsonUtils;

import cn.peldarel.baobao.live.BdNetUtil;
import cn.peldarel.baobao.ndkadapter.data.NDKUserData;
import cn.peldarel.tiaoyin.common.bean.SyncStatusData;

import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class NDKAdapterInterface {

    private static NDKAdapterInterface mMananger;
    /**
     * Bound to the main looper, so every runnable posted from the BBJNI_* methods runs on the UI
     * thread, whatever thread the data arrived on.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    private static int mSendIndex = 0, mReceIndex = 0;
    private static int isInitSucc = -1;
    private static boolean isLoadLib = false;

    /**
     * Keyed by netId. BBCDP_downloadRequest adds entries, and BBCDP_getReceiveDataByNId removes an
     * entry when it is read.
     */
    private static HashMap<Long, byte[]> mDownloadTable = new HashMap<Long, byte[]>();

    public static NDKAdapterInterface sharedInstance() {
        // The first call creates the instance and enables native logging with needPrintLog(1).
        // Later calls return that same object.
        if (mMananger == null) {
            mMananger = new NDKAdapterInterface();
            mMananger.needPrintLog(1);
        }
        return mMananger;
    }

    public MutableLiveData<SyncStatusData> mSyncStatusLiveData = new MutableLiveData<SyncStatusData>();

    public native int checkSDKValid();

    public static native int notifyNetworkChange(int type);

    // Load the native library and initialize it with the config values
    static {

        // Runs at class initialization, after the static fields above are set. If loading fails,
        // the class cannot be used, and later references raise NoClassDefFoundError.
        System.loadLibrary("cdp_jni");

        // prepare is called before the three init-argument getters are read.
        CdpConfig.prepare();
        CDPInit(CdpConfig.getFirstInitArg(), CdpConfig.getSecondInitArg(), CdpConfig.getThirdInitArg());

    }

    public native int needPrintLog(int type);

    public static native int CDPInit(String id, String id1, String id2);

    public static native int CDPInit1();

    public native void setWarnConfig(int reportFlag, int netMin, int netMax);

    public native void notifyNGBIp(String host, String str1, int ip, int enabled, boolean useHttps);

    public native String getRequestSign(String key);

    public native String getRequestSign1(String key);

    public native String getRequestSignEY(String key);

    public native String getRequestSignExt(String key, int type);

    public native String getPacketZipPW(int flag);

    public native int switchHttps(int disabled);

    public native int switchMediaHttps(int enabled);

    public native void setRtcConfig(int sign, String uid1, String uid2, String uid3);

    public native long getNetworkId(int type);

    public native long CDPSendNetRequest(long netId, String url, String methodName, Object args, int flag);


    public native int speexInit(int sampleRate, int frequency, int codecType);

    public native int CDPRTPSendData(byte[] data, int size, int mediaType, Object param);

    public native int CDPRTPGetData(byte[] data, int size, int mediaType, Object param);

    public native long CDPUploadNetRequest(long netId, String url, String methodName, String params, byte[] postData, int postSize, int waitSec, int urlType, Object param);

    public native int CDPNetworkChangedNotify(int type);

    public native int CDPTelCall(int telType, String telNumber);

    public static native void setDNSCacheConfig(int enabled);

    public void onNetWorkStateChanged(int type) {
        CDPNetworkChangedNotify(type);
    }

    public native long CDPDownloadNetRequest(long netId, String url, String method, int isDecomp, int flag, Object param);

    public native int entryBackground();

    public native String wxGetPayConfigInfo();

    public native int switchIsOffline(int offline);

    public native int onlyUseHttp(int useHttpOnly);

    /**
     * Sends 1 when an active network is available and 0 otherwise, taken from getConnectStatus,
     * not from the BdNetUtil enums.
     */
    public static void notifyNetworkChange() {
        notifyNetworkChange(BdNetUtil.getConnectStatus());
    }

    public void init() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is not stored in a field, and each call to init registers another one on
        // the application. CONNECTIVITY_ACTION is a sticky broadcast, so registering also delivers
        // the latest one, and native code gets the current status right away.
        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notifyNetworkChange();
            }
        };

        AppContext appCtx = AppContext.INSTANCE;
        Application mApp = appCtx.getApplication();
        mApp.registerReceiver(mReceiver, mFilter);

    }

    /**
     * Defaults to 0, which makes BBCDP_downloadRequest and BBCDP_uploadRequest return -1 until
     * BBCDP_setLibcurlFlag sets a non-zero value.
     */
    private int mLibcurlUseFlag = 0;

    /**
     * A value above 0 makes the RTP send and get methods return 0 without calling native code.
     */
    private int mDemoFlag = 0;

    /**
     * When non-empty, this string is returned by both sign methods in place of the native
     * signature.
     */
    private String mMagicStr = null;

    public int BBCDP_SetOffline(int isOffline) {
        return switchIsOffline(isOffline);
    }

    public static void BBJNI_Log(String value) {
    }

    public static void BBJNI_getMsgNotify() {

        mHandler.post(new Runnable() {

            @Override
            public void run() {
            }
        });
    }

    public static void BBJNI_telStatusPush(int status, int tag, byte[] log, Object param) {
    }

    /**
     * Returns the result of NDKUserData.getAUserData() as a plain Object.
     */
    public static Object BBJNI_handleParamRequest() {
        return NDKUserData.getAUserData();
    }

    public static void BBJNI_receiveResponsedData(final byte[] data, final int type, final long netId,
                                                  Object param) {
        if (type == 1001) {
            // The bytes are decoded with the platform default charset and parsed on the calling
            // thread. Only the update is posted, and it is skipped when parsing gave null or the
            // status reports an error.
            final SyncStatusData statusData = GsonUtils.INSTANCE.fromJson(new String(data), SyncStatusData.class);
            mHandler.post(() -> {
                try {
                    if (statusData != null && !statusData.getHasError()) {

                        SyncManager.INSTANCE.updateSyncStatus(statusData);

                    }
                } catch (Exception e) {
                    // Exceptions from the update are printed and not rethrown, so the main thread
                    // keeps running.
                    e.printStackTrace();
                }
            });

        } else if (type == 1003) {

            // For type 1003, message polling is started on the main thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ImMessagePoller.INSTANCE.pollMessages();
                }
            });
        } else if (type == 1010) {
            // Type 1010 only logs the netId, the type and the payload at error level. Any other
            // type is ignored.
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    Logger.Companion.error("cdp======== receive data callback nId=" + netId + " cmd=" + type + new String(data));
                }
            });
        }
    }

    public static void BBJNI_receiveRtpData(final byte[] data, final int length, final int mediaType,
                                            final int timeStamp, final int param1, Object param2) {

        data.clone();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public byte[] BBCDP_getReceiveDataByNId(long netId) {
        // An array is handed out only once. A found non-null entry is removed, so a second call
        // for the same netId returns null, and a missing or null entry also gives null.
        if (mDownloadTable.containsKey(netId)) {
            byte[] netData = mDownloadTable.get(netId);
            if (netData != null) {
                mDownloadTable.remove(netId);
                return netData;
            }
        }
        return null;
    }

    public String BBCDP_getFaceZipPW() {
        return getPacketZipPW(0);
    }

    public String BBCDP_getRequestSign(String facePath) {
        // A non-empty mMagicStr is returned for any facePath, and the native signer is not called.
        if (mMagicStr != null && mMagicStr.length() > 0) {
            return mMagicStr;
        }
        return getRequestSign(facePath);
    }

    public String BBCDP_getRequestSignExt(String facePath, int flag) {
        if (mMagicStr != null && mMagicStr.length() > 0) {
            return mMagicStr;
        }
        return getRequestSignExt(facePath, flag);
    }

    public long BBCDP_sendRequest(String ss, String params, Object param) {
        // Sends on the network id obtained for flag 0.
        long requestId = BBCDP_sendNetRequest(BBCDP_getNetworkId(0), ss, params, param);
        return (int) requestId;
    }

    public long BBCDP_sendNetRequest(long id, String ss, String params, Object param) {
        try {
            URL encodeUrl = new URL(ss);
            return CDPSendNetRequest(id, encodeUrl.getPath(), params, param, 0);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return CDPSendNetRequest(id, ss, params, param, 0);
        }

    }

    public long BBCDP_downloadRequest(long netId, String url, String params, int needWriteFile, int timeout,
                                      Object param) {
        if (mLibcurlUseFlag == 0) {
            return -1;
        }
        // A one-byte array is registered under netId before the native call, so
        // BBCDP_getReceiveDataByNId finds an entry for this id until it is read.
        byte[] aData = new byte[1];
        mDownloadTable.put(netId, aData);
        // params goes to the native method slot, needWriteFile to isDecomp, and timeout to flag.
        return CDPDownloadNetRequest(netId, url, params, needWriteFile, timeout, param);
    }

    public long BBCDP_uploadRequest(long netId, String ss, String params, byte[] byte1, int postSize,
                                    int urlType, int waitSec, String content, Object param) {
        // Returns -1 without a native call when libcurl use is off, netId is negative, the URL or
        // data is null, or postSize is 0.
        if (mLibcurlUseFlag == 0 || netId < 0 || ss == null || byte1 == null || postSize == 0) {
            return -1;
        }
        // Every occurrence of the fixed prefix is replaced by "/", so the prefix followed by
        // "up/x" becomes "/up/x". URLs on other hosts are left unchanged.
        ss = ss.replace("http://media.sample.example/", "/");
        // The arguments are reordered for native code: params fills methodName, content fills
        // params, and waitSec comes before urlType.
        return CDPUploadNetRequest(netId, ss, params, content, byte1, postSize, waitSec, urlType, param);
    }

    public int BBCDP_RTPSendData(byte[] data, int length, Object param, int extra) {
        if (data == null) {
            return -1;
        }
        // The null check comes first, so null data returns -1 even in demo mode.
        if (mDemoFlag > 0) {
            return 0;
        }
        // extra fills the native mediaType slot, and length fills size.
        return CDPRTPSendData(data, length, extra, param);
    }

    public int BBCDP_RTPGetData(byte[] data, int length, Object param, int extra) {
        if (data == null) {
            return -1;
        }
        if (mDemoFlag > 0) {
            return 0;
        }
        return CDPRTPGetData(data, length, extra, param);
    }

    public void BBCDP_writeSendRTPData(byte[] data, int length) {
        try {
            // The name is relative, so the file lands in the process working directory. Without
            // append mode, each call truncates the file, so it holds only the last chunk while
            // mSendIndex keeps the running total of bytes.
            FileOutputStream fos = new FileOutputStream("sendRTPData");
            fos.write(data, 0, length);
            mSendIndex += length;
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void BBCDP_writeReceRTPData(byte[] data, int length) {
        try {
            // Works like the send writer: the file keeps only the latest chunk, and mReceIndex
            // keeps the total bytes.
            FileOutputStream fos = new FileOutputStream("receRTPData");
            fos.write(data, 0, length);
            mReceIndex += length;
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void BBCDP_setDemoFlag(int demoFlag) {
        mDemoFlag = demoFlag;
    }

    public long BBCDP_getNetworkId(int flag) {
        return getNetworkId(flag);
    }

    public void BBCDP_setLibcurlFlag(int libcurlFlag) {
        mLibcurlUseFlag = libcurlFlag;
    }

    public String BBCDP_WX_getPayConfigInfo() {
        return wxGetPayConfigInfo();
    }

    public void BBCDP_setMagicString(String magicStr) {
        mMagicStr = magicStr;
    }

    public int BBCDP_needPrintLog(int type) {
        return needPrintLog(type);
    }

    public int BBCDP_entryBackground() {
        return entryBackground();
    }

    public int BBCDP_TelCall(int telType, String telNumber) {
        return CDPTelCall(telType, telNumber);
    }

}
