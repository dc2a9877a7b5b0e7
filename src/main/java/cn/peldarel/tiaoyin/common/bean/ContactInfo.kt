/*
 * Pairs a contactName with a knowFrom text, both mutable and non-null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class ContactInfo(
    var contactName: String,
    var knowFrom: String
)
