package cn.tongdun.android.collect;

import cn.tongdun.android.storage.annotation.JsonKey;
import cn.tongdun.android.collect.Charsets2.AppConfig2;
import cn.tongdun.android.device.model.Entry;
import cn.tongdun.android.device.model.FieldValue;
import cn.tongdun.android.shell.common.ErrorLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FieldCollector {
    public static final String KEY_PRIMARY = decode("5c0d61107d196c08", 34);
    private static final List localExcludedKeys = new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(214), Integer.valueOf(10), Integer.valueOf(11), Integer.valueOf(12), Integer.valueOf(13), Integer.valueOf(67), Integer.valueOf(27), Integer.valueOf(69), Integer.valueOf(79), Integer.valueOf(90), Integer.valueOf(86), Integer.valueOf(91), Integer.valueOf(101), Integer.valueOf(102), Integer.valueOf(103), Integer.valueOf(206), Integer.valueOf(49), Integer.valueOf(36), Integer.valueOf(80), Integer.valueOf(50), Integer.valueOf(39), Integer.valueOf(199), Integer.valueOf(26), Integer.valueOf(92)}));
    private static final List debugExcludedKeys = new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(126), Integer.valueOf(213), Integer.valueOf(121), Integer.valueOf(88), Integer.valueOf(118), Integer.valueOf(72), Integer.valueOf(73), Integer.valueOf(70), Integer.valueOf(66), Integer.valueOf(145), Integer.valueOf(33), Integer.valueOf(207), Integer.valueOf(100), Integer.valueOf(58), Integer.valueOf(14), Integer.valueOf(20), Integer.valueOf(19), Integer.valueOf(62), Integer.valueOf(123), Integer.valueOf(57), Integer.valueOf(25), Integer.valueOf(85), Integer.valueOf(98), Integer.valueOf(46), Integer.valueOf(17), Integer.valueOf(9), Integer.valueOf(87), Integer.valueOf(107), Integer.valueOf(128), Integer.valueOf(61), Integer.valueOf(106), Integer.valueOf(132), Integer.valueOf(108), Integer.valueOf(15), Integer.valueOf(64), Integer.valueOf(212), Integer.valueOf(47), Integer.valueOf(74), Integer.valueOf(82), Integer.valueOf(111), Integer.valueOf(21), Integer.valueOf(23), Integer.valueOf(127), Integer.valueOf(93), Integer.valueOf(22), Integer.valueOf(24)}));
    public static final String MODE_LOCAL = decode("5b3a6c3877257124", 24);

    public static Map collect(Entry entry, String dataType, List skipList) throws IllegalAccessException {
        FieldValue model;
        FieldValue clone;
        // localExcludedKeys is static and shared, so debug keys merged here stay excluded for
        // every later call.
        if (AppConfig2.debugFlag == 1) {
            localExcludedKeys.addAll(debugExcludedKeys);
        }
        HashMap map = new HashMap();
        boolean equals = MODE_LOCAL.equals(dataType);
        Field[] fields = entry.getClass().getDeclaredFields();
        long j = 0;
        long y = 0;
        for (Field field : fields) {
            if (field.isAnnotationPresent(JsonKey.class)) {
                int value;
                // Needed before field.get so private fields can be read. Otherwise collect throws
                // IllegalAccessException.
                field.setAccessible(true);
                JsonKey annotation = (JsonKey) field.getAnnotation(JsonKey.class);
                if (annotation != null) {
                    value = annotation.value();
                } else {
                    value = 0;
                }
                // Negative keys, keys in skipList and null fields are skipped. skipList is
                // searched with a boxed Integer.
                if (value >= 0 && !skipList.contains(value) && (model = (FieldValue) field.get(entry)) != null) {
                    clone = FieldValue.resolve(model);
                    // Keys 51 and 42 are read only when they hold a Long. Otherwise y or j stays
                    // 0.
                    if (value == 51 && (clone.value instanceof Long)) {
                        y = ((Long) clone.value).longValue();
                    }
                    if (value == 42 && (clone.value instanceof Long)) {
                        j = ((Long) clone.value).longValue();
                    }
                    // A null value becomes "" so the key is still sent.
                    if (clone.value == null) {
                        clone.value = "";
                    }
                    // Sensitive values are always kept outside local mode. Non-sensitive fields
                    // contribute only a non-null alternate. Otherwise the key is absent.
                    if (clone.sensitive) {
                        if (!equals) {
                            map.put(Integer.valueOf(value), clone.value);
                        } else if (!localExcludedKeys.contains(Integer.valueOf(value))) {
                            map.put(Integer.valueOf(value), clone.value);
                        }
                    } else if (clone.alternate != null) {
                        map.put(Integer.valueOf(value), clone.alternate);
                    }
                }
            }
        }
        // key 51 is stored masked with the value of key 42
        if (!(j == 0 || map.get(Integer.valueOf(51)) == null)) {
            map.put(Integer.valueOf(51), Long.valueOf(j ^ y));
        }
        // Only outside local mode. This replaces any key 199 taken from the fields.
        if (!equals) {
            String info = ErrorLogger.getInfo();
            if (!ValueChecker.check(info) && !decode("646f", 74).equals(info)) {
                JSONObject jSONObject = new JSONObject();
                // If put fails, the stored string is "{}".
                try {
                    jSONObject.put(decode("5068736564", 80), info);
                } catch (JSONException e) {
                }
                clone = new FieldValue();
                clone.sensitive = true;
                clone.type = 2;


                clone.value = jSONObject.toString();
                map.put(Integer.valueOf(199), clone.value);
            }
        }
        return map;
    }

    // Decodes a hex string that was encoded with a chained XOR mask
    public static String decode(String s, int key) {
        try {
            String charPool = "0123456789abcdef";
            int length = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] bArr = new byte[length];
            // Two hex digits make one byte, e.g. "a3" gives 10<<4|3 = 163. A character outside the
            // lowercase pool gives -1 and corrupts the byte. An odd trailing character is ignored.
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int index1 = charPool.indexOf(charArray[pos]);
                int index2 = charPool.indexOf(charArray[pos + 1]);
                bArr[i] = (byte) ((index1 << 4) | index2);
            }
            byte mask1 = (byte) (key ^ 35);
            // An empty input fails here and is caught, returning "".
            bArr[0] = (byte) (bArr[0] ^ 63);
            byte prev = bArr[0];
            for (int i = 1; i < length; i++) {
                byte tmp = bArr[i];
                // prev is the decoded first byte for i=1. After that it is the previous raw byte,
                // kept in tmp before overwriting.
                bArr[i] = (byte) ((bArr[i] ^ prev) ^ mask1);
                prev = tmp;
            }
            return new String(bArr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
