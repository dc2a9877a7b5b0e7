// Stand-in for the Baidu adp library's com.baidu.adp.lib.voice.Amrnb, the Java face of a native
// AMR-NB encoder (libamrnb). The native library is not in the tree, so the stand-in reports it as
// not loaded and encodes nothing: encoderEncode returns -1 and writes no bytes.
package com.baidu.adp.lib.voice;

public class Amrnb {
    public static boolean bLoadLibrary = false;

    private static final Amrnb INSTANCE = new Amrnb();

    public static Amrnb getInstance() {
        return INSTANCE;
    }

    public void encoderInit() {
    }

    public int encoderEncode(int mode, short[] pcm, byte[] out) {
        return -1;
    }
}
