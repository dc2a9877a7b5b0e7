// Stand-in for the phone's microphone behind MediaRecorder, which Robolectric lacks (its MediaRecorder
// writes no file). Not a real AAC encoder: on stop it writes to the configured output file the 16-bit
// samples of a plain 440 Hz tone for the time the take ran (the app's clock), at the configured
// sampling rate and channel count. Registered as a Robolectric shadow by the tests that record with
// MediaRecorder (@Config(shadows = ...)).
package cn.peldarel.tiaoyin.whisper;

import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class PhoneRecorder extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int rate = getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 8000;
        int channels = Math.max(1, getAudioChannels());
        int frames = (int) ((SystemClock.uptimeMillis() - startedAt) * rate / 1000);
        ByteBuffer pcm = ByteBuffer.allocate(frames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate));
            for (int c = 0; c < channels; c++) {
                pcm.putShort(sample);
            }
        }
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(pcm.array());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
