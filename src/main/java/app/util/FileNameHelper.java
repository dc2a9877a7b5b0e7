/*
 * Hex-encodes bytes with a shared lowercase digit table, computes MD5 digests of strings, byte
 * arrays and files, and takes a file name from a URL. md5Hex delegates to md5OfBytes. checkFileMd5
 * uses toHexString to compare a file's digest with an expected string.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileNameHelper {
    static char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static void appendHexByte(byte b, StringBuffer sb) {
        // Splits the byte into nibbles; for example, 0xA7 gives high 10 and low 7, appended as
        // "a7".
        int high = (b & 240) >> 4;
        int low = b & 15;
        sb.append(hexDigits[high]);
        sb.append(hexDigits[low]);
    }

    /**
     * size is the start offset and len the number of bytes, so the result has 2*len characters.
     */
    private static String toHexString(byte[] src, int size, int len) {
        StringBuffer sb = new StringBuffer(len * 2);
        int end = size + len;
        for (int i = size; i < end; i++) {
            appendHexByte(src[i], sb);
        }
        return sb.toString();
    }

    /** The last segment of the URL's path: URLs ending in the same name share one file. */
    public static String getFileName(String url) {
        // Query and fragment are dropped before the last slash is found. For example,
        // "a/b/c.png?v=2" gives "c.png", a string without a slash is returned whole, and null
        // gives an empty string.
        String path = url == null ? "" : url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static final String md5Hex(String s) {
        // getBytes uses the platform default charset, so non-ASCII input is hashed in that
        // encoding.
        return md5OfBytes(s.getBytes());
    }

    /**
     * Returns 32 lowercase hex characters for the MD5 digest, or null if any exception is thrown.
     */
    public static final String md5OfBytes(byte[] encodeBytes) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(encodeBytes);
            byte[] byteDigest = messagedigest.digest();
            int byteDigestLength = byteDigest.length;
            char[] charsDigest = new char[(byteDigestLength * 2)];
            int k = 0;
            for (int i = 0; i < byteDigestLength; i++) {
                byte byte0 = byteDigest[i];
                int j = k + 1;
                charsDigest[k] = hexDigits[(byte0 >>> 4) & 15];
                k = j + 1;
                charsDigest[j] = hexDigits[byte0 & 15];
            }
            return new String(charsDigest);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean checkFileMd5(String sPath, String sTrueMD5) {
        InputStream in = null;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(new File(sPath));
            byte[] buffer = new byte[1024];
            while (true) {
                int len = in.read(buffer);
                if (len <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // A null expected value never matches. Otherwise the comparison is case-sensitive against
        // lowercase hex.
        if (sTrueMD5 == null) {
            return false;
        }
        return sTrueMD5.equals(toHexString(messageDigest.digest(), 0, messageDigest.digest().length));
    }
}
