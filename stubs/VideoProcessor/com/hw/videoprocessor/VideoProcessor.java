// Stands in for VideoProcessor (com.github.yellowcath:VideoProcessor, not served here):
// cuts a video to a time range, and puts a voice recording under a video in place of its sound,
// by copying samples between MediaExtractor and MediaMuxer. Nothing is re-encoded: the streams keep
// their own size, bitrate, frame rate and audio format, and the processor's settings for those are
// taken but not applied. mixAudioTrack decodes two sounds, mixes them and encodes the mix to AAC.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.hw.videoprocessor.util.AudioUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /**
     * Writes the video track of videoPath and the audio of audioPath (a WAV is encoded to AAC
     * first), cut to the video's length, to outPath.
     */
    public static void addOrReplaceVoice(Context context, String videoPath, String audioPath, String outPath) throws IOException {
        File temp = null;
        if (AudioUtil.isWav(audioPath)) {
            temp = File.createTempFile("voice", ".aac", context.getCacheDir());
            AudioUtil.encodeWAVToAAC(audioPath, temp.getAbsolutePath(), null, null);
            audioPath = temp.getAbsolutePath();
        }
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = new MediaExtractor();
        MediaMuxer muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            video.setDataSource(videoPath);
            audio.setDataSource(audioPath);
            int vTrack = track(video, "video/");
            int aTrack = track(audio, "audio/");
            MediaFormat vFormat = video.getTrackFormat(vTrack);
            long duration = vFormat.containsKey(MediaFormat.KEY_DURATION) ? vFormat.getLong(MediaFormat.KEY_DURATION) : Long.MAX_VALUE;
            int vOut = muxer.addTrack(vFormat);
            int aOut = aTrack >= 0 ? muxer.addTrack(audio.getTrackFormat(aTrack)) : -1;
            muxer.start();
            copy(video, vTrack, muxer, vOut, 0, Long.MAX_VALUE);
            if (aOut >= 0) {
                copy(audio, aTrack, muxer, aOut, 0, duration);
            }
            muxer.stop();
        } finally {
            muxer.release();
            video.release();
            audio.release();
            if (temp != null) {
                temp.delete();
            }
        }
    }

    /**
     * Mixes the sound of videoInput (videoVolume percent) with audioInput (aacVolume percent, faded
     * in and out over the given seconds) from startTimeMs to endTimeMs, encodes it to AAC and writes
     * it under videoInput's picture to output; when videoInput has no picture, output holds the
     * mixed sound alone.
     */
    public static void mixAudioTrack(Context context, String videoInput, String audioInput, String output,
                                     Integer startTimeMs, Integer endTimeMs, int videoVolume, int aacVolume,
                                     float fadeInSec, float fadeOutSec) throws IOException {
        long startUs = startTimeMs == null ? 0 : startTimeMs * 1000L;
        long endUs = endTimeMs == null || endTimeMs <= 0 ? Long.MAX_VALUE : endTimeMs * 1000L;
        File dir = context.getCacheDir();
        File pcmA = File.createTempFile("mix_a", ".pcm", dir);
        File pcmB = File.createTempFile("mix_b", ".pcm", dir);
        File wav = File.createTempFile("mix", ".wav", dir);
        File aac = File.createTempFile("mix", ".aac", dir);
        try {
            int[] fa = decodePcm(videoInput, pcmA, startUs, endUs);
            int[] fb = decodePcm(audioInput, pcmB, 0, endUs == Long.MAX_VALUE ? Long.MAX_VALUE : endUs - startUs);
            int[] out = fa[0] > 0 ? fa : fb;
            short[] a = readPcm(pcmA);
            short[] b = readPcm(pcmB);
            int channels = out[1];
            int frames = fa[0] > 0 ? a.length / channels : b.length / Math.max(1, fb[1]) * out[0] / Math.max(1, fb[0]);
            long fadeIn = (long) (fadeInSec * out[0]);
            long fadeOut = (long) (fadeOutSec * out[0]);
            ByteBuffer pcm = ByteBuffer.allocate(frames * channels * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            for (int f = 0; f < frames; f++) {
                float gain = aacVolume / 100f;
                if (fadeIn > 0 && f < fadeIn) gain *= f / (float) fadeIn;
                if (fadeOut > 0 && frames - f < fadeOut) gain *= (frames - f) / (float) fadeOut;
                int fbFrame = fb[0] > 0 ? (int) ((long) f * fb[0] / out[0]) : -1;
                for (int c = 0; c < channels; c++) {
                    int ia = f * channels + c;
                    float va = fa[0] > 0 && ia < a.length ? a[ia] * videoVolume / 100f : 0f;
                    int ib = fbFrame < 0 ? -1 : fbFrame * fb[1] + Math.min(c, fb[1] - 1);
                    float vb = ib >= 0 && ib < b.length ? b[ib] * gain : 0f;
                    pcm.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, va + vb)));
                }
            }
            try (java.io.FileOutputStream wavOut = new java.io.FileOutputStream(wav)) {
                int dataSize = pcm.capacity();
                ByteBuffer head = ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                head.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes()).put("fmt ".getBytes())
                        .putInt(16).putShort((short) 1).putShort((short) channels).putInt(out[0])
                        .putInt(out[0] * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                        .put("data".getBytes()).putInt(dataSize);
                wavOut.write(head.array());
                wavOut.write(pcm.array());
            }
            AudioUtil.encodeWAVToAAC(wav.getAbsolutePath(), aac.getAbsolutePath(), null, null);
            MediaExtractor probe = new MediaExtractor();
            boolean hasVideo;
            try {
                probe.setDataSource(videoInput);
                hasVideo = false;
                for (int i = 0; i < probe.getTrackCount(); i++) {
                    String mime = probe.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    hasVideo |= mime != null && mime.startsWith("video/");
                }
            } finally {
                probe.release();
            }
            if (hasVideo) {
                addOrReplaceVoice(context, videoInput, aac.getAbsolutePath(), output);
            } else {
                java.nio.file.Files.copy(aac.toPath(), new File(output).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            pcmA.delete();
            pcmB.delete();
            wav.delete();
            aac.delete();
        }
    }

    /** Decodes path's first audio track into 16-bit PCM in pcm; returns {sampleRate, channels}, or {0, 0} without sound. */
    private static int[] decodePcm(String path, File pcm, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pcm)) {
            extractor.setDataSource(path);
            int track = track(extractor, "audio/");
            if (track < 0) {
                return new int[]{0, 0};
            }
            MediaFormat format = extractor.getTrackFormat(track);
            AudioUtil.cutAudioToFile(extractor, out.getChannel(), startUs, endUs);
            return new int[]{format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)};
        } finally {
            extractor.release();
        }
    }

    private static short[] readPcm(File pcm) throws IOException {
        byte[] bytes = java.nio.file.Files.readAllBytes(pcm.toPath());
        short[] samples = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    private static int track(MediaExtractor extractor, String mimePrefix) throws IOException {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        if (mimePrefix.startsWith("video")) {
            throw new IOException("No video track");
        }
        return -1;
    }

    /** Copies the samples of track from the sync frame at or before startUs up to endUs, shifted to start at 0. */
    private static void copy(MediaExtractor extractor, int track, MediaMuxer muxer, int outTrack, long startUs, long endUs) {
        extractor.selectTrack(track);
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        long base = Math.max(0, extractor.getSampleTime());
        MediaFormat format = extractor.getTrackFormat(track);
        int max = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
        ByteBuffer buffer = ByteBuffer.allocate(max);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            info.offset = 0;
            info.size = extractor.readSampleData(buffer, 0);
            long time = extractor.getSampleTime();
            if (info.size < 0 || time > endUs) {
                break;
            }
            info.presentationTimeUs = time - base;
            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            muxer.writeSampleData(outTrack, buffer, info);
            extractor.advance();
        }
        extractor.unselectTrack(track);
    }

    public static class Processor {
        private String input;
        private String output;
        private long startTimeUs;
        private long endTimeUs = Long.MAX_VALUE;

        Processor(Context context) {
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            return this;
        }

        public Processor outHeight(int outHeight) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor iFrameInterval(int iFrameInterval) {
            return this;
        }

        public Processor audioSampleRate(int audioSampleRate) {
            return this;
        }

        public Processor audioChannelCount(int audioChannelCount) {
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeUs = startTimeMs * 1000L;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeUs = endTimeMs * 1000L;
            return this;
        }

        /** Writes the input's tracks between the start and end times to the output. */
        public void process() throws IOException {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            try {
                extractor.setDataSource(input);
                int[] outTracks = new int[extractor.getTrackCount()];
                for (int i = 0; i < outTracks.length; i++) {
                    outTracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
                }
                muxer.start();
                for (int i = 0; i < outTracks.length; i++) {
                    copy(extractor, i, muxer, outTracks[i], startTimeUs, endTimeUs);
                }
                muxer.stop();
            } finally {
                muxer.release();
                extractor.release();
            }
        }
    }
}
