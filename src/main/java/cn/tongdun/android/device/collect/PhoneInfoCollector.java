/*
 * Gathers telephony identifiers, operator, network and cell data into a map of strings, trying to
 * report both SIM slots. collect picks a source in turn: a dual-SIM manager class loaded by name,
 * the platform TelephonyManager when it reports two phones, or a system service class. Each source
 * goes to collectWith, which calls methods reflectively by names from KEYS and pairs slot values
 * with join; if no source yields data, collectDirect reads the single-SIM API. Slot details come
 * first from getSimInfo's content-provider query, and most reads are gated by the VerifyResult
 * from VerifyProvider, where a null result allows everything. Class names, method names and map
 * keys are all stored encoded and passed through decrypt.
 */
package cn.tongdun.android.device.collect;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.tongdun.android.bridge.VerifyResult;
import cn.tongdun.android.device.cell.CellRecord;
import cn.tongdun.android.collect.Charsets2.AppConfig2;
import cn.tongdun.android.device.util.Compat;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PhoneInfoCollector {
    /**
     * Decoded once during class initialization; collect loads a class by this name, and
     * collectWith and getSimSerial compare a class name against it.
     */
    private static final String DUAL_SIM_CLASS = decrypt("6f736130223823352b203a2e7f746e7d67687f6f7e782902180b111e0919080e3c22332d352f22181f", 45);
    /**
     * Class name loaded by collect's third strategy, which falls back to a static no-argument
     * method when the system service lookup returns null.
     */
    private static final String SERVICE_CLASS = decrypt("6d086b1e76187b522143284a3d523a532d044e1a741e4d2f4426513e563f410b6d0462026015", 85);
    /**
     * Entries used by collectWith mostly serve twice, as the method name looked up reflectively
     * and as the key under which that value is stored in the result map, so changing one changes
     * both; KEYS[13] and KEYS[14] are only method names.
     */
    public static final String[] KEYS = new String[]{decrypt("6b2776034e044f0f6923733869", 119), decrypt("6b5276755062417250695b6e4c5561", 2), decrypt("6b63765b535c580827333f3c382b", 51), decrypt("6b1576255736483c4e1063", 69), decrypt("6b18763a4f3c453a6d16651347285f275830", 72), decrypt("6b1076374c337205651e6d134f2857275030", 64), decrypt("6b10762a5d3b5e23433a6b16710d6b0b603b5a27", 64), decrypt("6b3c76065d175e0f43166729723e612b7a3646194a11", 108), decrypt("6b70764a5d5b5e43435a6765727261677a7a", 32), decrypt("6b2476034c076e387b2f683a73274f084300", 116), decrypt("6b7d76594e5e4f557e78776d", 45), decrypt("6b3e76045d155e0d43147c39752c", 110), decrypt("6b217616501f503f733371266c206d", 113), decrypt("6b47767d5d71537e59734468436167476e474b604369", 23), decrypt("6b0f763a5b3a741c7d1c583b5032", 95)};

    public static String getSimSerial(Context context, TelephonyManager tm) {
        Class<?> dynamicTMClass = tm.getClass();
        // Below API 23 nothing is attempted and an empty string is returned.
        if (!Compat.isAtLeast(23)) {
            return "";
        }
        try {
            if (dynamicTMClass.getName().equals(DUAL_SIM_CLASS) && Compat.isAtLeast(23)) {
                dynamicTMClass = tm.getClass();
            }
            // Slot 0 and slot 1 rows from the SIM content provider; either may be null.
            SimInfo simInfo1 = getSimInfo(0, context);
            SimInfo simInfo2 = getSimInfo(1, context);
            int subID1 = 0;
            if (simInfo1 != null) {
                subID1 = simInfo1.getSubId();
            }
            if (simInfo2 != null) {
                simInfo2.getSubId();
            }
            decrypt("21", 69);
            String imsi1;
            // Slot one prefers the provider's serial, otherwise asks the manager reflectively with
            // the subscription ID, which stays 0 when no slot-one row exists.
            if (simInfo1 != null) {
                imsi1 = simInfo1.getSimSerial();
            } else {
                imsi1 = invokeString(tm, dynamicTMClass, KEYS[5], new Class[]{Integer.TYPE}, subID1);
            }
            String imsi2 = decrypt("21", 105);
            if (simInfo2 != null) {
                imsi2 = simInfo2.getSimSerial();
            }
            // decrypt of a one-byte input depends only on that byte, so every decrypt("21", n)
            // call yields the same marker that invokeString and join use for missing values; when
            // both slots hold it, the single-SIM serial replaces slot one.
            return join(decrypt("21", 111).equals(imsi1) && decrypt("21", 85).equals(imsi2) ? tm.getSimSerialNumber() : imsi1, imsi2);
        } catch (Throwable th) {
            return "";
        }
    }

    // Reads the SIM entry for the given slot; returns null when it is missing or unreadable
    public static SimInfo getSimInfo(int slotIdx, Context context) {
        Cursor cursor = null;
        SimInfo simInfo = null;
        try {
            // The slot index is passed as the single selection argument, so at most the first
            // matching row is read.
            cursor = context.getContentResolver().query(Uri.parse(decrypt("6f6362797372693c7c3c272d2e243b3c3c3d2b6b77717375747d7d", 61)), new String[]{decrypt("535b52", 63), decrypt("7f1a77284125", 82), decrypt("654a69765f7b", 18), decrypt("6f1f701f6b137c3e4d314139", 79), decrypt("61006d", 92), decrypt("611c60", 77)}, decrypt("7f26771441190504181b", 110), new String[]{String.valueOf(slotIdx)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int subId = cursor.getInt(cursor.getColumnIndex(decrypt("537952", 29)));
                String iccId = cursor.getString(cursor.getColumnIndex(decrypt("6532690e5f03", 106)));
                String displayName = cursor.getString(cursor.getColumnIndex(decrypt("6f1470146b187c354d3a4132", 68)));
                // Operator codes stay 0 unless verification allows reading them, so a denied check
                // yields a carrier built from zeros.
                int mcc = 0;
                int mnc = 0;
                VerifyResult result = VerifyProvider.get(context).result();
                if (result == null || result.canReadOperator()) {
                    mcc = cursor.getInt(cursor.getColumnIndex(decrypt("610f6d", 83)));
                    mnc = cursor.getInt(cursor.getColumnIndex(decrypt("613a60", 107)));
                }
                // The carrier string is the mcc's decimal digits followed by mnc formatted with an
                // encoded pattern under Locale.US, so digit rendering does not vary with the
                // device locale.
                String carrier = mcc + String.format(Locale.US, decrypt("297e2728", 57), new Object[]{Integer.valueOf(mnc)});
                // Rows with a non-positive subscription ID are treated as absent, leaving simInfo
                // null.
                if (subId > 0) {
                    simInfo = new SimInfo(subId, iccId, displayName, carrier);
                }
            }
        } catch (Throwable th) {
        }
        // Closing happens after the catch, so the cursor is released whether or not reading threw.
        if (cursor != null) {
            cursor.close();
        }
        return simInfo;
    }

    /**
     * Single-SIM fallback reading the public TelephonyManager API directly; unlike collectWith it
     * stores plain values, not slot pairs, and leaves identity keys out entirely when the
     * phone-state check fails.
     */
    public static Map collectDirect(Context context, TelephonyManager tm) {
        Map<String, String> params = new HashMap();
        SimInfo simInfo1 = getSimInfo(0, context);
        VerifyResult result = VerifyProvider.get(context).result();
        String imsi;
        String networkOperatorName;
        String mcc;
        // Each identity read sits in its own try, so one exception does not stop the others; a
        // failed read leaves its key absent.
        if (Compat.hasPhoneState(context)) {
            try {
                imsi = (result == null || result.canReadSubscriberId()) ? tm.getSubscriberId() : "";
                params.put(KEYS[1], imsi);
            } catch (Exception e) {
            }
            try {
                String deviceId = "";
                // With the device-ID flag off the key is still present, holding an empty value.
                if (AppConfig2.DEVICE_ID_ENABLED) {
                    if (result == null || result.canReadDeviceId()) {
                        deviceId = tm.getDeviceId();
                    }
                    params.put(KEYS[3], deviceId);
                } else {
                    params.put(KEYS[3], "");
                }
            } catch (Exception e2) {
            }
            try {
                String simSerialNumber = "";
                if (result == null || result.canReadSimSerial()) {
                    // The slot-zero provider serial wins over the manager's value when that row
                    // exists.
                    simSerialNumber = simInfo1 != null ? simInfo1.getSimSerial() : tm.getSimSerialNumber();
                }
                params.put(KEYS[5], simSerialNumber);
            } catch (Exception e3) {
            }
        }
        params.put(KEYS[6], tm.getNetworkCountryIso());
        // Operator name and numeric operator come from the slot-zero row when available; otherwise
        // from the network, with the numeric code gated by verification.
        if (simInfo1 != null) {
            networkOperatorName = simInfo1.getOperatorName();
            mcc = simInfo1.getOperator();
        } else {
            networkOperatorName = tm.getNetworkOperatorName();
            mcc = "";
            if (result == null || result.canReadOperator()) {
                mcc = tm.getNetworkOperator();
            }
        }
        params.put(KEYS[7], networkOperatorName);
        params.put(KEYS[8], mcc);
        // The imsi variable is reused here to hold the SIM operator name, and later the cell
        // result.
        imsi = "";
        // SIM state 5 is TelephonyManager.SIM_STATE_READY; any other state stores an empty name.
        if ((result == null || result.canReadSimOperatorName()) && tm.getSimState() == 5) {
            imsi = tm.getSimOperatorName();
        }
        params.put(KEYS[9], imsi);
        params.put(KEYS[10], "" + tm.getPhoneType());
        params.put(KEYS[11], String.valueOf(tm.getNetworkType()));
        // Cell data is gathered only when verification allows, the LOCATION_ENABLED flag is false
        // and the location permission check passes; otherwise an empty string is stored.
        if ((result == null || result.canReadLocation()) && !AppConfig2.LOCATION_ENABLED && Compat.hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            CellRecord record = new CellRecord();
            try {
                // Below API 17 only the serving cell location is read; newer levels list all
                // cells.
                if (Compat.isBelow(17)) {
                    addCellLocation(tm.getCellLocation(), record);
                } else {
                    List<CellInfo> cellInfos = tm.getAllCellInfo();
                    if (cellInfos != null) {
                        addCellInfos(cellInfos, record);
                    }
                }
            } catch (Throwable th) {
            }
            // Whatever the record collected before a failure is still reported.
            imsi = record.getResult();
        } else {
            imsi = "";
        }
        params.put(KEYS[12], imsi);
        return params;
    }

    // Tries the dual-SIM manager, then the platform manager, then the system service; falls back to single-SIM data
    public static Map collect(Context context, TelephonyManager tm) {
        // index records which source succeeded: 1 the dual-SIM class, 2 the platform manager, 3
        // the system service, 0 none.
        int index;
        Map<String, String> params = new HashMap();
        try {
            Class<?> dualSimTMClass = Class.forName(DUAL_SIM_CLASS);
            // The dual-SIM class must offer a public Context constructor; any failure while
            // loading, constructing or collecting drops to index 0.
            params = collectWith(context, tm, dualSimTMClass.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context}), dualSimTMClass);
            index = 0;
            // collectWith puts entries for KEYS[6] through KEYS[12] on every path that returns, so
            // a non-empty map here mainly means the call completed.
            if (params.size() > 0) {
                index = 1;
            }
        } catch (Exception e) {
            index = 0;
        }
        if (index == 0 && Compat.isAtLeast(23)) {
            // The platform manager is used only when it reports exactly two phones; exceptions
            // from this branch are not caught here.
            if (tm.getPhoneCount() == 2) {
                params = collectWith(context, tm, tm, tm.getClass());
                if (params.size() > 0) {
                    index = 2;
                }
            }
        }
        if (index == 0) {
            try {
                Class cls = Class.forName(SERVICE_CLASS);
                // The system service is looked up by an encoded name; if absent, a static
                // no-argument method on the loaded class is invoked with a null receiver.
                Object tmService = context.getSystemService(decrypt("7c4f774e7c744e6a546e", 5));
                if (tmService == null) {
                    tmService = invoke(null, cls, decrypt("6b14762457275033492b", 68));
                }
                params = collectWith(context, tm, tmService, cls);
                if (params.size() > 0) {
                    index = 3;
                }
            } catch (ClassNotFoundException e2) {
            }
        }
        // When no source produced entries, the single-SIM path runs instead.
        return index == 0 ? collectDirect(context, tm) : params;
    }

    /**
     * Produces slot-paired values, each stored as join(slotOne, slotTwo); receiver and cls are the
     * object and class whose declared methods are called by KEYS names with one int argument.
     */
    static Map collectWith(Context context, TelephonyManager tm, Object receiver, Class cls) {
        Map result = new HashMap();
        VerifyResult verifyResult = VerifyProvider.get(context).result();
        Object targetObj = receiver;
        Class<?> targetCls = cls;
        // For the dual-SIM class on API 23+, the identity reads below target the platform manager
        // instead, while network, operator and cell reads keep using receiver and cls.
        if (cls.getName().equals(DUAL_SIM_CLASS) && Compat.isAtLeast(23)) {
            targetCls = tm.getClass();
            targetObj = tm;
        }
        SimInfo simInfo1 = getSimInfo(0, context);
        SimInfo simInfo2 = getSimInfo(1, context);
        // Missing rows default the subscription IDs to 0 and 1, so slot indexes stand in for IDs.
        int subID1 = simInfo1 != null ? simInfo1.getSubId() : 0;
        int subID2 = simInfo2 != null ? simInfo2.getSubId() : 1;
        if (Compat.hasPhoneState(context)) {
            try {
                String imsi1 = "";
                String imsi2 = "";
                if (verifyResult == null || verifyResult.canReadSubscriberId()) {
                    imsi1 = invokeString(targetObj, targetCls, KEYS[1], new Class[]{Integer.TYPE}, subID1);
                    imsi2 = invokeString(targetObj, targetCls, KEYS[1], new Class[]{Integer.TYPE}, subID2);
                    // When both slots return the marker, slot one falls back to the single-SIM
                    // subscriber ID; device ID and serial below follow the same pattern.
                    if (decrypt("21", 31).equals(imsi1) && decrypt("21", 68).equals(imsi2)) {
                        imsi1 = tm.getSubscriberId();
                    }
                }
                result.put(KEYS[1], join(imsi1, imsi2));
            } catch (Exception e) {
            }
            try {
                if (AppConfig2.DEVICE_ID_ENABLED) {
                    String imei1 = "";
                    String imei2 = "";
                    if (verifyResult == null || verifyResult.canReadDeviceId()) {
                        // Device IDs are queried by slot index 0 and 1, not by subscription ID.
                        imei1 = invokeString(targetObj, targetCls, KEYS[3], new Class[]{Integer.TYPE}, Integer.valueOf(0));
                        imei2 = invokeString(targetObj, targetCls, KEYS[3], new Class[]{Integer.TYPE}, Integer.valueOf(1));
                        if (decrypt("21", 30).equals(imei1) && decrypt("21", 44).equals(imei2)) {
                            imei1 = tm.getDeviceId();
                        }
                    }
                    result.put(KEYS[3], join(imei1, imei2));
                } else {
                    result.put(KEYS[3], "");
                }
            } catch (Exception e2) {
            }
            try {
                // The defaults equal invokeString's failure marker, so a slot without a provider
                // row reads as missing.
                String simSerial1 = decrypt("21", 105);
                String simSerial2 = decrypt("21", 117);
                if (verifyResult == null || verifyResult.canReadSimSerial()) {
                    if (simInfo1 != null) {
                        simSerial1 = simInfo1.getSimSerial();
                    } else {
                        simSerial1 = invokeString(targetObj, targetCls, KEYS[5], new Class[]{Integer.TYPE}, subID1);
                    }
                    if (simInfo2 != null) {
                        simSerial2 = simInfo2.getSimSerial();
                    }
                    if (decrypt("21", 40).equals(simSerial1) && decrypt("21", 5).equals(simSerial2)) {
                        simSerial1 = tm.getSimSerialNumber();
                    }
                }
                result.put(KEYS[5], join(simSerial1, simSerial2));
            } catch (Exception e3) {
            }
        }
        // Country ISO for slot one falls back to the single-SIM value; slot two has no fallback.
        String networkCountryIso1 = invokeString(receiver, cls, KEYS[6], new Class[]{Integer.TYPE}, subID1);
        if (decrypt("21", 100).equals(networkCountryIso1)) {
            networkCountryIso1 = tm.getNetworkCountryIso();
        }
        String networkCountryIso2 = invokeString(receiver, cls, KEYS[6], new Class[]{Integer.TYPE}, subID2);
        result.put(KEYS[6], join(networkCountryIso1, networkCountryIso2));
        decrypt("21", 10);
        String operatorName1;
        if (simInfo1 != null) {
            operatorName1 = simInfo1.getOperatorName();
        } else {
            operatorName1 = invokeString(receiver, cls, KEYS[7], new Class[]{Integer.TYPE}, subID1);
        }
        if (decrypt("21", 113).equals(operatorName1)) {
            operatorName1 = tm.getNetworkOperatorName();
        }
        // Slot two's operator name, like its numeric operator below, comes only from the provider
        // row and is empty when the row is absent, which join turns into the marker.
        String operatorName2 = simInfo2 != null ? simInfo2.getOperatorName() : "";
        result.put(KEYS[7], join(operatorName1, operatorName2));
        String operator1 = decrypt("21", 92);
        if (simInfo1 != null) {
            operator1 = simInfo1.getOperator();
        } else if (verifyResult == null || verifyResult.canReadOperator()) {
            operator1 = invokeString(receiver, cls, KEYS[8], new Class[]{Integer.TYPE}, subID1);
        }
        // The numeric operator falls back to the network operator only when verification allows
        // operator reads.
        if (decrypt("21", 54).equals(operator1) && (verifyResult == null || verifyResult.canReadOperator())) {
            operator1 = tm.getNetworkOperator();
        }
        String operator2 = simInfo2 != null ? simInfo2.getOperator() : "";
        result.put(KEYS[8], join(operator1, operator2));
        String simOperatorName1 = "";
        String simOperatorName2 = "";
        if (verifyResult == null || verifyResult.canReadSimOperatorName()) {
            // SIM operator names are queried by slot index rather than subscription ID.
            simOperatorName1 = invokeString(receiver, cls, KEYS[9], new Class[]{Integer.TYPE}, 0);
            if (decrypt("21", 62).equals(simOperatorName1)) {
                simOperatorName1 = tm.getSimOperatorName();
            }
            simOperatorName2 = invokeString(receiver, cls, KEYS[9], new Class[]{Integer.TYPE}, 1);
        }
        result.put(KEYS[9], join(simOperatorName1, simOperatorName2));
        String phoneType1 = invokeString(receiver, cls, KEYS[10], new Class[]{Integer.TYPE}, subID1);
        if (decrypt("21", 10).equals(phoneType1)) {
            phoneType1 = "" + tm.getPhoneType();
        }
        String phoneType2 = invokeString(receiver, cls, KEYS[10], new Class[]{Integer.TYPE}, subID2);
        result.put(KEYS[10], join(phoneType1, phoneType2));
        String networkType1 = invokeString(receiver, cls, KEYS[11], new Class[]{Integer.TYPE}, subID1);
        if (decrypt("21", 116).equals(networkType1)) {
            networkType1 = "" + tm.getNetworkType();
        }
        String networkType2 = invokeString(receiver, cls, KEYS[11], new Class[]{Integer.TYPE}, subID2);
        result.put(KEYS[11], join(networkType1, networkType2));
        // Same gate as collectDirect; when it fails, the location key gets a pair of two markers.
        if ((verifyResult == null || verifyResult.canReadLocation()) && !AppConfig2.LOCATION_ENABLED && Compat.hasPermissions(context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            // kitLoc gathers slot one's cells and betaLoc slot two's, from three reflective
            // sources: serving location, neighbors and cell info, each in its own try so one
            // missing method does not stop the rest.
            CellRecord kitLoc = new CellRecord();
            CellRecord betaLoc = new CellRecord();
            try {
                // invokeRaw returns null on failure, which addCellLocation ignores; an unexpected
                // return type throws ClassCastException, caught below.
                CellLocation locKit1 = (CellLocation) invokeRaw(receiver, cls, KEYS[12], new Class[]{Integer.TYPE}, subID1);
                CellLocation locBeta1 = (CellLocation) invokeRaw(receiver, cls, KEYS[12], new Class[]{Integer.TYPE}, subID2);
                addCellLocation(locKit1, kitLoc);
                addCellLocation(locBeta1, betaLoc);
            } catch (Throwable th) {
            }
            try {
                String methName = KEYS[13];
                List neighbors1 = (List) invokeRaw(receiver, cls, methName, new Class[]{Integer.TYPE}, subID1);
                List neighbors2 = (List) invokeRaw(receiver, cls, methName, new Class[]{Integer.TYPE}, subID2);
                addNeighbors(neighbors1, kitLoc);
                addNeighbors(neighbors2, betaLoc);
            } catch (Throwable th2) {
            }
            try {
                String methName = KEYS[14];
                List infos1 = (List) invokeRaw(receiver, cls, methName, new Class[]{Integer.TYPE}, subID1);
                List infos2 = (List) invokeRaw(receiver, cls, methName, new Class[]{Integer.TYPE}, subID2);
                addCellInfos(infos1, kitLoc);
                addCellInfos(infos2, betaLoc);
            } catch (Throwable th3) {
            }
            String kitResult = "";
            String betaResult = "";
            try {
                kitResult = kitLoc.getResult();
                betaResult = betaLoc.getResult();
                // Both results are compared with encoded two-byte values; on a match, slot one is
                // filled from getAllCellInfo and its result read again.
                if (decrypt("5758", 12).equals(kitResult) && decrypt("5751", 5).equals(betaResult)) {
                    List<CellInfo> cells = tm.getAllCellInfo();
                    if (cells != null) {
                        addCellInfos(cells, kitLoc);
                        kitResult = kitLoc.getResult();
                    }
                }
                if (decrypt("570c", 88).equals(kitResult)) {
                    // A second fallback adds the serving cell location to slot one, only below API
                    // 26.
                    if (decrypt("5745", 17).equals(betaResult) && Compat.isBelow(26)) {
                        addCellLocation(tm.getCellLocation(), kitLoc);
                        kitResult = kitLoc.getResult();
                    }
                }
            } catch (Throwable th4) {
            }
            // Results computed before an exception in the fallback steps are still stored.
            result.put(KEYS[12], join(kitResult, betaResult));
            return result;
        }
        result.put(KEYS[12], join("", ""));
        return result;
    }

    /**
     * Returns null for any failure, including a method that cls itself does not declare, since
     * getDeclaredMethod does not search superclasses.
     */
    private static Object invokeRaw(Object receiver, Class cls, String methName, Class[] argsType, Object... args) {
        try {
            return cls.getDeclaredMethod(methName, argsType).invoke(receiver, args);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Appends one entry per recognised cell to record with a leading radio code: 0 GSM, 1 CDMA, 2
     * LTE, 3 WCDMA; other cell types are skipped.
     */
    @TargetApi(17)
    private static void addCellInfos(List<CellInfo> list, CellRecord record) {
        if (list != null) {
            for (CellInfo info : list) {
                if (info instanceof CellInfoGsm) {
                    CellIdentityGsm cellIdentity = ((CellInfoGsm) info).getCellIdentity();
                    CellSignalStrengthGsm cellSignalStrength = ((CellInfoGsm) info).getCellSignalStrength();
                    // Channel-number and station-code getters exist from API 24, so older levels
                    // pass 0 for both.
                    if (Build.VERSION.SDK_INT >= 24) {
                        record.add(0, cellIdentity.getMnc(), cellIdentity.getLac(), cellIdentity.getCid(), cellIdentity.getArfcn(), cellIdentity.getBsic(), cellSignalStrength.getDbm());
                    } else {
                        record.add(0, cellIdentity.getMnc(), cellIdentity.getLac(), cellIdentity.getCid(), 0, 0, cellSignalStrength.getDbm());
                    }
                } else if (info instanceof CellInfoCdma) {
                    CellIdentityCdma cellIdentity2 = ((CellInfoCdma) info).getCellIdentity();
                    CellSignalStrengthCdma cellSignalStrength2 = ((CellInfoCdma) info).getCellSignalStrength();
                    // CDMA entries carry network, system and base-station IDs plus coordinates in
                    // place of MNC and area code.
                    record.add(1, cellIdentity2.getNetworkId(), cellIdentity2.getSystemId(), cellIdentity2.getBasestationId(), cellIdentity2.getLatitude(), cellIdentity2.getLongitude(), cellSignalStrength2.getCdmaDbm());
                } else if (info instanceof CellInfoLte) {
                    // Only the LTE cell the device is registered on is recorded; other LTE cells
                    // are dropped.
                    if (((CellInfoLte) info).isRegistered()) {
                        CellIdentityLte cellIdentity3 = ((CellInfoLte) info).getCellIdentity();
                        CellSignalStrengthLte cellSignalStrength3 = ((CellInfoLte) info).getCellSignalStrength();
                        if (Build.VERSION.SDK_INT >= 24) {
                            record.add(2, cellIdentity3.getMnc(), cellIdentity3.getTac(), cellIdentity3.getCi(), cellIdentity3.getEarfcn(), cellIdentity3.getPci(), cellSignalStrength3.getDbm());
                        } else {
                            record.add(2, cellIdentity3.getMnc(), cellIdentity3.getTac(), cellIdentity3.getCi(), 0, 0, cellSignalStrength3.getDbm());
                        }
                    }
                } else if (Compat.isAtLeast(18) && (info instanceof CellInfoWcdma)) {
                    CellIdentityWcdma cellIdentity4 = ((CellInfoWcdma) info).getCellIdentity();
                    CellSignalStrengthWcdma cellSignalStrength4 = ((CellInfoWcdma) info).getCellSignalStrength();
                    if (Build.VERSION.SDK_INT >= 24) {
                        record.add(3, cellIdentity4.getMnc(), cellIdentity4.getLac(), cellIdentity4.getCid(), cellIdentity4.getUarfcn(), cellIdentity4.getPsc(), cellSignalStrength4.getDbm());
                    } else {
                        record.add(3, cellIdentity4.getMnc(), cellIdentity4.getLac(), cellIdentity4.getCid(), 0, 0, cellSignalStrength4.getDbm());
                    }
                }
            }
        }
    }

    /**
     * No-argument variant of invokeRaw; a null receiver suits static methods, as collect uses it.
     */
    private static Object invoke(Object receiver, Class cls, String methName) {
        try {
            return cls.getDeclaredMethod(methName, new Class[0]).invoke(receiver, new Object[0]);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Returns the marker when the call throws or returns null, an empty string for an empty
     * result, and the result's toString otherwise; callers detect failure by comparing with the
     * marker.
     */
    private static String invokeString(Object receiver, Class cls, String methName, Class[] argsType, Object... args) {
        try {
            Object result = cls.getDeclaredMethod(methName, argsType).invoke(receiver, args);
            if (result == null) {
                // Because decrypt ignores its second argument for one-byte inputs, this and the
                // catch value are the same string, so null and failure look alike to callers.
                return decrypt("21", 125);
            }
            return result.toString().isEmpty() ? "" : result.toString();
        } catch (Throwable th) {
            return decrypt("21", 93);
        }
    }

    // Joins the values of both SIM slots, substituting a placeholder for empty ones
    private static String join(String v1, String v2) {
        // Example: join("x", null) gives "x", then the separator decoded from one byte, then the
        // marker; empty and null are treated the same.
        String sv1 = v1 == null || v1.equals("") ? decrypt("21", 10) : v1;
        String sv2 = v2 == null || v2.equals("") ? decrypt("21", 53) : v2;
        return sv1 + decrypt("20", 65) + sv2;
    }

    /**
     * Null and other location types are ignored; GSM adds area code and cell ID under code 0, CDMA
     * five values under code 1, matching the codes in addCellInfos.
     */
    private static void addCellLocation(CellLocation location, CellRecord record) {
        if (location != null) {
            if (location instanceof GsmCellLocation) {
                GsmCellLocation loc = (GsmCellLocation) location;
                record.add(0, loc.getLac(), loc.getCid());
            } else if (location instanceof CdmaCellLocation) {
                CdmaCellLocation loc2 = (CdmaCellLocation) location;
                record.add(1, loc2.getNetworkId(), loc2.getSystemId(), loc2.getBaseStationId(), loc2.getBaseStationLatitude(), loc2.getBaseStationLongitude());
            }
        }
    }

    /**
     * Each neighbor is tagged with code 0 and adds area code, cell ID and RSSI.
     */
    private static void addNeighbors(List<NeighboringCellInfo> list, CellRecord record) {
        if (list != null) {
            for (NeighboringCellInfo info : list) {
                record.add(0, info.getLac(), info.getCid(), info.getRssi());
            }
        }
    }

    // Decodes a hex string: each byte is XORed with the previous encoded byte and a key derived from prev
    public static String decrypt(String origin, int prev) {
        try {
            // Two hex digits make each byte; an odd trailing character is ignored, and digits must
            // be lowercase, since indexOf returns -1 for anything else.
            int len = origin.length() / 2;
            char[] chars = origin.toCharArray();
            byte[] bytes = new byte[len];
            for (int x = 0; x < len; x++) {
                bytes[x] = (byte) ("0123456789abcdef".indexOf(chars[x * 2]) << 4 | "0123456789abcdef".indexOf(chars[(x * 2) + 1]));
            }
            byte next2;
            // An empty input throws here on bytes[0], so the catch returns an empty string.
            bytes[0] = (byte) (bytes[0] ^ 12);
            // The key is prev truncated to a byte and XORed with 82; for example, prev 1 gives key
            // 83.
            prev = (byte) (82 ^ prev);
            next2 = bytes[0];
            for (int x = 1; x < len; x++) {
                byte next = bytes[x];
                // next2 keeps the still-encoded previous byte, so each byte is unmasked with its
                // raw neighbor; for one-byte input this loop never runs and prev has no effect.
                bytes[x] = (byte) ((next2 ^ bytes[x]) ^ prev);
                next2 = next;
            }
            // The decoded bytes are read as UTF-8.
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
