/*
 * Lists a whisper's pictures and opens the photo viewer at the tapped position. Before opening it,
 * each tap passes the current whisper, if one is set, to ShareHelper.share. setAdapter installs
 * the item click listener on a CommonRecyclerViewAdapter when photos are clickable.
 * photoItemClickable adds or removes that listener on whatever adapter is already set. Other
 * adapter types never get a listener.
 */
package cn.peldarel.tiaoyin.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.Pic
import t3.PhotoViewerLauncher
import cn.peldarel.tiaoyin.common.util.ShareHelper
/**
 * 专门用于展示CWhisper图片的RecyclerView
 */
@Suppress("UNCHECKED_CAST", "CheckResult")
class CWhisperPicRecyclerView constructor(
    context: Context, attrs: AttributeSet
) : CommonRecyclerView(context, attrs) {

    private var whisper: CWhisper? = null
    private var photoClickable: Boolean = true

    init {
        isFocusable = false
        isFocusableInTouchMode = false
    }
    
    var cWhisper: CWhisper?
        get() = whisper
        set(value) {
            whisper = value
        }
    
    var photoItemClickable: Boolean
        get() = photoClickable
        set(value) {
            photoClickable = value
            // Setting the flag before any adapter exists only records it; setAdapter applies it
            // later.
            if (value) {
                if (adapter is CommonRecyclerViewAdapter<*>) {
                    val adapter = adapter as CommonRecyclerViewAdapter<*>
                    adapter.setOnItemClickListener { _, _, position ->
                        val current = whisper
                        if (current != null) {
                            ShareHelper.share(current)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val list = (this@CWhisperPicRecyclerView.adapter as CommonRecyclerViewAdapter<*>).data as List<Pic>
                        PhotoViewerLauncher.launch(context, list, position)
                    }
                }
            } else {
                // 移除点击监听
                if (adapter is CommonRecyclerViewAdapter<*>) {
                    val adapter = adapter as CommonRecyclerViewAdapter<*>
                    adapter.setOnItemClickListener(null)
                }
            }
        }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        
        // 只有在照片可点击时才设置点击监听
        if (photoClickable && adapter is CommonRecyclerViewAdapter<*>) {
            (adapter as CommonRecyclerViewAdapter<*>).setOnItemClickListener { _, _, position ->
                val current = whisper
                if (current != null) {
                    ShareHelper.share(current)
                }
                // Uses the adapter passed in here, so the viewer receives that adapter's data
                // list.
                PhotoViewerLauncher.launch(context, adapter.data as List<Pic>, position)
            }
        }
    }
    
    // 不拦截触摸事件
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Returning false means a touch that starts on an item stays with that item rather than
        // being taken over for scrolling.
        return false
    }
}
