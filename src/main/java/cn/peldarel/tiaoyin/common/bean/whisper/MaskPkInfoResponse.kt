/*
 * Response with a mask pairing list, an optional card user, an index and toast text, which also
 * works as one scroll-tracked list item. All three tracking calls go to the first MaskPkInfo, so
 * an empty list gives zero visibility and does nothing.
 */
package cn.peldarel.tiaoyin.common.bean.whisper

import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CommonData

import com.volokh.danylo.visibility_utils.items.ListItem

import app.list.paging.ImageContainer

@Keep
data class MaskPkInfoResponse(
    val maskPkList: MaskPkInfoList,
    val cardUser : CardUser? = null,
    val index : Int,
    var content : String,
    val maskToast : String,
    val bolCanMask : Int
) : CommonData(), ListItem, ImageContainer {
    override fun getVisibilityPercents(view: View): Int {
        return if (maskPkList.maskPk.isEmpty()){
            0
        } else {
            maskPkList.maskPk[0].getVisibilityPercents(view)
        }
    }

    /**
     * Activates the first pairing using the last child of the whisper_mask_pk_list container.
     * Nothing happens if that container is missing or empty.
     */
    override fun setActive(newActiveView: View, newActiveViewPosition: Int) {
        newActiveView.findViewById<ViewGroup>(R.id.whisper_mask_pk_list)?.apply {
            val mp = maskPkList.maskPk.firstOrNull()
            if (mp != null && this.childCount > 0){
                mp.setActive(getChildAt(this.childCount -1), newActiveViewPosition)
            }
        }
    }

    /**
     * Passes the whole row view, not a child view, to the first pairing.
     */
    override fun deactivate(currentView: View, position: Int) {
        maskPkList.maskPk.getOrNull(0)?.apply {
            this.deactivate(currentView, position)
        }
    }

    override fun getImages(): List<String> {
        return arrayListOf()
    }
}
