/*
 * Adds a type parameter T to BaseViewModel and nothing else.
 */
package cn.peldarel.bblib.base

open class BaseItemViewModel<T>: BaseViewModel() {

}
