/*
 * Defines the byte size of each video slice UploadUtil uploads.
 */
package cn.peldarel.tiaoyin.common.util


/**
 * 1024 * 100 = 102400 bytes per slice.
 */
const val VIDEO_BLOCK_SIZE = 1024 * 100
