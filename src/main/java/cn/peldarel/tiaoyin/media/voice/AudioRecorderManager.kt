/*
 * Declares an empty class with no members, state or behavior.
 */
package cn.peldarel.tiaoyin.media.voice

class AudioRecorderManager
