/*
 * Turns the device position into a postal-style address for callers, through either the Baidu
 * LocationClient or the platform LocationManager plus a Geocoder reverse lookup, with the choice
 * made in initLocation. requestAddress answers from cachedAddress while it is fresh; otherwise it
 * queues the callback and calls startLocating. A result from BaiduLocationReceiver or GeocodeTask
 * fills cachedAddress, stops locating and goes out through notifyCallbacks, which empties the
 * queue. A what-0 message on timeoutHandler is the timeout: if it fires first, stopLocating runs
 * and every queued callback gets lastStatus with a message. initLocation must run before
 * requestAddress, because it creates the handler and the callback list that the other methods use.
 */
package cn.peldarel.bblib.lbs;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BdLocationMananger {

    private LocationManager systemLocationManager;
    /**
     * initLocation sets this and useBaiduLocation to opposite values, so after an init only one
     * backend is prepared.
     */
    private boolean useSystemLocation = false;
    /**
     * Read only in initLocationClients, so it must be set before init or initLocation to have any
     * effect.
     */
    public boolean openGps = false;

    private boolean useBaiduLocation = true;
    private LocationClient baiduClient = null;
    private BDLocationListener baiduListener = null;
    private String prodName = "baidu"; // default
    private String lastProvider;

    private static BdLocationMananger instance;

    private Context context = null;

    /**
     * Status codes as the code sets them: 0 success, 1 GPS provider off, 2 network provider off, 3
     * both off, 4 locating started, 5 SecurityException. The value is passed as the result code
     * when the timeout fires.
     */
    private int lastStatus = 0;

    /**
     * 20,000 ms wait before the timeout message reports failure.
     */
    private static long locateTimeoutMs = 20 * 1000;
    /**
     * 300,000 ms; a cached address older than this is dropped on the next requestAddress.
     */
    private static long cacheExpiryMs = 5 * 60 * 1000;

    /**
     * Soft references let callers' callbacks be reclaimed under memory pressure; cleared entries
     * are skipped when notifying.
     */
    private ArrayList<SoftReference<AddressCallback>> callbacks = null;

    private CustomAddress cachedAddress = null;
    private GeocodeTask geocodeTask = null;

    private Handler timeoutHandler = null;
    /**
     * Starts at 0, so the first requestAddress always finds the cache expired.
     */
    public long lastLocateTime = 0;

    private BdLocationMananger() {
    }

    /**
     * Failures here are swallowed and leave the matching client field null.
     */
    private void initLocationClients() {
        try {
            if (useSystemLocation) {
                this.systemLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
        } catch (Exception e) {
        }


        try {
            if (useBaiduLocation) {
                baiduListener = new BaiduLocationReceiver();
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(openGps);// 打开gps
                option.setProdName(prodName);// 设置产品线名称
                option.setIsNeedAddress(true);
                option.setAddrType("all");// 返回的定位结果包含地址信息
                option.setCoorType("gcj02");
                option.setScanSpan(0);
                baiduClient = new LocationClient(context);
                baiduClient.registerLocationListener(baiduListener);
                baiduClient.setLocOption(option);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the cache and any pending timeout, starts the chosen backend, then narrows lastStatus
     * from 4 by checking which system providers are enabled.
     */
    private void startLocating() {
        cachedAddress = null;
        if (timeoutHandler .hasMessages(0)) {
            timeoutHandler.removeMessages(0);
        }

        if (systemLocationManager != null) {
            systemLocationManager.removeUpdates(systemLocationListener);
        }
        if (useBaiduLocation) {
            if (!baiduClient.isStarted()) {
                baiduClient.start();
            }
            baiduClient.requestLocation();
        }
        lastStatus = 4;

        // Only possible when a system manager exists; with both providers off and no Baidu client,
        // a 100 ms timeout reports status 3 almost at once.
        if (systemLocationManager != null && !systemLocationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !systemLocationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            lastStatus = 3;
            if (!useBaiduLocation) {
                timeoutHandler.sendMessageDelayed(
                        timeoutHandler.obtainMessage(0), 100);
                return;
            }
        }
        try {
            if (systemLocationManager != null && systemLocationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Updates at most every 10,000 ms and only after 100 m of movement.
                systemLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 10 * 1000, 100,
                        systemLocationListener);
            } else if (systemLocationManager != null) {
                // GPS off but network on leaves status 1; GPS on and network off leaves 2.
                lastStatus = 1;
            }
            if (systemLocationManager != null && systemLocationManager
                            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                systemLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 10 * 1000, 100,
                        systemLocationListener);
            } else if (systemLocationManager != null) {
                lastStatus = 2;
            }
            timeoutHandler.sendMessageDelayed(
                    timeoutHandler.obtainMessage(0), locateTimeoutMs);
        } catch (SecurityException se) {
            stopLocating();
            lastStatus = 5;
            if (timeoutHandler .hasMessages(0)) {
                timeoutHandler.removeMessages(0);
            }
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(0), 100);
        }
    }

    /**
     * Runs on every success and on every timeout, so the backends, the timer and any running
     * geocode all stop together.
     */
    private void stopLocating() {

        if (timeoutHandler .hasMessages(0)) {
            timeoutHandler.removeMessages(0);
        }

        if (systemLocationManager != null) {
            try {
                systemLocationManager.removeUpdates(systemLocationListener);
            } catch (Exception err) {

            }
        }

        if (baiduClient != null && baiduClient.isStarted()) {
            baiduClient.stop();
        }

        if (geocodeTask != null) {
            // Cancelling also triggers onCancelled, which clears geocodeTask as well.
            geocodeTask.cancel(true);
            geocodeTask = null;
        }
    }

    private final LocationListener systemLocationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // One geocode at a time; fixes that arrive while it runs are dropped.
                if (geocodeTask != null) { // a reverse geocode is already running
                    return;
                }
                geocodeTask = new GeocodeTask();
                geocodeTask.execute(location);
            }
        }

    };

    /**
     * Lazy singleton; synchronized so concurrent first calls share one instance.
     */
    public static synchronized BdLocationMananger getInstance() {
        if (instance == null) {
            instance = new BdLocationMananger();
        }
        return instance;
    }

    public void init(Context context, String prodName) {
        initLocation(context, prodName, true);
    }

    public void initLocation(Context context, String prodName,
            boolean useBaiduLocation) {
        if (context == null) {
            throw new InvalidParameterException("context is null");
        }
        // A new list on each init drops any callbacks still waiting.
        callbacks = new ArrayList<SoftReference<AddressCallback>>();
        this.context = context;
        this.prodName = prodName;
        this.useBaiduLocation = useBaiduLocation;
        this.useSystemLocation = !useBaiduLocation;
        initHandler();
        initLocationClients();
    }

    private void initHandler() {
        // The handler binds to the Looper of the thread that calls initLocation.
        timeoutHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // Status 0 and 5 fall to the default case and give an empty message.
                if (msg.what == 0) { // timeout!
                    stopLocating();
                    String errMsg = "";
                    switch (lastStatus) {
                    case 1:
                        errMsg = "糟糕！检测不到地理位置信息哦亲，请在手机设置中开启GPS功能";
                        break;
                    case 2:
                        errMsg = "糟糕！检测不到地理位置信息哦亲，请在手机设置中开启无线网络定位功能";
                        break;
                    case 3:
                        errMsg = "糟糕！检测不到地理位置信息哦亲，请在手机设置中开启GPS或者无线网络定位功能";
                        break;
                    case 4:
                        errMsg = "糟糕！定位失败，请稍后再试";
                        break;
                    default:
                        break;
                    }
                    notifyCallbacks(lastStatus, errMsg, null);
                }
                return false;

            }
        });
    }

    /**
     * Returns the cached address only on a cache hit, otherwise null with the result delivered
     * later through cb. Example: a call 2 minutes after a success with forceNew false returns the
     * cache and calls cb at once with code 0; at 6 minutes the cache is cleared and locating
     * starts.
     */
    public CustomAddress requestAddress(boolean forceNew, AddressCallback cb) {
        // 超过缓存过期时间
        if (System.currentTimeMillis() - lastLocateTime > cacheExpiryMs) {
            cachedAddress = null;
        }

        if (cachedAddress != null && !forceNew) {
            if (cb != null) {
                cb.onAddressResult(0, "", cachedAddress);
            }

            return cachedAddress;
        } else if (cb != null) {
            if (callbacks != null) {
                boolean exists = false;
                // Duplicates are detected with equals, so the same callback is notified once per
                // fix.
                for (int i = 0; i < callbacks.size(); i++) {
                    AddressCallback addressCallback = callbacks.get(i).get();
                    if (addressCallback != null && addressCallback.equals(cb)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    // Caps the queue at 100 by dropping the oldest entry.
                    if (callbacks.size() >= 100) {
                        // max 100
                        callbacks.remove(0);
                    }
                    SoftReference<AddressCallback> softReference = new SoftReference<AddressCallback>(
                            cb);
                    callbacks.add(softReference);
                }
            }
            // Every queued request restarts locating, which resets the timeout and clears the
            // cache again.
            startLocating();
        }
        return null;
    }

    private void notifyCallbacks(int code, String msg, CustomAddress address) {
        // Removing the timeout first keeps a fix and a timeout from both notifying the same
        // callbacks.
        if (timeoutHandler .hasMessages(0)) {
            timeoutHandler.removeMessages(0);
        }
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                AddressCallback callback = callbacks.get(i).get();
                if (callback != null) {
                    callback.onAddressResult(code, msg, address);
                }
            }
            callbacks.clear(); // 全部通知后清空
        }
    }

    private class BaiduLocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // These location types and any above 161 are treated as failures and ignored, so the
            // pending timeout is what eventually reports.
            if (location == null
                    || location.getLocType() == 62
                    || location.getLocType() == 63
                    || location.getLocType() == 67
                    || location.getLocType() == 68
                    || location.getLocType() > 161) {
                // 定位失败
            } else {
                lastStatus = 0;
                // Stopping first cancels the timeout and any geocode before the new cache is
                // built.
                stopLocating();
                cachedAddress = new CustomAddress();
                cachedAddress.address = new Address(Locale.getDefault());
                cachedAddress.address.setLatitude(location.getLatitude());
                cachedAddress.address.setLongitude(location.getLongitude());
                cachedAddress.address.setCountryCode(location.getCountryCode());
                cachedAddress.address.setCountryName(location.getCountry());
                cachedAddress.address.setLocality(location.getCity()); // 市
                cachedAddress.address.setAdminArea(location.getProvince()); // 省
                cachedAddress.address.setThoroughfare(location.getStreet()); // 街道
                cachedAddress.address.setSubAdminArea(location.getDistrict()); // 区
                // The postal code field carries the operator value from BDLocation as a string.
                cachedAddress.address.setPostalCode(String.valueOf(location.getOperators()));
                lastLocateTime = System.currentTimeMillis();
                cachedAddress.address.setFeatureName("baidu_provider");
                cachedAddress.source = "baidu";

                // Only type 61 is labelled GPS; every other accepted type is labelled network.
                if (location.getLocType() == 61) {
                    cachedAddress.type = LocationManager.GPS_PROVIDER;
                } else {
                    cachedAddress.type = LocationManager.NETWORK_PROVIDER;
                }

                notifyCallbacks(lastStatus, "", cachedAddress);
                if (baiduClient.isStarted()) {
                    baiduClient.stop();
                }
            }
        }
    }

    /**
     * Runs the Geocoder lookup off the main thread and builds one address line from the first
     * match.
     */
    private class GeocodeTask extends AsyncTask<Location, Void, Address> {

        @Override
        protected Address doInBackground(Location... params) {

            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            if (params == null || params.length < 1) {
                return null;
            }

            Location location = params[0];
            List<Address> addressList = null;

            // Either exception leaves addressList null, so the task returns null.
            try {
                addressList = geocoder.getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {

            } catch (IllegalArgumentException err) {

            }
            if (null != addressList && addressList.size() > 0) {
                Address address = addressList.get(0);
                StringBuffer sb = new StringBuffer();
                // Locality is put first only when sub-locality or thoroughfare is missing; the
                // admin area, country, sub-locality and thoroughfare follow in that order.
                if (address.getSubLocality() == null
                        || address.getThoroughfare() == null) {
                    sb.append(address.getLocality());
                }
                // Saved here for onPostExecute, which uses it to label the result's type.
                lastProvider = location.getProvider();
                sb.append(address.getAdminArea())
                        .append(address.getCountryName())
                        .append(address.getSubLocality())
                        .append(address.getThoroughfare());
                address.setAddressLine(0, sb.toString());
                return address;
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clearing this lets onLocationChanged start a new task.
            geocodeTask = null;
        }

        @Override
        protected void onPostExecute(Address result) {
            super.onPostExecute(result);
            geocodeTask = null;
            // A null result notifies no one; the pending timeout still fires later and reports
            // lastStatus.
            if (result != null) {
                stopLocating();
                lastStatus = 0;
                lastLocateTime = System.currentTimeMillis();
                CustomAddress address = new CustomAddress();
                address.address = result;
                address.source = "google";
                // The type is GPS only when the fix came from the GPS provider; anything else is
                // labelled network.
                if (lastProvider.equals(LocationManager.GPS_PROVIDER)) {
                    address.type = lastProvider;
                } else {
                    address.type = LocationManager.NETWORK_PROVIDER;
                }
                cachedAddress = address;
                notifyCallbacks(lastStatus, "", address);
            }
        }

    }

    /**
     * Serializable wrapper around an Address, tagged with its source ("baidu" or "google") and
     * provider type.
     */
    public static class CustomAddress implements Serializable {
        private static final long serialVersionUID = 7149029307028479360L;

        public Address address;

        public String source; // come from baidu/google

        public String show;

        public String type; // GPS or Network
    }

    /**
     * Code 0 comes with an address; any other code is a lastStatus value with a null address.
     */
    public interface AddressCallback {
        public void onAddressResult(int code, String msg,
                CustomAddress address);
    }
}
