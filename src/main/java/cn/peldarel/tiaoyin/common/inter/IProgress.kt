/*
 * Callback that receives ProgressEvent updates typed by the payload T.
 */
package cn.peldarel.tiaoyin.common.inter

interface IProgress<T> {

    fun onProgress(event: ProgressEvent<T>)

}
