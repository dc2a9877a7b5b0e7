/*
 * Static JNI front for a native audio processing library. It covers applying effects, denoising,
 * trimming, combining, converting, measuring volume and format conversion, and each native call
 * returns an int or double result. The static block loads three libraries once, when the class
 * initialises. The Java audioEffect overloads fill in defaults and end in the eight-argument
 * native method. Progress and completion go through aueffectProcess and aueffectComplete to a
 * single static listener that every call shares, so concurrent jobs report to the same listener.
 */
package cn.peldarel.audioeffect;

public class BBAudioEffect {
    /**
     * Shared by all processing calls. setListener replaces the previous listener, and null turns
     * forwarding off.
     */
    private static AudioEffectListener mListener;
    /**
     * The values below are passed as the effect argument of audioEffect. 0 means no effect.
     */
    public static final int AU_EFFECT_ID_NONE           = 0x00;
    public static final int AU_EFFECT_ID_BATHROOM       = 0x01;
    public static final int AU_EFFECT_ID_HALLWAY        = 0x02;
    public static final int AU_EFFECT_ID_GARAGE         = 0x03;
    public static final int AU_EFFECT_ID_SINGGOD        = 0x04;
    public static final int AU_EFFECT_ID_KONGLING       = 0x05;
    public static final int AU_EFFECT_ID_BIRDCALL       = 0x06;
    public static final int AU_EFFECT_ID_CHURCH        = 0x07;
    public static final int AU_EFFECT_ID_SEAWAVE       = 0x08;
    public static final int AU_EFFECT_ID_MIAOMIAO       = 0x09;
    public static final int AU_EFFECT_ID_LOVERS         = 0x0a;
    public static final int AU_EFFECT_ID_HIFISTUDIO         = 0x0b;

    static {
        try {
            // Loaded in this order inside a single try. If one load fails, the loads after it are
            // skipped. Catching Error, which includes UnsatisfiedLinkError, lets class
            // initialisation finish anyway, but native calls into a library that was not loaded
            // will then fail.
            System.loadLibrary("ffmpeg");
            System.loadLibrary("sox");
            System.loadLibrary("audioeffect");
        } catch (Error e) {
            e.printStackTrace();
            System.out.println("Could not load rtspstreamer library!");
        }
    }


    public interface AudioEffectListener{
        void onProcess(int progress,int total);
        void onComplete(int result);
    }

    public static void setListener(AudioEffectListener listener){
        mListener = listener;
    }

    /**
     * Uses no mix track (empty path, weight 0) and goes through the seven-argument overload, which
     * adds product mode 0.
     */
    public static int audioEffect(String[] inputFile, String outputFile, int effect, float[] noiseCover, float gaussian){
        return audioEffect(inputFile,outputFile,effect,noiseCover,gaussian,"",0);
    }


    /**
     * Same defaults for the mix, but passes the given product mode straight to the native method.
     */
    public static int audioEffect(String[] inputFile, String outputFile, int effect, float[] noiseCover, float gaussian,int audiProductMode){
        return audioEffect(inputFile,outputFile,effect,noiseCover,gaussian,"",0, audiProductMode);
    }

    public static int audioEffect(String[] inputFile, String outputFile, int effect, float[] noiseCover, float gaussian,
                                  String audioMix, float audioMixWeight){
        // Product mode defaults to 0 here.
        return audioEffect(inputFile,outputFile,effect,noiseCover,gaussian,audioMix,audioMixWeight, 0);
    }
    /**
     * Does nothing when no listener is set. The values are passed on unchanged, so their meaning
     * and scale are set by the caller.
     */
    public static void aueffectProcess(int progress,int total){
        if(mListener!=null){
            mListener.onProcess(progress,total);
        }
    }
    public static void aueffectComplete(int result){
        if(mListener!=null){
            mListener.onComplete(result);
        }
    }
    /**
     * The native call every audioEffect overload ends in. noiseCover and gaussian are passed
     * through as given.
     */
    public static native int audioEffect(String[] inputFile, String outputFile, int effect, float[] noiseCover, float gaussian,
                                         String audioMix, float audioMixWeight,int audiProductMode);
    public static native int audioDenoise(String inputFile, String outputFile);
    public static native int trim(String inputFile, String outputFile, float start, float end);
    public static native int combineAudio(String[] files, String outputFile, float[] weights, float[] starts, float[] durations, float[] fadeTimes);
    public static native int convertAudio(String inputFile, String outputFile, int samprate, int numChannels);
    public static native int maxVolume(String inputFile);
    public static native int test(String inputFile, String outputFile, int effect, int samprate, int numChannels, int GaussianLength, int xingType, int modifyRangeStart, int modifyRangeEnd, float noiseThreshold, float[][] maxChangeCurve, float changeFactor, float changeTryStep, float[][] customMap,boolean tt);
    public static native int reverbFile(String inputFile, String outputFile, int effect, int samprate, int numChannels, int GaussianLength, int xingType, int modifyRangeStart, int modifyRangeEnd, float noiseThreshold, float[][] maxChangeCurve, float changeFactor, float changeTryStep, float[][] customMap);
    public static native double processSampleData(byte[] inputFile,int readSize);
    public static native int wavToaac(String inputFile,String outputFile);
    public static native int remix(String inputFile,String outputFile);

}
