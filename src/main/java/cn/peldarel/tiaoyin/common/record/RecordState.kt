package cn.peldarel.tiaoyin.common.record

/**
 * Where a recording stands: nothing yet, counting down, recording, done, or given up.
 */
enum class RecordState {
    NONE, COUNTDOWN, RECORDING, RECORDED, CANCELED
}
