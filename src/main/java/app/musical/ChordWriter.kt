/*
 * Renders queued chord changes into one WAV file on a background thread. start3 launches the
 * thread, enqueue feeds timestamped chords, and finish enqueues the guitar-chord sentinel with the
 * final duration and waits for the thread. Each chord's audio plays until the next chord's time,
 * with silence padding gaps, and the header is written last once the data size is known.
 */
package app.musical

import android.media.MediaExtractor
import android.media.MediaFormat
import app.context.AppContext
import app.util.FileStorage
import cn.peldarel.tiaoyin.gallery.chord.ChordWithTimestamp
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingDeque
import app.codec.AdtsHeaderWriter
import app.codec.WavHeader

class ChordWriter(private val outputFile: File) {
    /**
     * Sentinel and format source: its audio file fixes the format, and finish stamps it with the
     * duration to end the loop.
     */
    private val initialChord = ChordWithTimestamp(
        MusicalRepository.getGuitarChord(), 0L
    )
    private var lastChord: ChordWithTimestamp? = null
    private val queue = LinkedBlockingDeque<ChordWithTimestamp>()

    private fun writeWav() {

        val application = AppContext.application!!
        val assetManager = application.assets
        val outputStream = FileOutputStream(outputFile)
        val outputChannel = outputStream.channel
        val extractor = MediaExtractor()
        if (initialChord.chord.isBuildIn) {
            assetManager.openFd(initialChord.chord.filePath).run {
                extractor.setDataSource(fileDescriptor, startOffset, length)
                close()
            }
        } else {
            extractor.setDataSource(FileStorage.getFile(initialChord.chord.filePath).absolutePath)
        }
        // The guitar chord's track supplies channel count and rate for the silence and the header;
        // bitrate holds the KEY_SAMPLE_RATE value.
        val format = extractor.getTrackFormat(ImageFileUtil.selectAudioTrack(extractor))
        extractor.release()
        val channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        val bitrate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        try {
            // Reserve room for the WAV header, filled in once the length is known
            outputChannel.write(ByteBuffer.wrap(ByteArray(44)))
            var index = 0L
            // Thread.interrupted clears the flag; an interrupt while blocked in take throws
            // InterruptedException, which ends writing without a header and keeps the file.
            while (!Thread.interrupted()) {
                val chord = queue.take()
                if (lastChord == null) {
                    if (chord.time > 0L) {
                        // The first chord is preceded by silence from zero; times are
                        // milliseconds, passed multiplied by 1000, so 1500 ms becomes 1,500,000.
                        AdtsHeaderWriter.writeSilence(format, outputChannel, chord.time * 1000)
                    }
                } else {
                    val source = lastChord!!
                    // The previous chord may play only until this one starts: previous at 1000 ms
                    // and this at 3000 ms caps it at 2000 ms.
                    val pushedTime = chord.time - index
                    val extractor2 = MediaExtractor()
                    if (source.chord.isBuildIn) {
                        assetManager.openFd(source.chord.filePath).run {
                            extractor2.setDataSource(fileDescriptor, startOffset, length)
                            close()
                        }
                    } else {
                        extractor2.setDataSource(
                            FileStorage.getFile(source.chord.filePath).absolutePath
                        )
                    }
                    val playedTime =
                        try {
                            AdtsHeaderWriter.copyAudio(extractor2, outputChannel, 0L, pushedTime * 1000)
                        } finally {
                            extractor2.release()
                        }
                    // If copyAudio returns 1,200,000, index becomes 2200, below 3000, so 800 ms of
                    // silence is written next.
                    index += playedTime / 1000
                    if (index < chord.time) {
                        AdtsHeaderWriter.writeSilence(
                            format,
                            outputChannel,
                            (chord.time - index) * 1000
                        )
                    }
                }
                // The next gap is measured from this chord's start, whatever was actually played.
                index = chord.time
                lastChord = chord
                if (initialChord == chord) {
                    break
                }
            }
            // Data size excludes the 44-byte header, RIFF size adds 36, and byte rate assumes two
            // bytes per sample: 44100 Hz stereo gives 176,400.
            val header2 = WavHeader.build(
                outputChannel.size() - 44,
                outputChannel.size() - 44 + 36,
                bitrate,
                channels,
                (bitrate * 2 * channels).toLong()
            )
            // Overwrites the zeroed placeholder at position 0; the channel position stays at the
            // end.
            outputChannel.write(ByteBuffer.wrap(header2), 0L)
            outputChannel.force(false)
        } catch (e: InterruptedException) {
        }  catch (e: Exception) {
            // It may have been canceled. The file has no header then, so it is removed: callers
            // skip a missing chord file rather than take it for a recording.
            outputFile.delete()
        } finally {
            outputChannel.close()
            thread = null
        }
    }

    private val task = Runnable { writeWav() }

    private var thread: Thread? = null

    fun interrupt() {
        thread?.interrupt()
        thread = null
    }

    fun finish(duration: Long) {
        initialChord.time = duration
        // The sentinel goes last in the queue, so every chord enqueued before it is written first.
        queue.add(initialChord)
        // Blocks the caller until the header is written or writing fails.
        thread?.join()
        thread = null
    }

    fun start3() {
        thread = Thread(task)
        thread?.start()
        lastChord = null
    }

    fun enqueue(chordInfo: ChordWithTimestamp) {
        queue.put(chordInfo)
    }
}
