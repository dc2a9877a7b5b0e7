/*
 * Declares a top-level read-only string, tag, shared by its importers.
 */
package cn.peldarel.tiaoyin.gallery.widget

val tag: String = "LongImageView"
