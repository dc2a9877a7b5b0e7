/*
 * Binds to the external service whose Intent the subclass supplies. It uses a BindingConnection,
 * which hands the connected IBinder to the subclass's onConnected. The call order is start, then
 * bind, then getIntent, createConnection and bindService; onConnected runs later, when the system
 * calls back. In the paths shown here, the listener is notified with this binder only when binding
 * is refused, when any step throws, or when onConnected throws.
 */
package cn.tongdun.android.identity.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * 通过Intent, 绑定外部服务
 */
public abstract class ServiceBinder extends BaseReporter {

    private static final String TAG = decodeText("187050755a66", 122);
    /**
     * Replaced on every bind call with the connection passed to bindService.
     */
    private ServiceConnection connection;

    public ServiceBinder(final Context context, BinderListener listener) {
        super(context, listener);
    }

    /**
     * 解析加密字符串
     */
    public static String decodeText(String str, int key) {
        // Uses the same scheme as BaseReporter.decode but with constants 0x14 and 0x4F, so a
        // string encoded for one decoder does not decode correctly with the other.
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                int new_int = ("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[(i * 2) + 1]);
                buf[i] = (byte) new_int;
            }
            key = (key ^ 0x14) & 0xFF;
            buf[0] = (byte) (buf[0] ^ 0x4F);
            int prev = buf[0];
            for (int i = 1; i < len; i++) {
                int current = buf[i];
                buf[i] = (byte) ((prev ^ buf[i] ^ key) & 0xFF);
                prev = current;
            }
            return new String(buf, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /***
     * start过程
     */
    @Override
    public void start()
    {
        bind();
    }

    /***
     * 连接服务成功以后会调用该方法
     */
    protected abstract void onConnected(ComponentName name, IBinder service);

    /***
     * 外部服务的Intent获取
     */
    protected abstract Intent getIntent();

    /**
     * Hook that subclasses can override; by default it routes the callbacks through
     * BindingConnection to onConnected.
     */
    protected ServiceConnection createConnection()
    {
        return new BindingConnection(this);
    }

    protected void bind() {
        // Any throwable from getIntent, createConnection or bindService is caught, and the
        // listener is then told right away.
        try {
            Intent intent = getIntent();
            connection = createConnection();
            // BIND_AUTO_CREATE starts the service if it is not running. A false return means no
            // callback will come, so the listener is notified here instead.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                Log.d(TAG, decodeText("1c7744735b795d3c1e301f301436032b052a4b6c4c64496d48", 85));
                notifyListener();
            }
        } catch (Throwable ignore) {
            notifyListener();
        }
    }

    /**
     * The listener is optional; with none set, a failed bind reports nothing.
     */
    void notifyListener() {
        if (listener != null) {
            listener.onServiceBound(this);
        }
    }

}
