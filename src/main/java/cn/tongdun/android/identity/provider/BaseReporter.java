/*
 * Collects plain messages and exception descriptions in order, and getReport joins them into one
 * newline-separated string, or null when nothing was added. It also supplies the hex-string
 * decoder used for its constant strings. Subclasses get the Context and BinderListener through the
 * constructor, and getError returns null unless overridden.
 */
package cn.tongdun.android.identity.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseReporter implements ReportProvider
{
    private static final String TAG = decode("582b502e5a3d", 2);

    /**
     * Kept in the order of the add calls; nothing in this class removes entries.
     */
    private List messages = new ArrayList();
    protected Context context;
    protected BinderListener listener;

    public BaseReporter(Context context, BinderListener listener)
    {
        this.context = context;
        this.listener = listener;
    }


    /***
     * 返回过程中记录的错误信息或者日志, 没有记录时返回null
     */
    @Nullable
    @Override
    public String getReport()
    {
        // Each message is followed by '\n', so adding "a" then "b" gives "a\nb\n"; an empty list
        // gives "", which is returned as null.
        StringBuilder builder = new StringBuilder();
        Iterator iter = messages.iterator();
        while (iter.hasNext())
        {
            builder.append(iter.next());
            builder.append('\n');
        }
        String report =  builder.toString();
        if(TextUtils.isEmpty(report)){
            return null;
        }else{
            return report;
        }
    }

    public void add(String message)
    {
        messages.add(message);
    }

    public void add(Exception e)
    {
        // Stores a decoded prefix followed by the exception's toString text.
        messages.add(decode("4a615e674b63566557314d", 107) + e);
    }


    /**
     * 解析加密字符串
     */
    public static String decode(String str, int key) {
        try {
            // Each pair of hex characters becomes one byte; a trailing odd character is ignored.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                int new_int = ("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[(i * 2) + 1]);
                buf[i] = (byte) new_int;
            }
            // The first byte is XORed with 0x0F, and each later byte is XORed with the key and the
            // previous byte as it was before decoding (saved in new_temp).
            key = (key ^ 0x37) & 0xFF;
            int init = 0x0F;
            // An empty input gives len 0, so this index throws; the exception is caught and "" is
            // returned.
            buf[0] = (byte) (buf[0] ^ init);
            init = buf[0];
            for (int i = 1; i < len; i++) {
                int new_temp = buf[i];
                buf[i] = (byte) ((init ^ buf[i] ^ key) & 0xFF);
                init = new_temp;
            }
            return new String(buf, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /***
     * 获得错误信息
     */
    @Nullable
    @Override
    public String getError()
    {
        return null;
    }
}
