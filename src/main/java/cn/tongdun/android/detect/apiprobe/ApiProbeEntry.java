/*
 * Keeps a static table of platform API signatures (class name, method name, parameter types) and
 * matches single stack-trace lines against it to find which listed API a frame belongs to. The
 * table is built once, when the class loads, with every method name and some class names produced
 * by decode at that time. find walks the table in insertion order and returns the first matching
 * entry's index, or -1. Each instance separately collects hits, mapping a stack-trace string to
 * the guard values recorded for it; toString serializes them as JSON and clear empties them.
 */
package cn.tongdun.android.detect.apiprobe;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class ApiProbeEntry {

    /**
     * Shared table filled by the static initializer. List order, not the index field, decides
     * which entry find reports when several match, and indices are not list positions: 2 and 63
     * are appended after 39, and 64 comes last.
     */
    public static final List<ApiProbeEntry> ENTRIES = new ArrayList<>();

    /**
     * Per-instance record: each key is a stack-trace string and each value a List of the guard
     * ints passed to record for it, in call order. This map is separate from ENTRIES and find
     * never reads it.
     */
    private Map hits = new HashMap<>();

    /**
     * Identifier that find returns. Each value is used once across the table as built here, and it
     * is unrelated to the entry's position in ENTRIES.
     */
    public int index; //下标
    public String className; //类名
    public String methodName; //方法名
    /**
     * typesToString turns these into the text find searches for; an empty array gives an empty
     * string, so such an entry matches on class and method name alone.
     */
    public Class[] paramTypes;

    static {
        // API signatures matched against stack trace lines
        ENTRIES.add(new ApiProbeEntry(0, Settings.System.class.getName(), decode("5768764f51494a4e43", 107), new Class[]{ContentResolver.class, String.class}));
        ENTRIES.add(new ApiProbeEntry(1, SharedPreferences.Editor.class.getName(), decode("4003712456224d2544", 7), new Class[]{String.class, String.class}));

        ENTRIES.add(new ApiProbeEntry(3, TelephonyManager.class.getName(), decode("5759767e5069417950625b654c5e61", 90), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(4, TelephonyManager.class.getName(), decode("573c760453035857276c3f633874", 63), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(5, TelephonyManager.class.getName(), decode("57717641575248584e7463", 114), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(6, TelephonyManager.class.getName(), decode("572b76094f0f45096d256520471b5f145803", 40), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(7, TelephonyManager.class.getName(), decode("576c764b4c4f727965626d6f4f54575b504c", 111), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(8, TelephonyManager.class.getName(), decode("5704763e5d2f5e37432e6b0271196b1f602f5a33", 7), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(9, TelephonyManager.class.getName(), decode("572976135d025e1a4303673c722b613e7a23460c4a04", 42), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(10, TelephonyManager.class.getName(), decode("573f76184c1c6e237b346821733c4f13431b", 60), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(11, TelephonyManager.class.getName(), decode("5759767d4e7a4f717e5c7749", 90), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(12, TelephonyManager.class.getName(), decode("572f76155d045e1c43057c28753d", 44), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(13, TelephonyManager.class.getName(), decode("577c764b50425062736e717b6c7d6d", 127), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(14, TelephonyManager.class.getName(), decode("571a762a573948334e05720c600f761c612f523853225523", 25), new Class[]{}));

        ENTRIES.add(new ApiProbeEntry(15, WifiInfo.class.getName(), decode("572b76125a10783578236f356f", 40), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(16, WifiInfo.class.getName(), decode("5773764e4f7f6a7f7c686a68", 112), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(17, WifiInfo.class.getName(), decode("5765764276587b", 102), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(18, WifiInfo.class.getName(), decode("5737760167017d0c", 52), new Class[]{}));

        ENTRIES.add(new ApiProbeEntry(19, WifiManager.class.getName(), decode("5759766e5a6f5a645c7341754052675a6e", 90), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(20, WifiManager.class.getName(), decode("576276525a5949606e6867", 97), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(21, WifiManager.class.getName(), decode("575476734671494d7e5b78426045", 87), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(22, NetworkInterface.class.getName(), decode("5705763f5d2e5e36432f61087b196c0d6b0f6d19", 6), new Class[]{}));

        ENTRIES.add(new ApiProbeEntry(23, Proxy.class.getName(), decode("576e7652514e56", 109), new Class[]{Context.class}));
        ENTRIES.add(new ApiProbeEntry(24, Proxy.class.getName(), decode("5769764d49504f", 106), new Class[]{Context.class}));
        ENTRIES.add(new ApiProbeEntry(25, System.class.getName(), decode("5771765554484b5d5c5b51", 114), new Class[]{String.class}));
        ENTRIES.add(new ApiProbeEntry(26, PackageManager.class.getName(), decode("575a7667517a566f5b6f52787049724178477a6c55605d", 89), new Class[]{String.class}));
        ENTRIES.add(new ApiProbeEntry(27, PackageManager.class.getName(), decode("5776765247504f5a4958657f6d76", 117), new Class[]{String.class, int.class}));
        ENTRIES.add(new ApiProbeEntry(28, PackageManager.class.getName(), decode("576b7656514b565e5b5e525f666e64666e606c76", 104), new Class[]{int.class}));
        ENTRIES.add(new ApiProbeEntry(29, File.class.getName(), decode("57667653554249415040417570606c", 101), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(30, ActivityManager.class.getName(), decode("574a766c517751705679654c77546f", 73), new Class[]{int.class}));
        ENTRIES.add(new ApiProbeEntry(31, ComponentName.class.getName(), decode("571c7638473a4f304932621d6e15", 31), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(32, Modifier.class.getName(), decode("5923540c41115e02", 56), new Class[]{int.class}));
        ENTRIES.add(new ApiProbeEntry(33, Debug.class.getName(), decode("59515e7059674b674970785c795c725a654b64", 74), new Class[]{}));

        ENTRIES.add(new ApiProbeEntry(34, android.os.Process.class.getName(), decode("5d03443a49", 22), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(35, TimeZone.class.getName(), decode("5747766145777d5e7d4b6b5a", 68), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(36, TimeZone.class.getName(), decode("5701763161366604711b761262", 2), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(37, Locale.class.getName(), decode("573c76045b0b5219461f44", 63), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(38, Intent.class.getName(), decode("5763765e5144404f5a", 96), new Class[]{String.class}));
        // Entries 39, 2 and 63 are registered only below API level 28, so on newer systems find
        // never returns those indices.
        if (Build.VERSION.SDK_INT < 28) {
            ENTRIES.add(new ApiProbeEntry(39, Intent.class.getName(), decode("570a763b4b374d24", 9), new Class[]{String.class}));
            // The class name here also comes from decode, so this class is referenced only by
            // string rather than by a class literal.
            ENTRIES.add(new ApiProbeEntry(2, decode("51656b7376757b3f3a23675e4d544a45427860657f706876757a63", 107), decode("575076", 83), new Class[]{String.class, String.class}));
            ENTRIES.add(new ApiProbeEntry(63, decode("51296b3f76397b733a6f67124d184a09423460297f3c683a753663", 39), decode("577176", 114), new Class[]{String.class}));
        }


        ENTRIES.add(new ApiProbeEntry(40, Intent.class.getName(), decode("572e76185b1858115c1e77237b2568", 45), new Class[]{String.class, boolean.class}));
        ENTRIES.add(new ApiProbeEntry(41, Intent.class.getName(), decode("571476224d2f5c0f61036710", 23), new Class[]{String.class, byte.class}));
        ENTRIES.add(new ApiProbeEntry(42, Intent.class.getName(), decode("572376044d03500561386d3e7e", 32), new Class[]{String.class, short.class}));
        ENTRIES.add(new ApiProbeEntry(43, Intent.class.getName(), decode("573676015d084e3f73337520", 53), new Class[]{String.class, char.class}));
        ENTRIES.add(new ApiProbeEntry(44, Intent.class.getName(), decode("5726761b5101603c6c3a7f", 37), new Class[]{String.class, int.class}));
        ENTRIES.add(new ApiProbeEntry(45, Intent.class.getName(), decode("5776764e554f5c6d61616772", 117), new Class[]{String.class, long.class}));
        ENTRIES.add(new ApiProbeEntry(46, Intent.class.getName(), decode("5758766a5c69527c63416f477c", 91), new Class[]{String.class, float.class}));
        ENTRIES.add(new ApiProbeEntry(47, Intent.class.getName(), decode("577576455d5f4a5143717e7d786e", 118), new Class[]{String.class, double.class}));
        ENTRIES.add(new ApiProbeEntry(48, Intent.class.getName(), decode("577c765b515d4a5a43787e747867", 127), new Class[]{String.class}));

        ENTRIES.add(new ApiProbeEntry(49, Display.class.getName(), decode("5747766448695875", 68), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(50, Display.class.getName(), decode("5713762f5b23552c49", 16), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(51, BluetoothAdapter.class.getName(), decode("57377602530245155315", 52), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(52, Settings.Secure.class.getName(), decode("5767764051464a4143", 100), new Class[]{ContentResolver.class, String.class}));
        ENTRIES.add(new ApiProbeEntry(53, ActivityManager.class.getName(), decode("574e76775e7f5c625752705a79", 77), new Class[]{ActivityManager.MemoryInfo.class}));
        ENTRIES.add(new ApiProbeEntry(54, StatFs.class.getName(), decode("577176475844544c6c767f69", 114), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(55, StatFs.class.getName(), decode("576176575854545c6c667f79565a5753", 98), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(56, StatFs.class.getName(), decode("57057633583054387c14660f7c", 6), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(57, StatFs.class.getName(), decode("572e7618581b54137c3f66247c1c5f1d56", 45), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(58, StatFs.class.getName(), decode("572d7618410f490a44094a006d2e6e22663a", 46), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(59, StatFs.class.getName(), decode("576376564141494444474a4e6d606e6c66745957585e", 96), new Class[]{}));

        ENTRIES.add(new ApiProbeEntry(60, Location.class.getName(), decode("577b76435b56464b475a46", 120), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(61, Location.class.getName(), decode("5703763b553a5c3441355034", 0), new Class[]{}));

        ENTRIES.add(new ApiProbeEntry(62, InetAddress.class.getName(), decode("594d566e56714472467a6c5f6c497b5f7b", 86), new Class[]{}));
        ENTRIES.add(new ApiProbeEntry(64, LocationManager.class.getName(), decode("5713762b5b395c067907611e433d4f3f5a225c23", 16), new Class[]{String.class}));
    }

    public ApiProbeEntry(int index, String className, String methodName, Class[] paramTypes) {
        this.index = index;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }

    /**
     * Converts a lowercase hex string to bytes, then undoes a chained XOR. The first byte is XORed
     * with the character '0', and each later byte is XORed with the previous still-encoded byte
     * and with x = xk ^ 1. The result is read as UTF-8. For example, with xk = 7 the key x is 6,
     * and the hex pair "4f" becomes 4 << 4 | 15 = 79 before the XOR step.
     */
    public static String decode(String xp, int xk) {
        try {
            byte x = (byte) (xk ^ 1);
            // Two hex digits make one byte, so an odd trailing digit is ignored. Input shorter
            // than two characters gives n = 0, so a[0] below throws and the method returns an
            // empty string.
            int n = xp.length() / 2;
            char[] array = xp.toCharArray();
            byte[] a = new byte[n];
            // hex string to bytes
            for (int i = 0; i < n; i++) {
                // Only the sixteen lowercase digits in the table map to nibble values; indexOf
                // returns -1 for any other character, and the shift and OR fold that into the byte
                // without throwing.
                a[i] = (byte) ("0123456789abcdef".indexOf(array[i * 2]) << 4 | "0123456789abcdef".indexOf(array[i * 2 + 1]));
            }

            //Start xor decrypt;
            a[0] ^= '0'; //at index 0;
            // previous must hold the encoded byte, not the decoded one. That is why t3 saves a[j]
            // before it is overwritten; chaining through decoded values would change every byte
            // after the first.
            byte previous = a[0];
            for (int j = 1; j < n; j++) {
                byte t3 = a[j];
                a[j] = (byte) (previous ^ a[j] ^ x);
                previous = t3;
            }

            return new String(a, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception has been caught and printed.
        return "";
    }

    /**
     * Produces a JSON object keyed by stack trace, in which JSONObject wraps each List of guards
     * as a JSON array. An instance with no hits gives an empty object.
     */
    public String toString() {
        JSONObject j = new JSONObject(hits);
        return j.toString();
    }

    public void clear() {
        this.hits.clear();
    }

    /**
     * Appends guard to the list stored for stackTrace, creating a one-element list the first time
     * that trace is seen. Repeated calls with the same trace keep every guard, duplicates
     * included, in arrival order.
     */
    public void record(String stackTrace, int guard) {
        if (hits.containsKey(stackTrace)) {
            ((List) hits.get(stackTrace)).add(guard);
        } else {
            List list = new ArrayList();
            list.add(guard);
            hits.put(stackTrace, list);
        }
    }

    /**
     * Leaves index at 0 and the name and type fields null. Such an instance can still record hits,
     * since record touches only the hits map.
     */
    public ApiProbeEntry() {
    }

    /**
     * Returns the index of the first entry in ENTRIES whose class name, method name and joined
     * parameter-type string all occur somewhere in stackItem, or -1 when none do. The checks are
     * plain substring tests, so a listed method name also matches a frame whose text contains it
     * as part of a longer name. A null stackItem throws NullPointerException on the first contains
     * call.
     */
    public static int find(final String stackItem) {
        for (ApiProbeEntry apiProbeEntry : ENTRIES) {
            if (stackItem.contains(apiProbeEntry.className) &&
                    stackItem.contains(apiProbeEntry.methodName) && stackItem.contains(typesToString(apiProbeEntry.paramTypes))) {
                return apiProbeEntry.index;
            }
        }
        return -1;
    }

    /**
     * Joins Class.getName results in parameter order, putting the separator from decode between
     * names but not before the first, so a single type gives just its name. Primitive parameters
     * appear by keyword; for example, int.class contributes "int".
     */
    private static String typesToString(Class[] paramTypes) {
        StringBuilder sb = new StringBuilder();
        for (Class klass : paramTypes) {
            if (sb.length() > 0) {
                // decode runs again for every separator on every call. Its arguments are fixed, so
                // the separator is the same each time.
                sb.append(decode("1c", 38));
            }
            sb.append(klass.getName());
        }
        return sb.toString();
    }
}
