/*
 * Custom FrameLayout that inflates its base-info layout into itself when constructed. It exposes
 * the resulting binding as mBinding, so callers reach the child views through it.
 */
package cn.peldarel.tiaoyin.profile.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.peldarel.tiaoyin.profile.databinding.ViewProfileFillBaseInfoBinding

class ProfileFillBaseInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attributeSet, defStyleAttr) {
    val mBinding: ViewProfileFillBaseInfoBinding = ViewProfileFillBaseInfoBinding.inflate(LayoutInflater.from(context),this, true)
}
