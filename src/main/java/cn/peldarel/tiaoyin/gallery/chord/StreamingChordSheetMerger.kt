/*
 * Merges chords into a WAV file while they are still being recorded. Callers enqueue timestamped
 * chords from any thread, and a worker thread started by start blocks on the queue. When a chord
 * arrives, the worker knows how long the previous chord lasted and writes that many milliseconds
 * of its asset as PCM into a temporary file. finish enqueues a marker carrying the total duration
 * and waits for the worker to write the WAV, while cancel interrupts the worker instead.
 */
package cn.peldarel.tiaoyin.gallery.chord

import android.media.AudioFormat
import android.media.MediaExtractor
import android.media.MediaFormat

import app.context.AppContext
import cn.peldarel.tiaoyin.media.util.MediaUtil

import com.hw.videoprocessor.util.AudioUtil
import com.hw.videoprocessor.util.PcmToWavUtil

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingDeque

class StreamingChordSheetMerger(val file:File) {


    val mQueue = LinkedBlockingDeque<ChordWithTimestamp>()
    var mThread: Thread? = null
    var mLastChord:ChordWithTimestamp? = null

    /**
     * Serves as the end marker, recognised by ==, and its asset supplies the audio format; finish
     * sets its time.
     */
    val mFinishChord = ChordWithTimestamp(ChordsUtils.mGuitarString, 0)

    fun addChordWithTimestamp(chord: ChordWithTimestamp) {
        mQueue.put(chord)
    }

    val mProcessRunnable: Runnable = Runnable {
        val assets = AppContext.application!!.assets
        // target output pcm file path
        val pcmFile = File(file.absolutePath + ".temp")
        val destChannel = FileOutputStream(pcmFile).channel

        val extractor2 = MediaExtractor()

        val formatAfd = assets.openFd(mFinishChord.chord.filePath)
        extractor2.setDataSource(formatAfd.fileDescriptor,
                formatAfd.startOffset,
                formatAfd.length)

        val selectTrack = MediaUtil.selectAudioTrack(extractor2)

        val trackFormat = extractor2.getTrackFormat(selectTrack)
        extractor2.release()
        formatAfd.close()

        var timePosition = 0L

        try {


            while (true) {
                // blocks until the next chord (or the finish marker) arrives
                val thisChord = mQueue.take()
                // With no previous chord there is nothing to play yet, only leading silence up to
                // the first timestamp.
                if (mLastChord == null) {
                    // leading silence before the first chord
                    if (thisChord.time > 0) {
                        AudioUtil.writeSilencePCM(trackFormat, destChannel, (thisChord.time) * 1000)
                    }
                } else {

                    val extractor = MediaExtractor()
                    val afd = assets.openFd(mLastChord!!.chord.filePath)
                    extractor.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                    )
                    afd.close()
                    val sourceDuration = (thisChord.time - timePosition) * 1000

                    val time = AudioUtil.cutAudioToFile(extractor, destChannel, 0, sourceDuration) / 1000
                    extractor.release()

                    // Pads with silence when the asset ends early: a 700 ms asset for a 1000 ms
                    // gap gets 300 ms of silence.
                    if (time < thisChord.time - timePosition) {
                        AudioUtil.writeSilencePCM(trackFormat, destChannel, (thisChord.time - timePosition - time) * 1000)
                    }
                }
                timePosition = thisChord.time
                mLastChord = thisChord

                // The marker's own audio is never written; it only closes the last chord at
                // durationMs.
                if (mFinishChord == thisChord) {

                    destChannel.force(false)
                    destChannel.close()

                    val pcmToWavUtil = PcmToWavUtil(trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                            AudioFormat.CHANNEL_IN_MONO,
                            trackFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                            AudioFormat.ENCODING_PCM_16BIT
                    )

                    pcmToWavUtil.pcmToWav(pcmFile.absolutePath, file.absolutePath)

                    break
                }
            }
        } catch (e:Exception) {
            // An interrupt from cancel makes take throw InterruptedException, which lands here;
            // the temporary PCM file is removed either way.
            destChannel.close()
        } finally {
            pcmFile.delete()
        }
    }

    fun start() {
        mThread = Thread(mProcessRunnable)
        mThread?.start()
        mLastChord = null
    }

    fun finish(durationMs:Long) {
        mFinishChord.time = durationMs
        mQueue.add(mFinishChord)
        // Blocks the caller until the worker has written the WAV or failed.
        mThread?.join()
        mThread = null
    }

    fun cancel() {
        mThread?.interrupt()
        mThread = null
    }


}
