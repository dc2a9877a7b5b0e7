/*
 * Stands in for libsox, which cn.peldarel.audioeffect.BBAudioEffect loads before libaudioeffect
 * (absent from the tree). It holds nothing: the stand-in libaudioeffect (stubs/native/audioeffect)
 * applies no sound effect.
 */
