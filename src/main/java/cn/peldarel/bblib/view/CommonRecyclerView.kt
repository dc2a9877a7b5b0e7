/*
 * Adds XML-driven behaviour to RecyclerView: item spacing with an optional divider, an empty-state
 * view, unbounded-height measuring, touch pass-through and a hook for removed children. Both
 * constructors run readAttributes, which turns item animation off and builds the decoration and
 * the empty view once. The empty view is handed only to a CommonRecyclerViewAdapter, and only when
 * setAdapter is called, so it has to be ready before the adapter is attached.
 */
package cn.peldarel.bblib.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.databinding.library.baseAdapters.BR
import cn.peldarel.bblib.R
import io.reactivex.functions.Consumer

open class CommonRecyclerView : RecyclerView {
    protected var mEmptyView: View? = null
    protected var mEmptyViewBinding: ViewDataBinding? = null
    protected var mMeasure = false
    protected var mSpaceX = 0f
    var mSpaceY = 0f
    val spaceX: Float
        get() = mSpaceX
    val spaceY: Float
        get() = mSpaceY
    private var clickThrough: Boolean = false
    private var spaceXStart: Boolean = false;
    private var spaceXEnd: Boolean = false;
    private var spaceYStart: Boolean = false;
    private var spaceYEnd: Boolean = false;
    private var spaceIgnoreHeaderFooter = false
    /**
     * Called with each child view removed from this list, after RecyclerView's own removal
     * handling.
     */
    var mOnRecycleConsumer: Consumer<View>? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        readAttributes(attrs)
    }

    constructor(context: Context) : super(
        context
    ) {
        readAttributes(null)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        (itemAnimator as SimpleItemAnimator).changeDuration = 0
        // With no animator, adapter changes apply at once. The casts above assume the default
        // animator is a SimpleItemAnimator and would throw otherwise.
        itemAnimator = null

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CommonRecyclerView
            )
            mSpaceX = ta.getDimension(R.styleable.CommonRecyclerView_spaceX, 0f)
            mSpaceY = ta.getDimension(R.styleable.CommonRecyclerView_spaceY, 0f)
            spaceXStart = ta.getBoolean(R.styleable.CommonRecyclerView_spaceXStart, false)
            spaceYStart = ta.getBoolean(R.styleable.CommonRecyclerView_spaceYStart, false)
            spaceXEnd = ta.getBoolean(R.styleable.CommonRecyclerView_spaceXEnd, false)
            spaceYEnd = ta.getBoolean(R.styleable.CommonRecyclerView_spaceYEnd, false)
            clickThrough =
                ta.getBoolean(R.styleable.CommonRecyclerView_click_through, false)
            spaceIgnoreHeaderFooter =
                ta.getBoolean(R.styleable.CommonRecyclerView_spaceIgnoreHeaderFooter, false)
            mMeasure = ta.getBoolean(R.styleable.CommonRecyclerView_isMeasure, false)
            val dividerColor =
                ta.getColor(R.styleable.CommonRecyclerView_dividerColor, 0)
            var dividerDrawable: Drawable? =
                ta.getDrawable(R.styleable.CommonRecyclerView_dividerDrawable)

            // A decoration is added only when some spacing is positive, so a divider color alone
            // adds nothing. Spacing is truncated to whole pixels, so 7.8 becomes 7.
            if (mSpaceX > 0 || mSpaceY > 0) {
                // An explicit drawable wins over the color, and color 0, the default, means no
                // divider.
                if (dividerDrawable == null && dividerColor != 0) {
                    dividerDrawable = ColorDrawable(dividerColor)
                }
                addItemDecoration(
                    CommonSpaceItemDecoration(
                        mSpaceX.toInt(),
                        mSpaceY.toInt(),
                        spaceXStart,
                        spaceXEnd,
                        spaceYStart,
                        spaceYEnd,
                        spaceIgnoreHeaderFooter,
                        dividerDrawable
                    )
                )
            }

            val emptyViewText = ta.getString(R.styleable.CommonRecyclerView_emptyText)
            val emptyResId: Int = ta.getResourceId(R.styleable.CommonRecyclerView_emptyView, 0)
            if (emptyResId != 0) {
                mEmptyViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        context
                    ), emptyResId, null, false
                )
                // A layout without data binding yields no binding, so the plain inflated view is
                // kept instead.
                if (mEmptyViewBinding == null) {
                    mEmptyView = LayoutInflater.from(context).inflate(emptyResId, null, false)
                }
            }
            if (emptyViewText != null) {
                // Text alone falls back to the library's common_no_data layout, whose binding
                // takes the text through its text variable.
                if (mEmptyViewBinding == null) {
                    mEmptyViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.common_no_data,
                        null,
                        false
                    )
                }
                mEmptyViewBinding?.setVariable(BR.text, emptyViewText)
            }
            ta.recycle()
        }
    }


    private fun scrollToBottom(rv: CommonRecyclerView) {
        if (rv.adapter == null) {
            return
        }
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
    }

    /**
     * Scrolls 50 ms later through the view's message queue; the adapter and its item count are
     * read when this runs, not when it is posted.
     */
    fun scrollToBottomDelayed() {
        postDelayed({ scrollToBottom(this) }, 50L)
    }


    /**
     * Int.MAX_VALUE shr 2 is the largest size that fits the size bits of a MeasureSpec, and with
     * AT_MOST the list can grow to fit all of its items.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        //mMeasure 时不限制高度，按内容完整测量
        super.onMeasure(
            widthSpec,
            if (mMeasure) MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                MeasureSpec.AT_MOST
            ) else heightSpec
        )
    }

    /**
     * Super still processes the event, but returning false on a down event hands the gesture to
     * the parent, and the rest of that gesture no longer reaches this view.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val result = super.onTouchEvent(e)
        //点击穿透时不消费触摸事件
        return if (clickThrough) false else result
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        if (mOnRecycleConsumer != null) {
            mOnRecycleConsumer!!.accept(view)
        }
    }

    /**
     * The view is only stored here; it reaches the adapter on the next setAdapter call.
     */
    fun setEmptyView(view: View) {
        mEmptyView = view
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        if (mEmptyViewBinding != null && adapter is CommonRecyclerViewAdapter<*>) {
            adapter.setEmptyView(mEmptyViewBinding!!.root)
        }
        // This is checked after the binding, so when both exist the plain view is the one set
        // last.
        if (mEmptyView != null && adapter is CommonRecyclerViewAdapter<*>) {
            adapter.setEmptyView(mEmptyView!!)
        }
        super.setAdapter(adapter)
    }
}
