/*
 * Declares the onNext and onPostBack callbacks that an implementing sub-fragment must provide.
 */
package cn.peldarel.tiaoyin.profile

interface ISubFragment {
    fun onNext()
    fun onPostBack()
}
