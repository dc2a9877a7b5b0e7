/*
 * Mutable holder of an action code with optional content and hint.
 */
package cn.peldarel.tiaoyin.video.comment

data class InputData(var action: Int, var content: String = "", var hint: String = "")
