/*
 * Tracks connection health as a set of OK or fail flags, one per component: the native library
 * load, CDP init, sync, send, debug mode and a watchdog. Outside code reports events through the
 * on* methods, and each of them recomputes mConnectionState. A main-looper style Handler runs a
 * watchdog that fires unless feedWatchDog is called again within 310 seconds. The sync flag is
 * restored from KVStore when the singleton is built.
 */
package cn.peldarel.baobao;

import android.os.Handler;

import cn.peldarel.bblib.db.KVStore;

import static cn.peldarel.baobao.ConnectionConfig.SEND_ERROR_ERR_EX_HTTP;
import static cn.peldarel.baobao.ConnectionConfig.STATE_FAIL;
import static cn.peldarel.baobao.ConnectionConfig.STATE_OK;

public class ConnectionStateManager {

    /**
     * Lazily created by the first sharedInstance call; later calls return that same object.
     */
    private static ConnectionStateManager mInstance;
    private static Handler mHandler;

    /**
     * The load-lib and CDP flags start as failed and turn OK only when onLoadLib or onCDPInit
     * reports success.
     */
    private int mLoadLibState = STATE_FAIL;
    private int mCDPInitState = STATE_FAIL;
    private int mSyncExtState = STATE_OK;
    private int mSendState = STATE_OK;
    private int mWatchDogState = STATE_OK;

    private int mDebugModeState = STATE_OK;


    private int mConnectionState = STATE_FAIL;


    public static final String CONNECT_SERVER_KEY = "connect_server_key";
    public static final String HTTP_SERVER_KEY = "http_server_key";


    public static final String CDP_UPLOAD_NWLOG_KEY = "cdp_upload_nwlog_key";


    public static String CS_API_BACK_HOST = "cs_api_back_host";
    public static String CS_MEDIA_BACK_HOST = "cs_media_back_host";
    public static String CS_PIPE_BACK_HOST = "cs_pipe_back_host";
    public static String CS_PAY_BACK_HOST = "cs_pay_back_host";

    public static String CS_MAX_API_NUM = "cs_max_api_num";
    public static String CS_MAX_MEDIA_NUM = "cs_max_media_num";
    public static String CS_MAX_PIPE_NUM = "cs_max_pipe_num";
    public static String CS_MAX_PAY_NUM = "cs_max_pay_num";


    public static String CS_PASSPORT_HOST = "cs_passport_host";


    /**
     * 310 * 1000 = 310,000 ms, which is 310 seconds between feeds before the watchdog fires.
     */
    private static final long WATCH_DOG_INV = 310 * 1000;

    private Runnable watchDogRunnable = new Runnable() {
        @Override
        public void run() {
            onWatchDogYalp();
        }
    };


    public static ConnectionStateManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new ConnectionStateManager();
        }

        return mInstance;
    }

    private ConnectionStateManager() {
        // The no-argument Handler binds to the calling thread's Looper, so the first
        // sharedInstance call must come from a thread that has one; the watchdog runnable then
        // runs on that thread.
        mHandler = new Handler();
        // Arms the watchdog as soon as the singleton exists.
        feedWatchDog();
        try {
            // Restores the persisted sync flag. If the read throws, the field keeps its STATE_OK
            // default.
            mSyncExtState = KVStore.INSTANCE.getInt(CONNECT_SERVER_KEY, STATE_OK);
        } catch (Exception e) {

        }
    }

    private boolean couldTry() {
        if (mLoadLibState == STATE_FAIL) {
            return false;
        }

        if (mCDPInitState == STATE_FAIL) {
            return false;
        }

        return mSyncExtState != STATE_FAIL;
    }


    /**
     * Recomputes mConnectionState from the load-lib, CDP init, sync and debug-mode flags only; the
     * send and watchdog flags are not read here.
     */
    private int checkFinalState() {
        mConnectionState = STATE_FAIL;

        if (mLoadLibState == STATE_FAIL) {
            mConnectionState = STATE_OK;
        }

        if (mCDPInitState == STATE_FAIL) {
            mConnectionState = STATE_OK;
        }

        if (mSyncExtState == STATE_FAIL) {
            mConnectionState = STATE_OK;
        }

        if (mDebugModeState == STATE_FAIL){
            mConnectionState = STATE_OK;
        }

        return mConnectionState;
    }



    /**
     * Recomputes before returning, so the result reflects the latest flags even if no on* call has
     * happened since they changed.
     */
    public int getConnectionMode() {
        checkFinalState();

        return mConnectionState;
    }


    private void onWatchDogYalp() {
        mWatchDogState = STATE_FAIL;
        checkFinalState();
    }


    public void feedWatchDog() {
        // Removing the pending runnable first restarts the countdown rather than stacking a second
        // one. Calling this at least every 310 s keeps onWatchDogYalp from ever running.
        mHandler.removeCallbacks(watchDogRunnable);
        mHandler.postDelayed(watchDogRunnable, WATCH_DOG_INV);
        resetWatchDog();
    }


    public void resetWatchDog() {
        mWatchDogState = STATE_OK;
    }


    /**
     * Updates the sync state; a state of 2 marks it as failed.
     */
    public void onSyncExt(int state) {
        if (state == 2) {
            mSyncExtState = STATE_FAIL;
        } else {
            mSyncExtState = STATE_OK;
        }

        checkFinalState();
    }

    public int getSyncState() {
        return mSyncExtState;
    }

    public void onSendMsg(int code) {
        // Only code 100 (SEND_ERROR_ERR_EX_HTTP) marks a send failure; any other code, including
        // 102, counts as OK.
        if (code == SEND_ERROR_ERR_EX_HTTP) {
            mSendState = STATE_FAIL;
        } else {
            mSendState = STATE_OK;
        }

        checkFinalState();
    }


    public void onLoadLib(boolean bSuccess) {
        if (bSuccess) {
            mLoadLibState = STATE_OK;
        } else {
            mLoadLibState = STATE_FAIL;
        }
        checkFinalState();
    }

    public void onCDPInit(boolean bSuccess) {
        if (bSuccess) {
            mCDPInitState = STATE_OK;
        } else {
            mCDPInitState = STATE_FAIL;
        }

        checkFinalState();
    }

    public void onDebugModeChanged(boolean bSwitch){
        if (bSwitch){
            mDebugModeState = STATE_OK;
        }else{
            mDebugModeState = STATE_FAIL;
        }

        checkFinalState();
    }

}
