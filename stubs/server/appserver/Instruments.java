// Stand-in for the server's instrument packages, listed in /sys/resume's musicInst: one zip for each
// instrument the app downloads (types 2 to 8 of its res/raw/musicials.json), holding that
// instrument's chord sounds under the file names of its res/raw/chords.json (C_maj.wav ... B_aug.wav:
// 12 roots, 8 kinds each). The sounds are made here, placeholder tones of each chord's notes as
// 8 kHz 8-bit mono WAV like the built-in piano's, each instrument in its own octave and timbre. The
// bytes are fixed, so fileMd5 (the zip's MD5) is the same on every start.
package appserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Instruments {
    private static final int RATE = 8000;
    private static final int SAMPLES = RATE * 2 / 5;
    private static final String[] ROOTS = {"C", "Cs", "D", "Ds", "E", "F", "Fs", "G", "Gs", "A", "As", "B"};
    private static final String[] KINDS = {"maj", "m", "7", "maj7", "m7", "sus4", "dim", "aug"};
    /** Each kind's notes, in semitones above the root. */
    private static final int[][] STEPS = {{0, 4, 7}, {0, 3, 7}, {0, 4, 7, 10}, {0, 4, 7, 11}, {0, 3, 7, 10},
            {0, 5, 7}, {0, 3, 6}, {0, 4, 8}};
    /** type, octave (from middle C), decay per second, then the weights of its harmonics. */
    private static final double[][] VOICES = {
            {2, -1, 3, 1, 0.5, 0.33, 0.25},
            {3, -1, 6, 1, 0.3},
            {4, 0, 4, 1, 0, 0.2},
            {5, 0, 0, 1, 0.8, 0.6, 0.4},
            {6, 1, 7, 1, 0.4},
            {7, 1, 10, 1, 0.2, 0.1},
            {8, 1, 5, 1, 0.6, 0.2}};

    private Instruments() {
    }

    /** The inst list: type, url and fileMd5 of each package, made and stored as media on first use. */
    static List<Map<String, Object>> insts(ServerState state) {
        List<Map<String, Object>> insts = new ArrayList<>();
        for (double[] voice : VOICES) {
            String key = "inst" + (int) voice[0] + ".zip";
            if (!state.media.containsKey(key)) {
                state.storeMedia(key, zip(voice), "application/zip");
            }
            Map<String, Object> inst = new LinkedHashMap<>();
            inst.put("type", (int) voice[0]);
            inst.put("url", state.mediaUrl(key));
            inst.put("fileMd5", md5(state.media.get(key)));
            insts.add(inst);
        }
        return insts;
    }

    private static byte[] zip(double[] voice) {
        // one tone per semitone the chords reach (root up to B, steps up to 11), summed per chord
        double[][] notes = new double[ROOTS.length + 11][SAMPLES];
        for (int n = 0; n < notes.length; n++) {
            double hz = 261.63 * StrictMath.pow(2, voice[1] + n / 12.0);
            for (int h = 1; h + 2 < voice.length && hz * h < RATE / 2.0; h++) {
                for (int i = 0; i < SAMPLES; i++) {
                    double t = (double) i / RATE;
                    notes[n][i] += voice[h + 2] * StrictMath.sin(2 * Math.PI * hz * h * t) * StrictMath.exp(-voice[2] * t);
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int root = 0; root < ROOTS.length; root++) {
                for (int kind = 0; kind < KINDS.length; kind++) {
                    ZipEntry entry = new ZipEntry(ROOTS[root] + "_" + KINDS[kind] + ".wav");
                    entry.setTimeLocal(LocalDateTime.of(2020, 1, 1, 0, 0));
                    zip.putNextEntry(entry);
                    zip.write(wav(notes, root, STEPS[kind]));
                    zip.closeEntry();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static byte[] wav(double[][] notes, int root, int[] steps) {
        double peak = 1e-9;
        double[] sum = new double[SAMPLES];
        for (int i = 0; i < SAMPLES; i++) {
            for (int step : steps) {
                sum[i] += notes[root + step][i];
            }
            peak = Math.max(peak, Math.abs(sum[i]));
        }
        ByteBuffer wav = ByteBuffer.allocate(44 + SAMPLES).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + SAMPLES).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes()).putInt(SAMPLES);
        for (double s : sum) {
            wav.put((byte) (128 + Math.round(100 * s / peak)));
        }
        return wav.array();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
