/*
 * Response holder carrying a single PartnerInfo under partnerList.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PartnerListData(val partnerList: PartnerInfo):CommonData(){
}
