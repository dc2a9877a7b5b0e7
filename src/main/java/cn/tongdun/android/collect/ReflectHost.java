package cn.tongdun.android.collect;

import org.json.JSONArray;

/**
 * 记录集合
 * <p>
 * 以JSONArray保存
 */
public class ReflectHost extends ValueSupplier {

    //数据收集类型标识
    private int mode;

    //JSON列表
    private JSONArray array = new JSONArray();

    /**
     * 按类型和参数个数生成一条记录并加入列表
     */
    public void record(int mode, int... value) {
        // Integer.MAX_VALUE in the first slot drops the call entirely. An empty argument list
        // throws here.
        if (value[0] == Integer.MAX_VALUE) {
            return;
        }
        // Set before matching, so a mode and count pair that is not supported still changes it.
        this.mode = mode;
        CellSnapshot node;
        // Six values fill every field. Three values leave out first, fourth and fifth. Five and
        // two values also leave out sixth. Any other mode and count pair is ignored.
        if (mode == 0 && value.length == 6) {
            node = new JsonHeaderRecord(this, value[0], value[1], value[2], value[3], value[4], value[5]);
            this.array.put(node.toJson());
        } else if (mode == 0 && value.length == 3) {
            node = new JsonHeaderRecord(this, -1, value[0], value[1], 0, 0, value[2]);
            this.array.put(node.toJson());
        } else if (mode == 1 && value.length == 6) {
            node = new DetailedRecord(this, value[0], value[1], value[2], value[3], value[4], value[5]);
            this.array.put(node.toJson());
        } else if (mode == 2 && value.length == 6) {
            node = new JsonFooterRecord(this, value[0], value[1], value[2], value[3], value[4], value[5]);
            this.array.put(node.toJson());
        } else if (mode == 2 && value.length == 3) {
            node = new JsonFooterRecord(this, -1, value[0], value[1], 0, 0, value[2]);
            this.array.put(node.toJson());
        } else if (mode == 3 && value.length == 6) {
            node = new CompactRecord(this, value[0], value[1], value[2], value[3], value[4], value[5]);
            this.array.put(node.toJson());
        } else if (mode == 3 && value.length == 3) {
            node = new CompactRecord(this, -1, value[0], value[1], 0, 0, value[2]);
            this.array.put(node.toJson());
        } else if (mode == 0 && value.length == 5) {
            node = new JsonHeaderRecord(this, value[0], value[1], value[2], value[3], value[4], Integer.MIN_VALUE);
            this.array.put(node.toJson());
        } else if (mode == 0 && value.length == 2) {
            node = new JsonHeaderRecord(this, -1, value[0], value[1], 0, 0, Integer.MIN_VALUE);
            this.array.put(node.toJson());
        } else if (mode == 1 && value.length == 5) {
            node = new DetailedRecord(this, value[0], value[1], value[2], value[3], value[4], Integer.MIN_VALUE);
            this.array.put(node.toJson());
        } else if (mode == 2 && value.length == 5) {
            node = new JsonFooterRecord(this, value[0], value[1], value[2], value[3], value[4], Integer.MIN_VALUE);
            this.array.put(node.toJson());
        } else if (mode == 2 && value.length == 2) {
            node = new JsonFooterRecord(this, -1, value[0], value[1], 0, 0, Integer.MIN_VALUE);
            this.array.put(node.toJson());
        } else if (mode == 3 && value.length == 5) {
            node = new CompactRecord(this, value[0], value[1], value[2], value[3], value[4], Integer.MIN_VALUE);
            this.array.put(node.toJson());
        } else if (mode == 3 && value.length == 2) {
            node = new CompactRecord(this, -1, value[0], value[1], 0, 0, Integer.MIN_VALUE);
            this.array.put(node.toJson());
        }
    }

    /**
     * 导出JSON数据
     */
    public String toJsonString() {
        return this.array.toString();
    }

    /**
     * 反编码方法
     */
    public static String decode(String source, int seed) {
        String result = "";
        try {
            // Two hex digits make one byte, and a trailing odd character is ignored.
            int n = source.length() / 2;
            char[] s = source.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                // A character that is not hex makes indexOf return -1, which gives a wrong byte
                // instead of an error.
                b[i] = (byte) ((("0123456789abcdef".indexOf(s[2 * i]) << 4)
                        | ("0123456789abcdef".indexOf(s[2 * i + 1]))));
            }
            // Example: seed 8 gives a mask of 8 ^ 0x3d = 0x35.
            byte mask = (byte) (seed ^ 0x3d);
            // An empty source fails here. The exception is caught and an empty string is returned.
            b[0] ^= 0x43;
            byte previous = b[0];
            for (int i = 1; i < n; i++) {
                // previous keeps the byte as read, not as decoded, so each step depends on the
                // input byte before it.
                byte current = b[i];
                b[i] = (byte) (previous ^ b[i] ^ mask);
                previous = current;
            }
            result = new String(b, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
