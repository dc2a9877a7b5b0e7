/*
 * A picture list for a whisper. Tapping a picture triggers WhisperActions.play for the whisper,
 * then opens the photo list at the tapped position. setAdapter installs the tap listener when
 * photoItemClickable is true, and later changes to the flag reinstall or clear it on the current
 * adapter. The view never intercepts touch events.
 */
package cn.peldarel.tianyin.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Pic
import cn.peldarel.tiaoyin.common.router.PhotoListRouter
import cn.peldarel.tiaoyin.common.service.WhisperActions

class CWhisperPicRecyclerView(context: Context, attrs: AttributeSet) : CommonRecyclerView(context, attrs) {

    var cWhisper: CWhisper? = null
    var photoItemClickable = true
        set(value) {
            field = value
            if (value) {
                val adpter = adapter
                if (adpter is CommonRecyclerViewAdapter<*>) {
                    adpter.setOnItemClickListener { group, view, position ->
                        cWhisper?.let {
                            WhisperActions.play(it)
                        }
                        // The adapter's data is read when the tap happens and is cast unchecked to
                        // a list of Pic.
                        PhotoListRouter.openPhotoList(context, (adapter as CommonRecyclerViewAdapter<Pic>).data, position)
                    }
                }
            } else {
                val adpter = adapter
                if (adpter is CommonRecyclerViewAdapter<*>) {
                    adpter.setOnItemClickListener(null)
                }
            }

        }

    init {
        setFocusable(false)
        setFocusableInTouchMode(false)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        // An adapter set while the flag is false gets no listener until the flag is set to true.
        if (photoItemClickable && adapter is CommonRecyclerViewAdapter<*>) {
            adapter.setOnItemClickListener { group, view, position ->
                cWhisper?.let {
                    WhisperActions.play(it)
                }
                PhotoListRouter.openPhotoList(context, adapter.data as List<Pic>, position)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false means drags that begin on a child are never taken over by this view's
        // interception, so the children keep their touches.
        return false
    }
}
