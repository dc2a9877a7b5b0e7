package cn.peldarel.baobao.bbplayer;

/**
 * Supplies mono 16-bit PCM chunks on demand; returning null or an empty array means nothing is
 * ready yet.
 */
public interface AudioDataSource {
    short[] getAudioDataInPCM16();
}
