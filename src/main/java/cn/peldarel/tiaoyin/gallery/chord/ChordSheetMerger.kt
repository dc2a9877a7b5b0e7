/*
 * Builds a WAV file offline from a complete timestamped chord sheet. Each chord's audio asset is
 * appended as raw PCM to a temporary file, which is then wrapped in a WAV header. Silence fills
 * the gaps before chords and after the last one, so the output covers durationMs. Sheet times are
 * milliseconds, while AudioUtil is given and returns values 1000 times larger.
 */
package cn.peldarel.tiaoyin.gallery.chord

import android.content.Context
import android.media.AudioFormat
import android.media.MediaExtractor
import android.media.MediaFormat

import cn.peldarel.tiaoyin.media.util.MediaUtil

import com.hw.videoprocessor.util.AudioUtil
import com.hw.videoprocessor.util.PcmToWavUtil

import java.io.File
import java.io.FileOutputStream

object ChordSheetMerger {

    fun process(context: Context, file: File, durationMs: Long, chordSheet: List<ChordWithTimestamp>) {

        // An empty sheet returns before any file is created.
        if (chordSheet.isEmpty()) return

        val assets = context.assets

        // target output pcm file path
        val pcmPath = file.absolutePath + ".temp"
        val pcmFile = File(pcmPath)
        val wavPath = file.absolutePath

        val fileOutputStream = FileOutputStream(pcmFile)
        val destChannel = fileOutputStream.channel

        // read the audio format from the first chord's asset

        val firstChord = chordSheet.first()
        val firstFilePath = firstChord.chord.filePath

        val extractor2 = MediaExtractor()
        val firstAfd = assets.openFd(firstFilePath)
        extractor2.setDataSource(firstAfd.fileDescriptor,
                firstAfd.startOffset,
                firstAfd.length)

        // The sample rate and channel count for silence padding and the WAV header come from the
        // first chord's asset.
        val selectTrack = MediaUtil.selectAudioTrack(extractor2)

        val trackFormat = extractor2.getTrackFormat(selectTrack)
        extractor2.release()
        firstAfd.close()

        var timePosition = 0L

        chordSheet.forEachIndexed { index, chordWithTimestamp ->

            if (timePosition >= durationMs) {
                return@forEachIndexed
            }

            val nextChord = if (index + 1 < chordSheet.size) chordSheet[index + 1] else null

            // pad with silence up to this chord's start
            if (chordWithTimestamp.time > timePosition) {
                AudioUtil.writeSilencePCM(trackFormat, destChannel, (chordWithTimestamp.time - timePosition) * 1000)
                timePosition = chordWithTimestamp.time
            }

            // Each chord plays until the next chord's time, or until durationMs for the last one:
            // with chords at 0 and 1000 ms and durationMs 2500, the cuts are 1000 and 1500 ms.
            val sourceDuration = nextChord?.run { (nextChord.time - chordWithTimestamp.time) * 1000 }
                    ?: (durationMs - chordWithTimestamp.time) * 1000

            val extractor = MediaExtractor()

            val thisChord = chordWithTimestamp.chord
            val filePath = thisChord.filePath

            val afd = assets.openFd(filePath)
            extractor.setDataSource(afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
            )
            afd.close()

            val time = AudioUtil.cutAudioToFile(extractor, destChannel, 0, sourceDuration) / 1000

            // If the asset is shorter than requested, timePosition falls behind, and the next
            // chord's silence padding makes up the gap.
            timePosition += time
            extractor.release()

        }

        if (durationMs > timePosition) {
            AudioUtil.writeSilencePCM(trackFormat, destChannel, (durationMs - timePosition) * 1000)
        }

        destChannel.close()
        val pcmToWavUtil = PcmToWavUtil(trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                AudioFormat.CHANNEL_IN_MONO,
                trackFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT),
                AudioFormat.ENCODING_PCM_16BIT
        )

        pcmToWavUtil.pcmToWav(pcmFile.absolutePath, wavPath)
        pcmFile.delete()

    }

}
