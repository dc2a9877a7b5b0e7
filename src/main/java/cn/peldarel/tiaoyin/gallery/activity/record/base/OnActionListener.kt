/*
 * Callback interface with one argument-free action and no result.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.base

interface OnActionListener {
    fun onAction();
}
