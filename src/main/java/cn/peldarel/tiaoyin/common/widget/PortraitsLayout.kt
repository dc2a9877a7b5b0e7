/*
 * Shows up to seven round, white-bordered avatars in a horizontal row, each overlapping the one
 * before it. Each setUsers call removes the old views and builds the row again from the given
 * users.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.User

import app.image.setImageUrl

class PortraitsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val avatarSize=context.resources.getDimensionPixelSize(R.dimen.default_gap_42)
    /**
     * Stored negative, so as a left margin it pulls each avatar back over the previous one by this
     * gap.
     */
    private val avatarSpace=-context.resources.getDimensionPixelSize(R.dimen.default_gap_15)
    private val defaultBorder=context.resources.getDimensionPixelSize(R.dimen.default_gap_3)
    init {
        applyAttributes(attributeSet)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        orientation = HORIZONTAL
    }

    fun setUsers(users: List<User>?){
        removeAllViews()
        // A null list leaves the row empty, because the old views are already removed.
        if(users==null)return
        for((i,item) in users.withIndex()){
            // Indices 0 to 6 are drawn, so a list of ten users shows only its first seven.
            if(i>6)break
            val imageView: BBImageView
            imageView = BBImageView(context)
            imageView.adjustViewBounds=true
            imageView.mSuffix=resources.getString(R.string.usmall)
            imageView.cornerRadius=200f
            imageView.setBorderWidth(defaultBorder.toFloat());
            imageView.setBorderColor(Color.WHITE)

            imageView.scaleType=ImageView.ScaleType.FIT_CENTER
            val avatarUrl=
                if(item.userBase?.portraitUrl==null) "" else item.userBase?.portraitUrl!!
            setImageUrl(imageView, avatarUrl)
            val lp=LayoutParams(avatarSize,avatarSize)
            // The first avatar keeps a zero margin, so the row starts flush.
            if(i>0){
                lp.leftMargin=avatarSpace
            }
            addView(imageView,lp)
        }
    }
}
