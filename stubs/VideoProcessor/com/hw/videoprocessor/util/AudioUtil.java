// Stands in for VideoProcessor (com.github.yellowcath:VideoProcessor, not served here):
// audio helpers: telling WAV files, measuring loudness, writing silence, decoding a stretch of an
// audio track to PCM, and encoding WAV to AAC (ADTS) with MediaCodec.
package com.hw.videoprocessor.util;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public class AudioUtil {

    private static final int TIMEOUT_US = 10_000;
    private static final int[] ADTS_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public static boolean isWav(String path) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(path)) {
            return in.read(head) == 12 && new String(head, 0, 4).equals("RIFF") && new String(head, 8, 4).equals("WAVE");
        } catch (IOException e) {
            return false;
        }
    }

    /** Loudness of 16-bit little-endian PCM in dB (0 for silence, about 90 at full scale). */
    public static float voiceAmplitude(byte[] buffer, int length) {
        long sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            int s = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += (long) s * s;
        }
        if (samples == 0 || sum == 0) {
            return 0f;
        }
        return (float) Math.max(0, 10 * Math.log10((double) sum / samples));
    }

    public static void writeSilencePCM(MediaFormat format, FileChannel channel, long durationUs) throws IOException {
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        long bytes = rate * durationUs / 1_000_000L * channels * 2;
        ByteBuffer zeros = ByteBuffer.allocate(8192);
        while (bytes > 0) {
            zeros.clear();
            zeros.limit((int) Math.min(bytes, zeros.capacity()));
            bytes -= channel.write(zeros);
        }
    }

    /**
     * Decodes the extractor's first audio track from startUs to endUs into 16-bit PCM on channel;
     * returns the length written, in microseconds.
     */
    public static long cutAudioToFile(MediaExtractor extractor, FileChannel channel, long startUs, long endUs) throws IOException {
        int track = audioTrack(extractor);
        if (track < 0) {
            return 0;
        }
        extractor.selectTrack(track);
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        MediaFormat format = extractor.getTrackFormat(track);
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        MediaCodec decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        decoder.configure(format, null, null, 0);
        decoder.start();
        long written = 0;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        try {
            while (true) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(in), 0);
                        long time = extractor.getSampleTime();
                        if (size < 0 || time > endUs) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, time, 0);
                            extractor.advance();
                        }
                    }
                }
                int out = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat f = decoder.getOutputFormat();
                    rate = f.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = f.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (out >= 0) {
                    if (info.size > 0 && info.presentationTimeUs >= startUs && info.presentationTimeUs < endUs) {
                        ByteBuffer pcm = decoder.getOutputBuffer(out);
                        pcm.position(info.offset).limit(info.offset + info.size);
                        long room = (endUs - startUs) * rate / 1_000_000L * channels * 2 - written;
                        if (pcm.remaining() > room) {
                            pcm.limit(pcm.position() + (int) Math.max(0, room) / 2 * 2);
                        }
                        while (pcm.hasRemaining()) {
                            written += channel.write(pcm);
                        }
                    }
                    decoder.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            decoder.stop();
            decoder.release();
            extractor.unselectTrack(track);
        }
        return written * 1_000_000L / ((long) rate * channels * 2);
    }

    /** Encodes a 16-bit PCM WAV file to an AAC-LC stream with ADTS headers. */
    public static void encodeWAVToAAC(String wavPath, String aacPath, MediaFormat repFormat, VideoProgressListener listener) throws IOException {
        try (FileInputStream in = new FileInputStream(wavPath); FileOutputStream out = new FileOutputStream(aacPath)) {
            ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            if (in.read(head.array()) != 44) {
                throw new IOException("Not a WAV file: " + wavPath);
            }
            int channels = head.getShort(22);
            int rate = head.getInt(24);
            long total = Math.max(1, in.getChannel().size() - 44);
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, rate, channels);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, repFormat != null && repFormat.containsKey(MediaFormat.KEY_BIT_RATE)
                    ? repFormat.getInteger(MediaFormat.KEY_BIT_RATE) : 128_000);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024);
            MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            byte[] chunk = new byte[16 * 1024];
            long read = 0;
            boolean inputDone = false;
            try {
                while (true) {
                    if (!inputDone) {
                        int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                        if (index >= 0) {
                            ByteBuffer buffer = encoder.getInputBuffer(index);
                            int n = in.read(chunk, 0, Math.min(chunk.length, buffer.remaining()));
                            long time = read * 1_000_000L / ((long) rate * channels * 2);
                            if (n <= 0) {
                                encoder.queueInputBuffer(index, 0, 0, time, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                buffer.put(chunk, 0, n);
                                encoder.queueInputBuffer(index, 0, n, time, 0);
                                read += n;
                                if (listener != null) {
                                    listener.onProgress(Math.min(1f, (float) read / total));
                                }
                            }
                        }
                    }
                    int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (index >= 0) {
                        if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                            ByteBuffer aac = encoder.getOutputBuffer(index);
                            byte[] frame = new byte[info.size + 7];
                            aac.position(info.offset);
                            aac.get(frame, 7, info.size);
                            adtsHeader(frame, rate, channels);
                            out.write(frame);
                        }
                        encoder.releaseOutputBuffer(index, false);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            break;
                        }
                    }
                }
            } finally {
                encoder.stop();
                encoder.release();
            }
        }
    }

    private static void adtsHeader(byte[] frame, int rate, int channels) {
        int freqIndex = 4;
        for (int i = 0; i < ADTS_RATES.length; i++) {
            if (ADTS_RATES[i] == rate) {
                freqIndex = i;
            }
        }
        int length = frame.length;
        int profile = 2; // AAC LC
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF9;
        frame[2] = (byte) (((profile - 1) << 6) + (freqIndex << 2) + (channels >> 2));
        frame[3] = (byte) (((channels & 3) << 6) + (length >> 11));
        frame[4] = (byte) ((length & 0x7FF) >> 3);
        frame[5] = (byte) (((length & 7) << 5) + 0x1F);
        frame[6] = (byte) 0xFC;
    }

    private static int audioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }
}
