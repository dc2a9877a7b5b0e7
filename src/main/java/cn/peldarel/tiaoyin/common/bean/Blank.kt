/*
 * Declares an empty class with no fields or behaviour, kept from removal by @Keep.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
class Blank()
