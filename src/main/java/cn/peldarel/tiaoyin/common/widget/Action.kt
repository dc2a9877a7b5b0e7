/*
 * Declares a single no-argument run callback that implementers supply as a command object.
 */
package cn.peldarel.tiaoyin.common.widget

interface Action {
    fun run()
}
