/*
 * Keeps a single shared cache of the device's location and sends it to the server. The constructor
 * wires a location callback and starts a task that reloads the saved addresses and timestamp from
 * KVStore. A successful location becomes innerAddress, is saved, and is uploaded when a user id is
 * present. A failed location is passed to the registered callbacks, and then the cached inner
 * address is reused while it is under 1800 seconds old. getAddress returns nothing until init()
 * has been called.
 */
package cn.peldarel.tiaoyin.common;

import android.os.AsyncTask;
import android.os.Handler;

import app.context.AppContext;
import app.network.HttpClient;
import app.session.UserSession;
import cn.peldarel.bblib.db.KVStore;
import cn.peldarel.bblib.lbs.BdLocationMananger;
import cn.peldarel.bblib.utils.JsonUtil;
import cn.peldarel.bblib.utils.TimeUtil;
import cn.peldarel.tiaoyin.common.bean.CommonData;
import cn.peldarel.tiaoyin.common.service.MainApi;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Locale;

public class LBSCacheManager {
    /**
     * Created lazily under the class lock in getInstance, so there is one manager per process.
     */
    private static LBSCacheManager instance;
    /**
     * Latest successful location from the callback; it is saved together with lastTime and reused
     * by useInnerAddressIfFresh.
     */
    public BdLocationMananger.CustomAddress innerAddress;
    /**
     * Set only from the cache read at construction, and returned as-is by getAddress(false).
     */
    public BdLocationMananger.CustomAddress lastAddress;
    private MainApi cacheService;
    /**
     * Soft references let callbacks be collected; notifyListeners empties the list after each
     * delivery.
     */
    private ArrayList<SoftReference<BdLocationMananger.AddressCallback>> listeners;
    private BdLocationMananger.AddressCallback locationListener;
    /**
     * Wall-clock millis of the last background refresh, used by getAddress(false) to space
     * requests at least 120000 ms apart.
     */
    private long lastRequestTime = 0;
    /**
     * Seconds timestamp of the last saved inner address, compared against a 1800-second freshness
     * window.
     */
    private long lastTime = 0;
    private boolean initialized = false;
    /**
     * True only while the failure branch runs useInnerAddressIfFresh, so that path does not start
     * another location request of its own.
     */
    private boolean handlingFailure = false;

    /**
     * The background step does no work; all KVStore reads happen in onPostExecute on the main
     * thread, so the cached fields stay null until it runs.
     */
    private class CacheLoadTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onPostExecute(String msg) {
            super.onPostExecute(msg);
            String str = KVStore.INSTANCE.getString("lbs_address_cache_v1", "");
            if (str != null) {
                LBSCacheManager.this.lastAddress = JsonUtil.INSTANCE.convertJson(str, BdLocationMananger.CustomAddress.class);
            }
            String inner = KVStore.INSTANCE.getString("lbs_inner_address_cache_v1", "");
            if (inner != null) {
                LBSCacheManager.this.innerAddress = JsonUtil.INSTANCE.convertJson(inner, BdLocationMananger.CustomAddress.class);
                // The timestamp is restored only together with the inner address it belongs to.
                lastTime = KVStore.INSTANCE.getLong("lbs_last_time", 0L);

            }
        }
    }

    /**
     * Stores the inner address as JSON and stamps lastTime in seconds. If serialization throws,
     * neither key is written.
     */
    public void saveInnerAddressCache() {
        try {
            String json = JsonUtil.INSTANCE.toJson(this.innerAddress);
            KVStore.INSTANCE.putString("lbs_inner_address_cache_v1", json);
            lastTime = TimeUtil.getCurrentTimeSeconds();
            KVStore.INSTANCE.putLong("lbs_last_time", lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flat copy of the address fields so Gson can serialize them in uploadAddress.
     */
    public static class MyAddress implements Serializable {
        public String mAdminArea;
        public String mCountryCode;
        public String mCountryName;
        public String mFeatureName;
        public Boolean mHasLatitude;
        public Boolean mHasLongitude;
        public Double mLatitude;
        public Locale mLocale;
        public String mLocality;
        public Double mLongitude;
        public Integer mMaxAddressLineIndex;
        public String mPostalCode;
        public String mSubAdminArea;
        public String mThoroughfare;
    }


    public static class MyCustomAddress implements Serializable {
        private static final long serialVersionUID = 7149029307028479360L;
        public MyAddress address;
        public String show;
        public String source;
        public String type;
    }

    private LBSCacheManager() {
        this.listeners = new ArrayList();
        this.cacheService = HttpClient.INSTANCE.getRetrofit().create(MainApi.class);
        this.locationListener = new BdLocationMananger.AddressCallback() {
            @Override
            public void onAddressResult(int status, String message, BdLocationMananger.CustomAddress address) {
                // A nonzero status means failure: listeners are told first, then the cached
                // address is tried.
                if (status != 0) {
                    LBSCacheManager.this.notifyListeners(status, message, address);
                    handlingFailure = true;
                    // The finally block clears the flag even if the fallback throws, so later
                    // calls can request a location again.
                    try {
                        LBSCacheManager.this.useInnerAddressIfFresh();
                    } finally {
                        handlingFailure = false;
                    }
                }else {
                    try {
                        // On success the address is cached and persisted even when no user is
                        // logged in; only the upload needs a uid.
                        innerAddress = address;
                        saveInnerAddressCache();
                        if (UserSession.INSTANCE.getUid() == null || UserSession.INSTANCE.getUid().isEmpty()) {
                            return;
                        }
                        uploadAddress(address);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        new Handler();
        new CacheLoadTask().execute(new String[0]);
    }

    /**
     * Must run before getAddress, which otherwise returns null.
     */
    public void init() {
        BdLocationMananger.getInstance().init(AppContext.INSTANCE.getApplication(), "yidou");
        initialized = true;
    }

    public static synchronized LBSCacheManager getInstance() {
        LBSCacheManager lBSCacheManager;
        synchronized (LBSCacheManager.class) {
            if (instance == null) {
                instance = new LBSCacheManager();
            }
            lBSCacheManager = instance;
        }
        return lBSCacheManager;
    }

    /**
     * With fresh=true a request starts and null is returned at once; the result arrives only
     * through the callback. With fresh=false the cached lastAddress is returned and a refresh
     * fires when more than 120 s have passed. Example: calls at 0 s and 60 s issue one request,
     * and a call at 130 s issues another.
     */
    public BdLocationMananger.CustomAddress getAddress(boolean fresh) {
        if (!initialized) {
            return null;
        }
        BdLocationMananger.CustomAddress lastAddress = null;
        if (fresh) {
            BdLocationMananger.getInstance().requestAddress(fresh, this.locationListener);
        } else {
            lastAddress = getLastAddress();
            if (System.currentTimeMillis() - this.lastRequestTime > 120000) {
                this.lastRequestTime = System.currentTimeMillis();
                BdLocationMananger.getInstance().requestAddress(true, this.locationListener);
            }
        }
        return lastAddress;
    }

    public BdLocationMananger.CustomAddress getLastAddress() {
        return this.lastAddress;
    }


    /**
     * Expects customAddress.address to be non-null. It copies the fields, serializes them with
     * Gson, and sends the JSON plus longitude and latitude as strings.
     */
    public void uploadAddress(BdLocationMananger.CustomAddress customAddress) {
        MyAddress myAddress = new MyAddress();
        myAddress.mAdminArea =  customAddress.address.getAdminArea();
        myAddress.mCountryCode = customAddress.address.getCountryCode();
        myAddress.mCountryName = customAddress.address.getCountryName();
        myAddress.mFeatureName = customAddress.address.getFeatureName();
        myAddress.mHasLatitude = customAddress.address.hasLatitude();
        myAddress.mHasLongitude = customAddress.address.hasLongitude();
        myAddress.mLatitude = customAddress.address.getLatitude();
        myAddress.mLocale = customAddress.address.getLocale();
        myAddress.mLocality = customAddress.address.getLocality();
        myAddress.mLongitude = customAddress.address.getLongitude();
        myAddress.mMaxAddressLineIndex = customAddress.address.getMaxAddressLineIndex();
        myAddress.mPostalCode = customAddress.address.getPostalCode();
        myAddress.mSubAdminArea = customAddress.address.getSubAdminArea();
        myAddress.mThoroughfare = customAddress.address.getThoroughfare();

        MyCustomAddress addr = new MyCustomAddress();
        addr.address = myAddress;
        addr.show = customAddress.show;
        addr.type = customAddress.type;
        addr.source = customAddress.source;
        String add = new Gson().toJson(addr);
        // An error consumer is supplied, so failures are absorbed here instead of reaching
        // RxJava's global error handler.
        this.cacheService.syncPosition(add, String.valueOf(addr.address.mLongitude), String.valueOf(addr.address.mLatitude)).subscribe(new Consumer<CommonData>() {
            @Override
            public void accept(CommonData commonData) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Returns true only when an upload thread was started. Example: an address saved 1000 s ago is
     * uploaded, since 1000 < 1800. One saved 2000 s ago triggers getAddress(true) instead, unless
     * a failure is being handled. Without a uid nothing happens and false is returned.
     */
    public boolean useInnerAddressIfFresh() {
        boolean uploaded = false;
        if (!(UserSession.INSTANCE.getUid() == null || UserSession.INSTANCE.getUid().isEmpty())) {
            // Reuse the cached inner address while it is recent, otherwise ask for a new location
            if (this.innerAddress != null && this.innerAddress.address != null && TimeUtil.getCurrentTimeSeconds() - this.lastTime < 1800) {
                try {
                    // Reading the longitude inside the try means an exception here sends control
                    // to the catch, which asks for a new location.
                    String.valueOf(this.innerAddress.address.getLongitude());
                    // The upload runs on its own thread, so this method returns before the request
                    // is sent.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadAddress(LBSCacheManager.this.innerAddress);
                        }
                    }).start();
                    uploaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!handlingFailure) {
                        this.getAddress(true);
                    }
                }
            } else if (!handlingFailure) {
                this.getAddress(true);
            }
        }
        return uploaded;
    }

    /**
     * Callbacks whose referents were collected are skipped. Because the list is cleared
     * afterwards, each registered callback gets at most one result.
     */
    private void notifyListeners(int status, String msg, BdLocationMananger.CustomAddress address) {
        if (this.listeners != null) {
            for (int i = 0; i < this.listeners.size(); i++) {
                BdLocationMananger.AddressCallback callback = this.listeners.get(i).get();
                if (callback != null) {
                    callback.onAddressResult(status, msg, address);
                }
            }
            this.listeners.clear();
        }
    }
}
