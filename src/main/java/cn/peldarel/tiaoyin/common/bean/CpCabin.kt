/*
 * Serializable bean holding a nullable portrait URL and three Int values, where bolCP is an Int
 * flag.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CpCabin(
    val portraitUrl: String?,//cp用户头像
    val cpNum: Int,//cp总人数
    val dayNum: Int,//关系天数
    val bolCP: Int//是否组成cp
):Serializable
