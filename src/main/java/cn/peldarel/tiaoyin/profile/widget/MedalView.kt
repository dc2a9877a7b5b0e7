/*
 * Shows a user's medals as a horizontal list and opens the medal list page when the view is
 * tapped. setMedal stores the medal, binds it and fills the adapter, and update then decides
 * visibility from `from` together with bolMedalInData. Because onInterceptTouchEvent always
 * returns true, children never get touches, so the whole frame acts as one click target handled in
 * initViews.
 */
package cn.peldarel.tiaoyin.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.UrlStr
import cn.peldarel.tiaoyin.common.bean.UserMedal
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.MedalViewBinding

class MedalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Last medal accepted by setMedal. It is read by the click handler at click time and stays
     * null until then, so earlier clicks do nothing.
     */
    private var medal: UserMedal? = null

    companion object {
    }

    /**
     * Has no setter, so changing it does not re-run update; it only takes effect on the next
     * bolMedalInData change or setMedal call.
     */
    var from: Int = 0

    var bolMedalInData: Int = 0
        set(value) {
            // Assigning the current value again skips update.
            if (field != value) {
                field = value
                update()
            }
        }

    // 拦截所有触摸，整个控件作为一个点击区域
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    private val binding =
        DataBindingUtil.inflate<MedalViewBinding>(
            LayoutInflater.from(context),
            R.layout.medal_view,
            this,
            true
        )

    private val adapter = CommonRecyclerViewAdapter<UrlStr>()

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below binding and adapter, which initViews uses.
     */
    init {
        initViews()
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        binding.medalList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val delegate = ViewTypeDelegate<UrlStr>().apply {
            registerClassType(UrlStr::class.java, R.layout.item_medal)
        }
        adapter.setMultiTypeDelegate(delegate)
        binding.medalList.adapter = adapter
        // The handler opens a page only when both medal and its medalListUrl are non-null.
        RxView.clicks(this).subscribe {
            medal?.let { medal ->
                medal.medalListUrl?.let {
                    WebViewLauncher.openUrl(context, it)
                }
            }
        }
    }

    private fun update() {
        // Visible only when both values are 0 or both are 1; for example, from = 1 with
        // bolMedalInData = 0 gives GONE.
        visibility = if ((from == 0 && bolMedalInData == 0)
            || (from == 1 && bolMedalInData == 1)
        ) View.VISIBLE else View.GONE
    }

    fun setMedal(medal: UserMedal?) {
        // A null medal or an empty medalList hides the view and returns before storing anything,
        // so the previous medal and list rows stay in place.
        if (medal == null || medal.medalList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        this.medal = medal
        binding.userMedal = medal
        // toMutableList hands the adapter its own copy, so later changes to medal.medalList do not
        // alter the shown rows.
        adapter.setNewData(medal?.medalList?.toMutableList())
        update()
    }

    fun getMBinding(): MedalViewBinding {
        return binding
    }

    /**
     * Toggles only the new-point badge and is independent of the medal data and of update.
     */
    fun setHasNew(hasNew: Boolean) {
        binding.newPointIcon.visibility = if (hasNew) View.VISIBLE else View.GONE
    }
}
