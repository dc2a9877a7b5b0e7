/*
 * Stages of a tracked task, carried as ProgressEvent.event, with START as its default.
 */
package cn.peldarel.tiaoyin.common.inter

enum class EventID {
    START,PAUSED,PROGRESS,CANCEL,DONE,FAIL
}
