/*
 * Plays mono 16-bit PCM at 44100 Hz from an AudioDataSource through a streaming AudioTrack. play()
 * starts the track and then a fresh PlaybackThread. That thread keeps pulling chunks from the
 * source and writing them to the track, and it sleeps 10 ms whenever there is no data or the track
 * is not playing. When Apm.enable is set, each chunk is also resampled to 16000 Hz and fed to
 * Apm's render stream in 160-sample frames before the original chunk is written. stop() and
 * release() end the loop by clearing the thread's running flag.
 */
package cn.peldarel.baobao.bbplayer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.sinowave.ddp.Apm;
import com.zxzx74147.mediacore.components.audio.mixer.AudioNdkInterface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class AudioPlayer {
    // samples handed to the render stream per call
    private static final int FRAME_SIZE = 160;

    private class PlaybackThread extends Thread {
        /**
         * Checked at the top of each loop iteration; stopPlayback clears it so run() breaks out.
         */
        private Boolean running = false;

        public void startPlayback() {
            synchronized(running) {
                running = true;
            }
            // The flag is set before the thread starts, so the first check in run() sees true.
            super.start();
        }

        public void stopPlayback() {
            synchronized(running) {
                // A second stop on the same thread returns early.
                if (running == false) return;
                running = false;
            }
        }

        public void run() {
            while (true) {
                synchronized(running) {
                    if (running == false) break;
                }

                short[] audioData = dataSource.getAudioDataInPCM16();
                // The chunk has already been taken from the source at this point. If the track is
                // not playing, for example after stop(), that chunk is dropped rather than queued.
                if((audioData == null) || (audioData.length == 0) || (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING)){
                    try {
                        sleep(10,0);
                    } catch (InterruptedException e) {
                    }
                    continue;
                }

                // Checked again after the pull, so a stop that arrives during the pull skips the
                // write.
                if (running) {
                    if (Apm.enable) {
                        // Two bytes per sample, filled below in little-endian order.
                        byte[] pcmByte = new byte[audioData.length*2];
                        // resampled from 44100 Hz to 16000 Hz
                        byte[] pOutput = new byte[(int) (pcmByte.length * 0.3628118F) + 1];
                        //声道数也需要与源码一致

                        ByteBuffer.wrap(pcmByte).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(audioData);
                        // Arguments: input byte length, source rate 44100 mono, target 16000 mono.
                        // outSize is used as a byte count and halved below to get samples.
                        int outSize = AudioNdkInterface.pcm_convert(pcmByte, audioData.length*2, 44100, 1, pOutput, 16000, 1);
                        ShortBuffer shortBuffer = ByteBuffer.wrap(pOutput).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                        try {
                            // Splits the resampled samples into 160-sample frames. Example: 1024
                            // input samples give 2048 bytes, an output buffer of 744 bytes (2048 ×
                            // 0.3628118 = 743, plus 1) and, if fully used, 372 samples. That makes
                            // frames j = 0, 1 and 2, with the last frame holding 52 samples.
                            for (int j = 0; j * FRAME_SIZE < outSize/2; j++) {

                                int readsize = FRAME_SIZE;
                                if((j+1)*FRAME_SIZE>outSize/2){
                                    readsize = outSize/2 - j*FRAME_SIZE;
                                }

                                // Always a full frame, so a short last frame is padded with zeros
                                // after readsize.
                                short[] tmp = new short[FRAME_SIZE];
                                shortBuffer.get(tmp, 0, readsize);
                                Apm.getInstance().ProcessRenderStream(tmp, 0);
                            }
                        }catch (Exception e){

                            e.printStackTrace();
                        }
                    }

                    try {
                        // Writes the original 44100 Hz samples. The resampled copy only goes to
                        // Apm.
                        audioTrack.write(audioData, 0, audioData.length);
                    } catch (IllegalStateException e) {

                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private AudioDataSource dataSource = null;

    private int flushOnPlay = 0;

    private AudioTrack audioTrack = null;
    private PlaybackThread playbackThread;

    private int bufferSize = 0;



    public AudioPlayer(AudioDataSource source, int nflushOnPlay) {
        flushOnPlay = nflushOnPlay;

        dataSource = source;

        // Ten bytes above the platform minimum for this rate and format.
        bufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT) + 10;




        // Created here but not started until play().
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);



    }

    public void release() {
        if (playbackThread != null) {
            playbackThread.stopPlayback();
            playbackThread = null;
        }

        // Called after the thread's flag is cleared. It does not wait for the thread to leave its
        // loop.
        audioTrack.release();
    }

    public void play() {
        // A track that is already playing keeps its current thread, so repeated play() calls never
        // start a second one.
        if ((audioTrack == null) || (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)) {
            return;
        }



        // With 1, which Player passes, any data still queued in the track is discarded before
        // playback resumes.
        if (flushOnPlay == 1) {
            audioTrack.flush();
        }

        try {
            audioTrack.play();
            // A new thread on each play(), because a Java Thread cannot be started twice.
            playbackThread = new PlaybackThread();
            playbackThread.startPlayback();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        // Returns early only when the track is already STOPPED.
        if ((audioTrack == null) || (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED)) {
            return;
        }

        try {
            // Failures are ignored so the thread below is still told to stop.
            audioTrack.stop();
        } catch (IllegalStateException e) {
        }

        if (playbackThread != null) {
            playbackThread.stopPlayback();
            playbackThread = null;

        }
    }
}
