/*
 * Runs a fixed set of report providers concurrently on a shared thread pool and gathers what they
 * report into one ResultCollection, stamping each entry with the milliseconds elapsed since init.
 * init records the start time and builds a fresh collection, then wraps each provider in a
 * CollectTask and submits it. Providers report back through a BinderListener whose callback
 * funnels into handleResult, which adds entries under the class lock so callbacks from different
 * pool threads never add at the same time. decode turns hex strings back into text for constants
 * such as KEY.
 */
package cn.tongdun.android.identity;

import android.content.Context;

import cn.tongdun.android.identity.provider.BinderListener;
import cn.tongdun.android.identity.provider.ReportProvider;
import cn.tongdun.android.identity.provider.collector.AidlInfoCollector;
import cn.tongdun.android.identity.AppInfoCollector;
import cn.tongdun.android.identity.BatteryInfoCollector;
import cn.tongdun.android.identity.CpuInfoCollector;
import cn.tongdun.android.identity.provider.collector.DeviceIdManager;
import cn.tongdun.android.identity.provider.collector.DisplayInfoCollector;
import cn.tongdun.android.identity.provider.collector.ExtraInfoCollector;
import cn.tongdun.android.identity.NetworkInfoCollector;
import cn.tongdun.android.identity.SensorInfoCollector;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class CollectorManager {
    private static final String KEY = decode("103550305a23", 123);
    /**
     * Created lazily by getInstance with a check before and inside the class lock.
     */
    private static CollectorManager instance = null;
    private ResultCollection resultCollection;
    private long startTime;
    /**
     * Shared by all submissions and created on the first submit with one core thread per available
     * processor.
     */
    private static ScheduledThreadPoolExecutor executor = null;

    public static CollectorManager getInstance() {
        if (instance == null) {
            synchronized (CollectorManager.class) {
                if (instance == null) {
                    instance = new CollectorManager();
                }
            }
        }
        return instance;
    }

    public ResultCollection getResultCollection() {
        return resultCollection;
    }

    private static void submit(Runnable runnable) {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
        }
        executor.submit(runnable);
    }

    private CollectorManager() {
    }

    private String stackTraceOf(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void handleResult(ReportProvider provider) {
        long t = System.currentTimeMillis();
        synchronized (CollectorManager.class) {
            try {
                // A provider is recorded only if it asks to report or already has a result;
                // otherwise nothing is added. Elapsed time is measured from init, so a start of
                // 1000 ms and a callback at 1250 ms store 250.
                if (provider.shouldReport() || provider.getResult() != null) {
                    CollectResult result = CollectResult.of(provider, t - startTime);
                    resultCollection.add(result);
                }
            } catch (Exception e) {
                CollectResult result = CollectResult.of(stackTraceOf(e), t - startTime);
                resultCollection.add(result);
            }
        }
    }

    private void initCollectors(Context context) {
        // A new collection on each init, so getResultCollection returns null before the first init
        // and only the latest run's results afterwards.
        resultCollection = new ResultCollection();
        BinderListener callback = new BinderListener() {
            @Override
            public void onCollected(ReportProvider provider) {
                handleResult(provider);
            }
        };

        ReportProvider[] providers = new ReportProvider[]{
                new DeviceIdManager(context, callback),
                new AidlInfoCollector(context, callback),
                new AppInfoCollector(context, callback),
                new NetworkInfoCollector(context, callback),
                new SensorInfoCollector(context, callback),
                new DisplayInfoCollector(context, callback),
                new CpuInfoCollector(context, callback),
                new BatteryInfoCollector(context, callback),
                new ExtraInfoCollector(context, callback)
        };
        // If a submit throws, the loop stops: later providers in the array are never scheduled
        // while those already submitted keep running.
        for (ReportProvider provider : providers) {
            try {
                submit(new CollectTask(this, provider));
            } catch (Exception ignore) {
                break;
            }
        }
    }

    /**
     * Setup failures are swallowed, so the caller gets no signal and the collection may be partly
     * populated or null.
     */
    public void init(Context context) {
        try {
            this.startTime = System.currentTimeMillis();
            initCollectors(context);
        } catch (Exception ignore) {
        }
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given value.
    public static String decode(String ciphertext, int offset) {
        try {
            byte[] data = decodeHex(ciphertext);
            byte salt = (byte) (offset ^ 0x50);
            // The first byte is unmasked with the fixed value 71 only; each later byte is XORed
            // with the preceding ciphertext byte and the salt.
            data[0] = (byte) (data[0] ^ 71);
            byte last = data[0];
            for (int i = 1; i < data.length; i++) {
                byte current = data[i];
                data[i] = (byte) (data[i] ^ last ^ salt);
                // Keeps the original encoded byte, not the decoded one, because the chain is keyed
                // on ciphertext.
                last = current;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so failures yield an empty string.
        return "";
    }

    private static byte[] decodeHex(String encrypted) {
        char[] arr = encrypted.toCharArray();
        byte[] dst = new byte[arr.length / 2];
        String strHex = "0123456789abcdef";
        int k = 0;
        // Only lowercase hex digits are recognized, and an odd-length input ignores its final
        // character.
        for (int i = 0; i < dst.length; i++) {
            k = (strHex.indexOf(arr[i * 2]) << 4);
            k |= strHex.indexOf(arr[i * 2 + 1]);
            dst[i] = (byte) k;
        }
        return dst;
    }
}
