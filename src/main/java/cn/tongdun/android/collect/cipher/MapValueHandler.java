package cn.tongdun.android.collect.cipher;

import android.text.TextUtils;

import cn.tongdun.android.collect.store.ValueStore;
import cn.tongdun.android.collect.Charsets2;

import java.util.List;
import java.util.Map;

/**
 * 从 Map 中的字符串列表解析出取值，并写入 ValueStore
 */
final class MapValueHandler implements Charsets2 {
    @Override
    public void handle(Map map) {
        if (map != null) {
            // Any exception, including a ClassCastException from a non-String entry, ends the scan
            // silently.
            try {
                List list = (List) map.get(StringDecryptor.decode("4b24427d2c512c552e59",
                        69));
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        String line = (String) list.get(i);
                        if (line.contains(StringDecryptor.decode("401b491630",
                                76))) {
                            for (String part : line.split(StringDecryptor.decode("23",
                                    41))) {
                                if (part.startsWith(StringDecryptor.decode("402a4927",
                                        125))) {
                                    // Throws on parts shorter than five characters, which ends the
                                    // whole scan through the catch below.
                                    String value = part.substring(5, part.length());
                                    if (!TextUtils.isEmpty(value)) {
                                        ValueStore.getInstance()
                                                .setValue(value);
                                        // Leaves only the split loop, so later lines are still
                                        // scanned and may call setValue again.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {}
        }
    }
}
