// Stand-in for the app's native ear-return engine (cn.peldarel.earback, libliveeffect, absent):
// captures 16-bit PCM from the microphone with AudioRecord and hands each chunk to the listener.
// It plays nothing back, so it never recommends itself for ear return.
package cn.peldarel.earback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public final class LiveEffectEngine {

    public interface AudioDataListener {
        void onAudioData(byte[] data, int len);
    }

    private static volatile AudioDataListener listener;
    private static volatile Thread thread;

    private LiveEffectEngine() {
    }

    public static boolean isAAudioRecommended() {
        return false;
    }

    public static void setListener(AudioDataListener l) {
        listener = l;
    }

    @SuppressLint("MissingPermission")
    public static synchronized void start(Context context, int sampleRate, int channels, int appType) {
        stop();
        int channelMask = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int size = Math.max(AudioRecord.getMinBufferSize(sampleRate, channelMask,
                AudioFormat.ENCODING_PCM_16BIT), 4096);
        Thread t = new Thread(() -> {
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                    channelMask, AudioFormat.ENCODING_PCM_16BIT, size);
            byte[] buffer = new byte[size];
            try {
                record.startRecording();
                while (!Thread.currentThread().isInterrupted()) {
                    int len = record.read(buffer, 0, buffer.length);
                    AudioDataListener l = listener;
                    if (len > 0 && l != null) {
                        l.onAudioData(buffer, len);
                    } else if (len < 0) {
                        break;
                    }
                }
            } finally {
                record.release();
            }
        }, "LiveEffectEngine");
        thread = t;
        t.start();
    }

    public static synchronized void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }
}
