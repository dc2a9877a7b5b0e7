/*
 * Estimates the loudness of 16-bit little-endian PCM bytes: a decibel figure from all squared
 * samples, or a 0 to 100 volume from about 20 spaced samples.
 */
package cn.peldarel.tiaoyin.media.voice;

public class AudioLevelMeter {
    private static final short[] spareBuffer = new short[32768];

    // 解码为16位小端采样，返回只含本次count个采样的数组
    private static short[] decodeSamples(byte[] rawData, int count){
        final short[] shorts = new short[count];
        for (int i = 0; i < count; i++) {
            // Low byte first: 0x34, 0x12 gives 4660; 0xFF, 0xFF gives -1 after the short cast.
            shorts[i] = (short) (((rawData[i * 2] & 0xFF) | (rawData[i * 2 + 1] & 0xFF) << 8));
        }
        return shorts;
    }

    /**
     * 获取声音强度
     *
     * @param rawData 原始获取数据
     * @param readDataLength 读取的数据长度
     * @return db值大小
     */
    public static double computeDecibels(byte[] rawData, int readDataLength) {
        int count = readDataLength / 2;
        final short[] shorts = decodeSamples(rawData, count);
        long result = 0;
        for (short s : shorts) {
            result += s * s;
        }
        // Divides by the byte length; silence gives negative infinity, zero length NaN.
        return 10 * Math.log10((double) result / readDataLength);
    }

    //获取声音大小，范围0到100
    public static float computeVolume(byte[] rawData, int dataLength) {
        int count = dataLength / 2;
        final short[] shorts = decodeSamples(rawData, count);
        long result = 0;
        int step = Math.max(1, shorts.length/20);
        for (int i=0; i< shorts.length; i+=step) {
            result += shorts[i] * shorts[i];
        }
        // Always divides by 20, even when 21 points were summed (41 samples, step 2).
        result /= 20;
        // Example: 20 points of 1000 give 1e6 after dividing, so 8*6 = 48; a zero sum clamps to 0.
        double max = (8 * Math.log10(result));
        if(max < 0){
            max = 0;
        }
        if(max > 100){
            max = 100;
        }
        return (float) max;
    }
}
