// Stands in for VideoProcessor (com.github.yellowcath:VideoProcessor, not served here):
// wraps raw 16-bit PCM in a WAV header.
package com.hw.videoprocessor.util;

import android.media.AudioFormat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PcmToWavUtil {

    private final int sampleRate;
    private final int channelCount;
    private final int bitsPerSample;

    public PcmToWavUtil(int sampleRate, int channelConfig, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitsPerSample = encoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }

    public void pcmToWav(String inFilename, String outFilename) {
        try (FileInputStream in = new FileInputStream(inFilename);
             FileOutputStream out = new FileOutputStream(outFilename)) {
            long dataLength = in.getChannel().size();
            out.write(header(dataLength));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private byte[] header(long dataLength) {
        int byteRate = sampleRate * channelCount * bitsPerSample / 8;
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (dataLength + 36)).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channelCount)
                .putInt(sampleRate).putInt(byteRate).putShort((short) (channelCount * bitsPerSample / 8))
                .putShort((short) bitsPerSample);
        b.put("data".getBytes()).putInt((int) dataLength);
        return b.array();
    }
}
