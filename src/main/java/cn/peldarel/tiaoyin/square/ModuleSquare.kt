/*
 * Declares the singleton object for the square module, with an init entry point.
 */
package cn.peldarel.tiaoyin.square

object ModuleSquare {
    fun init(){

    }
}
