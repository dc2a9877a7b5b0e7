// Stand-in for com.sinowave.ddp.Apm, the Java face of a native WebRTC audio-processing module.
// The native library is not in the tree, so processing is off (enable stays false) and the render
// (far-end reference) stream is taken and left as it is.
package com.sinowave.ddp;

public class Apm {
    public static boolean enable = false;

    private static final Apm INSTANCE = new Apm();

    public static Apm getInstance() {
        return INSTANCE;
    }

    /** Takes a 10 ms far-end frame as the echo reference; returns 0, or -1 for a missing frame. */
    public int ProcessRenderStream(short[] frame, int offset) {
        return frame == null ? -1 : 0;
    }
}
