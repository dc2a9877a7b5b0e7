package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedList

/**
 * 通讯录数据类型
 */
@Keep
class Contact : Serializable {
    // 姓
    var familyName: String? = null
    // 名
    var givenName: String? = null
    // 中间名
    var middleName: String? = null
    // 电话号码
    var telNumList = LinkedList<String>()
}
