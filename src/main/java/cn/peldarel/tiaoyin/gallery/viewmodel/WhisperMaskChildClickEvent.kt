/*
 * Two click outcomes a child view can report: NEXT and GO_MASK.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

enum class WhisperMaskChildClickEvent {
    NEXT,
    GO_MASK
}
