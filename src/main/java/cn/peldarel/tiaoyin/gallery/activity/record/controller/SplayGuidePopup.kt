/*
 * A guide popup shown as a dropdown under an anchor view. Tapping it passes the click on to the
 * anchor and then closes it. On dismiss, it records in the key-value store that the guide has been
 * seen and clears the static currentPopup, which showAt sets, so other code can reach the popup
 * that is open.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.controller

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.peldarel.tiaoyin.gallery.databinding.PopSplayGuideBinding
import app.kv.KvStore

class SplayGuidePopup(
    val context: Context, private val anchor: View
) : PopupWindow() {

  /**
   * The anchor's parent must be a ViewGroup, or this cast throws while the popup is being built.
   */
  private val binding = PopSplayGuideBinding
      .inflate(LayoutInflater.from(context), anchor.parent as ViewGroup, false)

  init {
    contentView = binding.root
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    setBackgroundDrawable(BitmapDrawable())
    // On a first showing, the popup takes no focus and ignores outside touches, so only a tap on
    // it closes it. Later showings can be dismissed by touching outside.
    val isFirstShow = KvStore.getBoolean("first_splay_guide", true)
    if (isFirstShow) {
      isFocusable = false
      isOutsideTouchable = false
    } else {
      isOutsideTouchable = true
      isFocusable = true
    }
    contentView.setOnClickListener {
      anchor.performClick()
      dismiss()
    }
    setOnDismissListener {
      KvStore.putBoolean2("first_splay_guide", false)
      currentPopup = null
    }
  }

  fun showAt(xoff: Int, yoff: Int) {
    showAsDropDown(anchor, xoff, yoff)
    currentPopup = this
  }

  companion object {
    var currentPopup: SplayGuidePopup? = null
      private set
  }
}
