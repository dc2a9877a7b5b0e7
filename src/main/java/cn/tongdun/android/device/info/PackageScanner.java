/*
 * Checks which of twelve fixed package names are installed and reports them as a JSON array of
 * their positions in a list. The names are decoded from hex when the class loads. The private
 * constructor of the single shared instance adds them to the list. scan looks each name up through
 * PackageUtil and keeps the index of every name for which a PackageInfo comes back.
 */
package cn.tongdun.android.device.info;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PackageScanner
{
    private static final String PACKAGE_1 = decode("4a39617a0c55095902432366104a1b4b", 59);

    private static final String PACKAGE_2 = decode("4478262f32773668797979", 126);

    private static final String PACKAGE_3 = decode("4a3061732a6e33622e7e2735783364", 50);

    private static final String PACKAGE_4 = decode("4a69612a3b3733383034212d262435313d766a7c6978", 107);

    private static final String PACKAGE_5 = decode("414e605e70193d153f5662487c4d6f5a74557b5f794a644c6541694a68", 73);

    private static final String PACKAGE_6 = decode("5054725f7e12350f2c03311f38546f426449684b794b7a", 76);

    private static final String PACKAGE_7 = decode("4a456106220a3a1a320b32", 71);

    private static final String PACKAGE_8 = decode("4a08614b2b5a3158350335", 10);

    private static final String PACKAGE_9 = decode("4a0d614e02620d6b05", 15);

    private static final String PACKAGE_10 = decode("4a1e615d27403d56314d", 28);

    private static final String PACKAGE_11 = decode("4a28616b0c4409480252357e3e7f", 42);

    private static final String PACKAGE_12 = decode("4a7761342a2933252e3927726a796b7e643120322c3a20", 117);

    /**
     * Must stay after the twelve constants. Static fields initialize in text order, so moving this
     * line above them would run the constructor while they are still null and fill the list with
     * nulls.
     */
    private static final PackageScanner INSTANCE = new PackageScanner();

    private List packageNames = null;

    private PackageScanner()
    {
        // The order of these adds fixes the indices that scan reports, so reordering or inserting
        // names changes the meaning of existing output.
        packageNames = new ArrayList();
        packageNames.add(PACKAGE_1);
        packageNames.add(PACKAGE_2);
        packageNames.add(PACKAGE_3);
        packageNames.add(PACKAGE_4);
        packageNames.add(PACKAGE_5);
        packageNames.add(PACKAGE_6);
        packageNames.add(PACKAGE_7);
        packageNames.add(PACKAGE_8);
        packageNames.add(PACKAGE_9);
        packageNames.add(PACKAGE_10);
        packageNames.add(PACKAGE_11);
        packageNames.add(PACKAGE_12);
    }

    public static PackageScanner getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns the indices, not the names, of the packages PackageUtil finds. If only the third and
     * tenth names are found, the result is "[2,9]"; if none are found, it is "[]".
     */
    public String scan(PackageManager packageManager)
    {
        JSONArray jsonArray = new JSONArray();
        if (packageNames != null)
        {
            int size = packageNames.size();
            for (int i = 0; i < size; i++)
            {
                String packageName = (String) packageNames.get(i);
                PackageInfo pg = PackageUtil.getPackageInfo(packageManager, packageName);
                if (pg != null)
                    jsonArray.put(i);
            }
        }

        return jsonArray.toString();
    }

    // Decodes a hex string obfuscated with a chained XOR.
    public static String decode(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef"
                        .indexOf(chars[i * 2 + 1]));
            }
            // Uses the key XOR 0xE and a first-byte mask of 0x29; otherwise the steps match the
            // other decode methods, including returning an empty string on any exception.
            byte r = (byte) (key ^ 0xE);

            bytes[0] = (byte) (bytes[0] ^ 0x29);

            byte pre = bytes[0];
            for (int i = 1; i < len; i++) {
                byte temp = bytes[i];
                bytes[i] = (byte) (pre ^ bytes[i] ^ r);

                pre = temp;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
