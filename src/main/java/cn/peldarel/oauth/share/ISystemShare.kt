/*
 * Share callbacks with empty default bodies, so implementers override only what they need.
 */
package cn.peldarel.oauth.share

interface ISystemShare {
    fun onRequest(){}

    fun onFail(){}
}
