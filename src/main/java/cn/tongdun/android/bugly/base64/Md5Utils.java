/*
 * Computes the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters, left-padded
 * with zeros, and can also return the middle 16 of those characters.
 */
package cn.tongdun.android.bugly.base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5
 */
public class Md5Utils {
    /**
     * 标准MD5计算
     */
    public static String md5(String s) {
        String result = "";
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");// 创建一个提供信息摘要算法的对象，初始化为md5算法摘要
            digest.reset(); // 重置摘要
            digest.update(s.getBytes("UTF-8")); // 摘要计算,更新，完成摘要计算
            byte[] bs = digest.digest();
            // The digest is read as a positive number, so leading zero nibbles vanish; a digest
            // whose first byte is 0x0a gives 31 characters, which the padding below restores.
            result = new BigInteger(1, bs).toString(16);// 用16进制表示计算出来的摘要
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 不足32位左侧补齐
        if (result.length() != 32) {
            // Also reached when an exception left result empty, which then pads out to 32 zeros.
            return padHex(result);
        }
        return result;
    }

    /**左侧补0直到32位*/
    private static String padHex(String s) {
        if (s.length() < 32) {
            // Each recursive call adds one zero, so a 31-character value takes one extra call.
            return padHex("0"+s);
        } else {
            return s;
        }
    }


    /**
     * 取MD5摘要的中间16位
     * @param string 待处理的数据
     * @return 返回处理后的字符串
     */
    public static String md5Half(String string){
        String md5 = md5(string);
        // Characters 8 through 23 of the 32-character hash.
        return md5.substring(8,24);
    }
}
