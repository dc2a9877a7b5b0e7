package cn.tongdun.android.device.info;

import android.content.pm.PackageManager;

public class ReflectHost {
    private static final String PACKAGE_1 = decode("375661152d16251b344077596014371e210932", 92);
    private static final String PACKAGE_2 = decode("375061132d10251d3446775f60122f032f1f2c172210624a735c74", 90);
    private static final String PACKAGE_3 = decode("3779613a2d392534346f7776603b20303218001a011f0f035859494f4e", 115);
    private static final String PACKAGE_4 = decode("371661552d56255b3400791164097719660f615522572f5c2a5526522e5b", 28);
    private static final String PACKAGE_5 = decode("374461072d0425093452774b60062f172f0b2c032204", 78);

    private static final String[] PACKAGE_NAMES = {PACKAGE_1, PACKAGE_2,
            PACKAGE_3, PACKAGE_4, PACKAGE_5};

    public static boolean hasEnoughPackages(PackageManager packageManager) {

        int num = 0;
        for (int i = 0, length = PACKAGE_NAMES.length; i < length; i++) {
            String name = PACKAGE_NAMES[i];
            if (PackageProbe.findPackage(packageManager, name) != null) {
                num++;
            }
        }
        return num >= 3;
    }

    /**
     * 字符串解密
     *
     * @param content 加密后的十六进制小写字符串
     * @param year    解密用的密钥
     * @return 返回解密后的字符串
     */
    public static String decode(String content, int year) {
        try {
            int keyLen = content.length() / 2;
            char inByte[] = content.toCharArray();
            byte outByte[] = new byte[keyLen];

            for (int i = 0; i < keyLen; i++) {
                int tempCh1 = ("0123456789abcdef".indexOf(inByte[2*i])) << 4;
                int tempCh2 = "0123456789abcdef".indexOf(inByte[2*i+1]);

                outByte[i] = (byte) (tempCh1 | tempCh2);

            }

            year = year ^ 6;

            byte key = (byte) year;
            outByte[0] ^= 0x54;
            byte lastByte = outByte[0];
            for (int i = 1; i < keyLen; i++) {
                byte tempByte = outByte[i];
                outByte[i] ^= lastByte ^ key;
                lastByte = tempByte;
            }
            String outSstr = new String(outByte, "utf-8");

            return outSstr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
