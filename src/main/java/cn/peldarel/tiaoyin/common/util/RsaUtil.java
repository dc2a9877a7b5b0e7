/*
 * RSA-encrypts data with an X.509-encoded public key. Input up to 245 bytes becomes one cipher
 * block. Longer input is cut into 245-byte slices that are encrypted one by one, and the encrypted
 * blocks are joined with the "#PART#" bytes between them. Reading the result back therefore means
 * splitting on that marker and decrypting each piece.
 */
package cn.peldarel.tiaoyin.common.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Android RSA工具类
 *
 */
public class RsaUtil {
    /** 大数据分段加密时，多个段落间用于拼接的分隔符 */
    public static final byte[] partSeparator = "#PART#".getBytes();

    /**
     * 使用指定公钥对单个数据块进行RSA加密，长度过长会报错
     * @param data
     * @param publicKeyBytes
     * @return
     * @throws Exception
     */
    public static byte[] encryptBlock(byte[] data, byte[] publicKeyBytes) throws Exception {
        // The key is parsed and a Cipher created again for every block.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = factory.generatePublic(keySpec);

        // PKCS#1 v1.5 padding is randomized, so the same input encrypts to different bytes on each
        // call. Input longer than the key allows makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    /**
     * RSA加密，超过245字节的数据按245字节分段加密，段间以分隔符拼接
     * @param data 要加密的数据
     * @param publicKeyBytes 用户指定的公钥数据
     * @return 使用指定的公钥数据加密后的结果
     */
    public static byte[] encrypt(byte[] data, byte[] publicKeyBytes) throws Exception {
        int count = data.length;
        if (count <= 245) {
            return encryptBlock(data, publicKeyBytes);
        }

        final int SLICE_SIZE = 245;
        // Output collects in a boxed list because the total size is not worked out in advance.
        List<Byte> bytes = new ArrayList<Byte>(2048);
        byte[] part = new byte[SLICE_SIZE];     //一次最多加密245个字节
        int pos = 0;
        int partCount = 0;      //分块次数
        for (int i = 0; i < count; ++ i) {
            part[pos ++] = data[i];

            // A slice is flushed when it is full or at the last byte. Example: 600 bytes give
            // slices of 245, 245 and 110, so 3 blocks with the separator placed before the second
            // and the third.
            if (pos == SLICE_SIZE || i == count - 1) {
                ++ partCount;
                if (partCount != 1) {   //除第一段外，其他块都需要拼接分段标签
                    for (byte delim : partSeparator) bytes.add(delim);
                }

                byte[] encResult = encryptBlock(part, publicKeyBytes);
                for (byte d : encResult) {
                    bytes.add(d);
                }

                // The next slice array is sized to what remains. Example: after i = 489 of 600, it
                // holds 110 bytes, so the final block carries no trailing zero bytes.
                if (i == count - 1) part = null;
                else part = new byte[Math.min(SLICE_SIZE, count - i - 1)];
                pos = 0;
            }
        }

        byte[] result = new byte[bytes.size()];
        pos = 0;
        Iterator<Byte> iterator = bytes.iterator();
        while (iterator.hasNext()) result[pos ++] = iterator.next();

        return result;
    }
}
