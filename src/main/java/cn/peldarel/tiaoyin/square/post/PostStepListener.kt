/*
 * Step callbacks: NewPostActivity goes to page 0 on onReset and to page 1 on onPost.
 */
package cn.peldarel.tiaoyin.square.post

interface PostStepListener {
    fun onReset()
    fun onPost()
}
