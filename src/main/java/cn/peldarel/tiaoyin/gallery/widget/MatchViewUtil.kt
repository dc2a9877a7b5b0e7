/*
 * Reads the width and height of a match layout's root view.
 */
package cn.peldarel.tiaoyin.gallery.widget

import cn.peldarel.tiaoyin.gallery.databinding.LayoutMatchBinding

object MatchViewUtil {
    fun startMatch(binding: LayoutMatchBinding) {
        binding.root.width
        binding.root.height
    }
}
