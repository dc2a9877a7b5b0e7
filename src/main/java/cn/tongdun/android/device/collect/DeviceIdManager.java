package cn.tongdun.android.device.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.tongdun.android.shell.common.HelperJNI;
import cn.tongdun.android.device.collect.config.Constants;
import cn.tongdun.android.guard.crypto.AesCipher;
import cn.tongdun.android.device.collect.util.Checks;
import cn.tongdun.android.device.collect.util.FileIo;
import cn.tongdun.android.storage.prefs.PreferenceStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * State is static and overwritten by each getDeviceId call, so concurrent calls can mix flags and
 * combinedId.
 */
public class DeviceIdManager {
    private static String combinedId;
    private static int flags;
    static Map idCounts;

    private static String randomUuid() {
        return (String) HelperJNI.exprot(2, new Object[] { UUID.randomUUID().toString() });
    }

    /**
     * Returns null on a missing key or an empty id. A cipher failure also returns null and sets
     * bit 4+opt, e.g. opt 2 sets 16<<2 = 64.
     */
    private static String encrypt(int opt, String deviceId) {
        String key = (String) HelperJNI.exprot(3, new Object[] { opt });
        if (key == null) {
            return null;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        try {
            String charset = Constants.CHARSET;
            byte[] encrypted = AesCipher.encrypt(deviceId.getBytes(charset), key.getBytes(charset));
            return new String(encrypted, charset);
        } catch (Exception e) {
            //加密失败
            flags = flags | (16 << opt);
        }
        return null;
    }

    static void saveId(Context context, String deviceId) {
        PreferenceStore.put(context, Constants.PREF_KEY, deviceId);
    }

    /**
     * A null input, a missing key or any cipher error all give null.
     */
    static String decrypt(int opt, String encrypt) {
        if (encrypt == null) {
            return null;
        }
        String key = (String) HelperJNI.exprot(3, new Object[] { opt });
        if (key == null) {
            return null;
        }
        try {
            String charset = Constants.CHARSET;
            byte[] encrypted = AesCipher.decrypt(encrypt.getBytes(charset), key.getBytes(charset));
            return new String(encrypted, charset);
        } catch (Exception e) {
        }
        return null;
    }

    public static String getDeviceId(Context context) {

        // Cleared so the bits describe only this lookup.
        flags = 0;

        String[] encrs = new String[3];
        // Slot 0 stays empty so each index matches the opt used for keys and flag bits.
        String[] ids = new String[] { "", readPref(context), readFile(context) };

        for (int opt = 1; opt < ids.length; opt++) {
            String id = ids[opt];
            if (id == null || id.length() == 0) {
                // Bit 1 marks a missing preference value, bit 2 a missing file value.
                flags |= 1 << opt;
            }
        }

        // encode
        encrs[1] = encrypt(1, ids[1]);
        encrs[2] = encrypt(2, ids[2]);
        // This path returns the raw UUID, while the path below returns an encrypted value.
        boolean checkIds = Checks.check(encrs);
        String manualId;
        if (checkIds) { // all ids are invalid;
            manualId = randomUuid();
            Thread idStoreTask = new Thread(new IdStoreTask(context, manualId));
            idStoreTask.setName(decode("1c07750e761f6d40", 53));
            idStoreTask.start();
            return manualId;
        }

        idCounts = new HashMap();

        for (int opt = 0; opt < encrs.length; opt++) {
            String encr = encrs[opt];
            // encrs[0] is never set, so it is always skipped, as is one fixed marker value.
            if (TextUtils.isEmpty(encr) || decode("06267726", 20).equals(encr)) {
                continue;
            }

            if (idCounts.containsKey(encr)) {
                idCounts.put(encr, (Integer) idCounts.get(encr) + 1);
            } else {
                idCounts.put(encr, 1);
            }
        }
        // order by frequency
        TreeMap sortedMap = new TreeMap(new FrequencyComparator());
        sortedMap.putAll(idCounts);
        // get most frequent id
        manualId = (String) sortedMap.firstKey();
        // Storage is rewritten on a separate thread so this call does not wait on disk.
        Thread resetThread = new Thread(new IdStoreTask(context, manualId));
        resetThread.setName(decode("1c05750c761d6d42", 55));
        resetThread.start();

        // Bits 9 and 10 record that the preference or file value differs from the chosen one.
        if (encrs[1] != null && !manualId.equals(encrs[1])) {
            flags |= 1 << 9;
        }

        if (encrs[2] != null && !manualId.equals(encrs[2])) {
            flags |= 1 << 10;
        }

        // Layout is preference part, separator, file part, and either part may be empty.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(encrs[1])) {
            sb.append(encrs[1]);
        }
        sb.append(decode("4b", 89));
        if (!TextUtils.isEmpty(encrs[2])) {
            sb.append(encrs[2]);
        }

        combinedId = sb.toString();

        return manualId;
    }

    static void saveFile(Context context, String deviceId) {
        FileIo.write(new File(context.getFilesDir().getAbsolutePath(), Constants.FILE_NAME), deviceId);
    }

    public static String getCombinedId() {
        return combinedId;
    }

    private static String readPref(Context context) {
        String id = (String) PreferenceStore.get(context, Constants.PREF_KEY, (Object) "");
        if (id.equals("")) {
            id = null;
        }
        return id;
    }

    private static String readFile(Context context) {
        return FileIo.read(new File(context.getFilesDir().getAbsolutePath(), Constants.FILE_NAME));
    }

    static int getFlags() {
        return flags;
    }

    // Decodes an obfuscated hex string with the given key; returns "" on failure.
    public static String decode(String encrypted, int key) {

        String manualEncryKey = "0123456789abcdef";
        byte[] encByte = null;
        String result = "";
        try {
            // Each byte takes two lowercase hex characters, and an odd trailing character is
            // ignored. Empty input fails at encByte[0] and yields "".
            int len = encrypted.length() / 2;
            char[] hexChars = encrypted.toCharArray();
            // convert hex to bytes
            encByte = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                encByte[i] =
                    (byte)((manualEncryKey.indexOf(hexChars[pos]) << 4) | manualEncryKey.indexOf(hexChars[pos + 1]));
            }

            // decode final bytes
            byte lastByte = (byte)(key ^ 0x29);
            // After the first byte, each byte is XORed with the previous encoded byte and key^0x29
            // (key 0 gives 0x29). temp keeps the encoded byte before it is overwritten.
            byte temp = (byte)0x68;
            encByte[0] = (byte)(encByte[0] ^ temp);
            temp = encByte[0];
            for (int i = 1; i < len; i++) {
                byte b = encByte[i];
                encByte[i] = (byte)(encByte[i] ^ temp ^ lastByte);
                temp = b;
            }
            result = new String(encByte, "utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
