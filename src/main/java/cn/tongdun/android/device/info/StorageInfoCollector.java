/*
 * Builds a JSON string from file-system probes: whether certain fixed paths exist, their
 * last-modified times, and whether a text file contains a given substring near its start.
 * collectStorageInfo returns "{}" when external storage is not mounted or read permission is
 * missing; otherwise each probe group adds its own entry only when it found something. Every path,
 * key and search text is stored as hex and turned into text by decode where it is used. An
 * exception in any group skips the groups after it, but what was already collected is still
 * returned.
 */
package cn.tongdun.android.device.info;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONObject;

public class StorageInfoCollector {

    // 编码后的文件路径常量
    private static final String PATH_1 = decode("7d042a113f5f745a614f2f032301605b7b416d4a764974526943220c2d063b1b3d16", 58);
    private static final String PATH_2 = decode("7d132a063f48744d61582f142316605b7a48780e3b0c3607330e370133023b0d", 45);
    private static final String PATH_3 = decode("7d6b287035633361792b7133683e7d2f7c64637b18400256096d2a6f317220386c346d3c62322a6e3c67356122591b4d54005101", 66);
    private static final String PATH_4 = decode("7d4f285435473345790f7117681a7d0b7c40635f1864027209492a4b3156201c631f6b5730506d126e1a", 102);
    private static final String PATH_5 = decode("7d40285b3548334a7900711868157d047c4f63503e572575067d4f3f4c37", 105);
    private static final String PATH_6 = decode("7d1928023511331379597141684c7d5d7c1663093e0e252c06243e4a21082200", 48);
    private static final String PATH_7 = decode("7d122a073f497c4a70487d0b26123b4d4c516d55615760", 44);

    /**
     * 检查若干文件是否存在及其修改时间，并在文件内容中查找关键字
     *
     * @param context 上下文
     * @return JSON格式的检查结果
     */
    public static String collectStorageInfo(Context context) {
        JSONObject result = new JSONObject();

        // Both checks must pass before any file is touched; failing either gives an empty object,
        // not an error.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !PermissionUtils.hasReadExternalStorage(context)) {
            return result.toString();
        }

        try {
            // 1. 检查两个标记文件是否存在
            File markerFile2 = new File(PATH_2);
            File markerFile1 = new File(PATH_1);
            // Either path existing is enough; the entry holds a single flag with value 1.
            if (markerFile2.exists() || markerFile1.exists()) {
                JSONObject dataObj = new JSONObject();
                JSONObject entryObj = new JSONObject();
                entryObj.put(decode("34", 123), 1); // 存在标记
                result.put(decode("3367", 25), entryObj);
            }

            // 2. 记录两个文件的修改时间
            File timeFile1 = new File(PATH_3);
            File timeFile2 = new File(PATH_4);
            // A missing file counts as 0, and lastModified itself gives 0 on failure, so the > 0
            // test below treats both cases as absent.
            long time1 = timeFile1.exists() ? timeFile1.lastModified() : 0;
            long time2 = timeFile2.exists() ? timeFile2.lastModified() : 0;

            if (time1 > 0 || time2 > 0) {
                JSONObject entryObj = new JSONObject();
                entryObj.put(decode("34", 66), 1); // 存在标记
                // long + String + long concatenates, so the value is text such as 1700000000000,
                // then the decoded separator, then 0, rather than a sum.
                entryObj.put(decode("26", 61), time1 + decode("71", 15) + time2); // 时间戳
                result.put(decode("315d", 47), entryObj);
            }

            // 3. 外部存储目录下的文件及另外两个文件的修改时间
            String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // This path is resolved under the external storage root, unlike the absolute paths in
            // the constants.
            File externalFile = new File(externalStoragePath + decode("7d0538023a112c5ae608f44abb69d619c77a9877", 44));
            File timeFile3 = new File(PATH_5);
            File timeFile4 = new File(PATH_6);

            long lastModifiedTime;
            long lastModifiedTime2;

            if (timeFile3.exists()){
                lastModifiedTime = timeFile3.lastModified();
            }else {
                lastModifiedTime = 0;
            }

            if (timeFile4.exists()){
                lastModifiedTime2 = timeFile4.lastModified();
            }else {
                lastModifiedTime2 = 0;
            }

            // The group is written when any of the three probes found something; inside it, each
            // sub-key appears only for its own probe.
            if (externalFile.exists() ||lastModifiedTime>0 || lastModifiedTime2>0) {
                JSONObject dataObj = new JSONObject();
                JSONObject detailObj = new JSONObject();
                if (externalFile.exists()){
                    detailObj.put(decode("34", 12), 1); // 存在标记
                }
                if (lastModifiedTime>0 || lastModifiedTime2>0){
                    detailObj.put(decode("66", 112), lastModifiedTime + decode("71", 55) + lastModifiedTime2);
                }
                // Results here sit two levels deep: result, then a data object, then the detail
                // object.
                dataObj.put(decode("2b06", 96), detailObj);
                result.put(decode("2b5d", 59), dataObj);
            }

            // 4. 检查标记文件是否存在
            File markerFile3 = new File(PATH_7);
            boolean markerExists = markerFile3.exists();

            // 5. 逐行读取文件（最多约1000行）查找关键字
            boolean mapsMatched = false;
            BufferedReader reader = null;
            try {
                // If the file cannot be opened or read, the exception is swallowed and mapsMatched
                // stays false.
                reader = new BufferedReader(new FileReader(decode("7d4c2d51211d7d0b74013d43315232", 102)));
                String line;
                int lineCount = 0;
                // The count is checked before it is incremented, so at most 1001 lines are
                // examined before the loop stops.
                while ((line = reader.readLine()) != null && lineCount <= 1000) {
                    lineCount++;
                    if (line.contains(decode("3e1867026c127d09640d3e5022", 104))) {
                        mapsMatched = true;
                        break;
                    }
                }
            } catch (Exception ignored) {
            } finally {
                // Closing happens in finally so the reader is released after a match, a break or a
                // read error.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // 6. 整合上述两项结果
            if (markerExists || mapsMatched) {
                // A flag is set only for the probe that was true, so the detail object never holds
                // an explicit 0.
                JSONObject dataObj = new JSONObject();
                JSONObject detailObj = new JSONObject();
                if (markerExists) {
                    detailObj.put(decode("34", 14), 1);
                }
                if (mapsMatched) {
                    detailObj.put(decode("20", 91), 1);
                }
                dataObj.put(decode("2a16", 104), detailObj);
                result.put(decode("2a60", 30), dataObj);
            }

        } catch (Exception e) {
            // 忽略异常
        }

        return result.toString();
    }

    /**
     * 十六进制解码后按密钥异或还原字符串
     */
    public static String decode(String hex, int key) {
        try {
            // An odd trailing hex digit is dropped; uppercase or non-hex characters give -1 from
            // indexOf and produce wrong bytes.
            int len = hex.length() / 2;
            byte[] bs = new byte[len];
            char[] chars = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                int p = (i << 1);
                bs[i] = (byte) ((("0123456789abcdef".indexOf(chars[p]) << 4) | "0123456789abcdef".indexOf(chars[p + 1])));
            }
            // Only the low 8 bits of the key are used.
            byte b=(byte)(key^0x75);
            // The first byte is unmasked with the constant 82 alone and does not use the key.
            bs[0]^=82;
            byte tmp=bs[0];
            // tmp holds the previous encoded byte, not the decoded one; for example, "5200" with
            // key 0x75 makes b 0, the first byte 0 and the second 0x52 ^ 0x00 ^ 0, which is 'R'.
            for(int i=1;i<len;i++){
                byte t=bs[i];
                bs[i]=(byte)(tmp^bs[i]^b);
                tmp=t;
            }
            return new String(bs, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty hex string makes bs empty, so bs[0] throws and this empty result is returned.
        return "";
    }
}
