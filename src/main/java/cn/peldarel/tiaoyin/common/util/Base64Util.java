/*
 * Encodes bytes to Base64 text and decodes it back, using the single 64-character table in py.
 * decode returns null for null input or for any exception thrown while decoding. Missing '='
 * padding is appended before decoding. encodeTo writes no '=' padding, so its output length need
 * not be a multiple of four, which decodeTo accepts.
 */
package cn.peldarel.tiaoyin.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Util {
	/**
	 * One-element table array; every shown caller passes tableIndex 0.
	 */
	static String py[] = { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/" };//码表

	/**
	 * Linear search that returns the 6-bit value of code. '=' maps to 0 so padding adds no bits,
	 * and any character outside the table throws.
	 */
	public static int indexOfChar(char code, int tableIndex) {//解码查询
		char[] charSet = py[tableIndex].toCharArray();
		if (code == '=')
			return 0;
		for (int i = 0; i < 64; i++) {
			if (charSet[i] == code)
				return i;
		}
		throw new RuntimeException("unexpected code: " + code);
	}

	public  static void decodeTo(String base64Code, ByteArrayOutputStream out) {//解码
		int size;//补齐前的长度
		size = base64Code.length();
		// Example: a length of 6 gives t = 2, so "==" is appended to reach 8.
		int t = base64Code.length() % 4;
		if (t > 0) {
			t = 4 - t;
		}
		for (int i = 0; i < t; i++) {//长度补齐为4的倍数,在后面补"="
			base64Code += "=";
		}
		int i = 0;
		while (true){
			// Only characters at or below space are skipped, and only at the start of a group; one
			// inside a group reaches indexOfChar and throws. size is the unpadded length, so the
			// loop stops at the end of the real input.
			while ((i < size) && (base64Code.charAt(i) <= ' ')) {
				i++;
			}
			if (i == size) {
				break;
			}
//			以4个字符为一组,每个字符对应6比特,合成24比特后拆为3个字节
			int tri = (indexOfChar(base64Code.charAt(i), 0) << 18)
					+ (indexOfChar(base64Code.charAt(i + 1), 0) << 12)
					+ (indexOfChar(base64Code.charAt(i + 2), 0) << 6)
					+ (indexOfChar(base64Code.charAt(i + 3), 0));
			out.write((tri >> 16) & 0xff);
			// A '=' in the third place means the group held one byte, and in the fourth place two.
			// Example: "QQ" is padded to "QQ==", giving tri = (16<<18)+(16<<12), and only 0x41 is
			// written. Input after a padded group is ignored.
			if (base64Code.charAt(i + 2) == '=')
				break;
			out.write((tri >> 8) & 0xff);
			if (base64Code.charAt(i + 3) == '=')
				break;
			out.write((tri) & 0xff);
			i += 4;
		}
	}

	public static byte[] decode(String base64Code) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (base64Code == null)
			return null;
		try {
			decodeTo(base64Code, out);
			byte[] bs = out.toByteArray();
			out.close();
			return bs;
		} catch (Exception e) {

		} finally {
			try {
				out.close();
			} catch (IOException ex) {
			}
		}
		return null;
	}

	public static StringBuffer encodeTo(byte[] data, int offset, int len, StringBuffer sb) {//编码
		char[] base64EncodeChars = py[0].toCharArray();//转换成char类型数组
		if (sb == null)
			sb = new StringBuffer(data.length * 3 / 2);
		// Last start index at which a full 3-byte group fits. Example: with offset 0 and len 5,
		// end = 2, one group is encoded, and i = 3 then matches the two-byte tail below.
		int end = offset + len - 3;//最后一个完整3字节组的起始位置
		int i = offset;
		while (i <= end) {
			int d = (((data[i] & 0x0ff) << 16) | ((data[i + 1] & 0x0ff) << 8) | (data[i + 2]) & 0x0ff);
//			将3字节中的24bit拆分为4个6bit，将其转化为Base64码表的索引进行查表
			sb.append(base64EncodeChars[(d >> 18) & 0x3f]);
			sb.append(base64EncodeChars[(d >> 12) & 0x3f]);
			sb.append(base64EncodeChars[(d >> 6) & 0x3f]);
			sb.append(base64EncodeChars[(d) & 0x3f]);
			i += 3;
		}
		// A 2-byte tail produces 3 characters and a 1-byte tail produces 2, with no '=' added.
		if (i == offset + len - 2) {
			int d = (((data[i] & 0x0ff) << 16) | ((data[i + 1] & 0xff) << 8));
			sb.append(base64EncodeChars[(d >> 18) & 0x3f]);
			sb.append(base64EncodeChars[(d >> 12) & 0x3f]);
			sb.append(base64EncodeChars[(d >> 6) & 0x3f]);
		} else if (i == offset + len - 1) {
			int d = (((data[i] & 0x0ff) << 16));
			sb.append(base64EncodeChars[(d >> 18) & 0x3f]);
			sb.append(base64EncodeChars[(d >> 12) & 0x3f]);
		}
		return sb;
	}

	public static String encode(byte[] data) {
		// A null data array throws here, unlike decode, which returns null.
		StringBuffer sb = encodeTo(data, 0, data.length, null);//空的
		return sb.toString();
	}


}
