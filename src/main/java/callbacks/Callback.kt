/*
 * A single-method listener that receives one item of type T.
 */
package callbacks

interface Callback<T> {
    fun callback(item: T)
}
