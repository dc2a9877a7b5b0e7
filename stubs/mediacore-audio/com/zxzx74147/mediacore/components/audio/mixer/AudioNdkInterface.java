// Stand-in for com.zxzx74147.mediacore's AudioNdkInterface, whose pcm_convert is native in the
// original library (not in the tree). This one does the same job in Java: 16-bit little-endian
// PCM is mixed or spread to the output channel count and resampled by linear interpolation.
package com.zxzx74147.mediacore.components.audio.mixer;

public class AudioNdkInterface {
    private AudioNdkInterface() {
    }

    /**
     * Converts inLen bytes of PCM16 from in (inRate Hz, inChannels) into out (outRate Hz,
     * outChannels) and returns the number of bytes written, never more than out holds.
     */
    public static int pcm_convert(byte[] in, int inLen, int inRate, int inChannels, byte[] out, int outRate,
                                  int outChannels) {
        if (in == null || out == null || inRate <= 0 || outRate <= 0 || inChannels <= 0 || outChannels <= 0) {
            return -1;
        }
        int inFrames = Math.min(inLen, in.length) / (2 * inChannels);
        if (inFrames == 0) {
            return 0;
        }
        int outFrames = (int) ((long) inFrames * outRate / inRate);
        outFrames = Math.min(outFrames, out.length / (2 * outChannels));
        for (int f = 0; f < outFrames; f++) {
            double pos = (double) f * inRate / outRate;
            int i0 = (int) pos;
            int i1 = Math.min(i0 + 1, inFrames - 1);
            double frac = pos - i0;
            for (int c = 0; c < outChannels; c++) {
                double a = sample(in, i0, inChannels, c, outChannels);
                double b = sample(in, i1, inChannels, c, outChannels);
                int v = (int) Math.round(a + (b - a) * frac);
                v = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
                int o = (f * outChannels + c) * 2;
                out[o] = (byte) v;
                out[o + 1] = (byte) (v >> 8);
            }
        }
        return outFrames * outChannels * 2;
    }

    /** One output channel's value of an input frame: the average of all input channels when
     * going down to mono, else the matching (or last) input channel. */
    private static double sample(byte[] in, int frame, int inChannels, int outChannel, int outChannels) {
        if (outChannels == 1 && inChannels > 1) {
            double sum = 0;
            for (int c = 0; c < inChannels; c++) {
                sum += read(in, frame * inChannels + c);
            }
            return sum / inChannels;
        }
        return read(in, frame * inChannels + Math.min(outChannel, inChannels - 1));
    }

    private static short read(byte[] in, int index) {
        return (short) ((in[index * 2] & 0xff) | (in[index * 2 + 1] << 8));
    }
}
