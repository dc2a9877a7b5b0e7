/*
 * Contract for sub-fragments: implementers must provide the onNext and onPostBack callbacks.
 */
package cn.peldarel.tiaoyin.square.post

interface ISubFragment {
    fun onNext()
    fun onPostBack()
}
