/*
 * States a recording moves through, carried by RecordEvent's status field.
 */
package cn.peldarel.tiaoyin.media.voice

enum class RecordEventState {
    ERROR, RECORDING, RECORDED, CANCELED, PREPARED
}
