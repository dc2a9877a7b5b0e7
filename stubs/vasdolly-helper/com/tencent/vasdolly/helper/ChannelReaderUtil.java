// Stand-in for VasDolly's channel reader (com.tencent.vasdolly.helper.ChannelReaderUtil). It reads
// a channel written the V1 way, at the end of the APK's ZIP comment as
// [channel bytes][length, 2 bytes little-endian]["ltlovezh"]; an APK without one gives null.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {
    private static final String MAGIC = "ltlovezh";

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        if (context == null || context.getApplicationInfo() == null || context.getApplicationInfo().sourceDir == null) {
            return null;
        }
        File apk = new File(context.getApplicationInfo().sourceDir);
        if (!apk.isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk, StandardCharsets.ISO_8859_1)) {
            String comment = zip.getComment();
            if (comment == null) {
                return null;
            }
            byte[] bytes = comment.getBytes(StandardCharsets.ISO_8859_1);
            int magicAt = bytes.length - MAGIC.length();
            if (magicAt < 2 || !MAGIC.equals(new String(bytes, magicAt, MAGIC.length(), StandardCharsets.ISO_8859_1))) {
                return null;
            }
            int length = (bytes[magicAt - 2] & 0xff) | ((bytes[magicAt - 1] & 0xff) << 8);
            int start = magicAt - 2 - length;
            if (length <= 0 || start < 0) {
                return null;
            }
            return new String(bytes, start, length, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
