/*
 * Bare RecyclerView holder that only wraps the view it is given.
 */
package cn.peldarel.tiaoyin.video.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ThumbHolder(view: View) : RecyclerView.ViewHolder(view) {

}
