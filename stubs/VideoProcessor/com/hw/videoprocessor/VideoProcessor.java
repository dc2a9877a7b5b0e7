// Stands in for VideoProcessor (com.github.yellowcath:VideoProcessor, not served here):
// cuts a video to a time range, and puts a voice recording under a video in place of its sound,
// by copying samples between MediaExtractor and MediaMuxer. Nothing is re-encoded: the streams keep
// their own size, bitrate, frame rate and audio format, and the processor's settings for those are
// taken but not applied.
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
