package cn.peldarel.tiaoyin.video.view

/**
 * Top-level constant, readable without a ThumbListView instance.
 */
const val THUMB_COUNT = 8
