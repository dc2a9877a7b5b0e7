/*
 * Holds two fixed integer request codes as named shared constants.
 */
package cn.peldarel.tiaoyin.common.router

object RequestCode {
    val REQUEST_DEAL_IMAGE = 3
    val PHONE_AREA_CODE = 1000
}
