/*
 * Shows up to three top gift givers for a user as an overlapping horizontal strip of portraits,
 * and opens the full gift ranking when tapped. Data arrives either through setData or through
 * requestRank, which fetches the ranking from LiveService when the user's total gain is positive
 * and refresh is on. Both paths map the entries into CardGiftItem rows the same way. Visibility
 * depends on from, bolDonateRankInData and bolShowDonateRank, so those should be set before data
 * arrives.
 */
package cn.peldarel.tiaoyin.profile.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserList
import cn.peldarel.tiaoyin.common.bean.gift.CardGiftItem
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.GiftRankViewBinding
import app.network.HttpClient
import app.util.ActivityChecker
import com.jakewharton.rxbinding2.view.RxView

class GiftRankView@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * A user with a positive totalGainNum triggers a fetch only when refresh is true, and
     * otherwise nothing changes. A null user or a gain of zero or less only recomputes visibility
     * through update.
     */
    var user: User? = null
        set(value) {
            field = value
            if (value?.userZhibo?.totalGainNum ?: 0 > 0) {
                if (refresh) {
                    requestRank()
                }
            } else {
                update()
            }
        }

    var from = 0
    /**
     * The setter calls update only when the value changes, so assigning the current value
     * (including the initial 0) leaves visibility untouched.
     */
    var bolDonateRankInData = 0
        set(value) {
            if (field != value) {
                field = value
                update()
            }
        }

    var bolShowDonateRank = 0
        set(value) {
            if (field != value) {
                field = value
                update()
            }
        }

    val mService = HttpClient.retrofit.create(LiveService::class.java)

    val mBinding: GiftRankViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.gift_rank_view, this, true
        )

    private val adapter: CommonRecyclerViewAdapter<CardGiftItem> = CommonRecyclerViewAdapter()
    /**
     * Pixel amount by which neighbouring avatars overlap; it is applied as a negative right offset
     * in the item decoration.
     */
    private val gap =
        context.resources.getDimensionPixelOffset(R.dimen.default_gap_24)

    /**
     * Defaults to true and is then overwritten in init from the refresh XML attribute. When it is
     * false, setting a user never starts a network request.
     */
    var refresh = true

    @SuppressLint("CheckResult")
    private fun setupViews() {
        // reverseLayout is true, so adapter position 0 is drawn at the far end. Together with the
        // prepending below, ranks A, B, C become items [C, B, A] and read A B C left to right in a
        // left-to-right layout.
        mBinding.list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)

        val delegate: ViewTypeDelegate<CardGiftItem> = ViewTypeDelegate()
        delegate.registerClassType(CardGiftItem::class.java, R.layout.item_user_gift_rank_view)
        adapter.setMultiTypeDelegate(delegate)
        mBinding.list.adapter = adapter


        mBinding.list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // negative offset makes the items overlap
                if (parent.indexOfChild(view) > 0) {
                    outRect.right = -gap
                }
            }

        })

        // The more button and a tap anywhere on the view open the same ranking screen; a missing
        // user id is passed as an empty string.
        RxView.clicks(mBinding.more).subscribe {
            LiveRouter.openGiftRank(context, user?.userBase?.uId ?: "", 1)
        }

        RxView.clicks(this).subscribe {
            LiveRouter.openGiftRank(context, user?.userBase?.uId ?: "", 1)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestRank() {
        // A response with hasError, or one arriving after the activity is gone, hides the view. A
        // successful response with a null list leaves everything unchanged, and a stream error is
        // only printed.
        mService.getUserGiftRank(3, user?.userBase?.uId ?: "")
            .subscribe({
                if (!it.hasError && ActivityChecker.isActivityAlive(context)) {
                    val list = it.userList?.user
                    if (list != null) {
                        if (from == 0 && bolDonateRankInData == 1) {
                            setVisibility(View.GONE)
                        } else if (from == 1 && bolDonateRankInData == 0) {
                            setVisibility(View.GONE)
                        } else {
                            setVisibility(View.VISIBLE)
                            val items = ArrayList<CardGiftItem>()
                            list.take(3)
                                .forEachIndexed { index, user ->
                                    val data = CardGiftItem(
                                        user.userBase?.uId ?: "",
                                        user.userBase?.portraitUrl ?: "",
                                        "",
                                        user.userZhibo?.grade ?: 0,
                                        user.userGuard?.guardLevel ?: 0,
                                        user.userGuard?.guardType ?: 0,
                                        user.userZhibo?.gradeSmallBgKey
                                    )
                                    // Only the top-ranked source entry is flagged isFirst, before
                                    // it is prepended.
                                    if (index == 0) {
                                        data.isFirst = true
                                    }
                                    // prepend, so the first entry ends up last
                                    items.add(0, data)
                                }
                            adapter.setNewData(items)
                        }
                    }
                } else {
                    setVisibility(View.GONE)
                }
            }, { it.printStackTrace() })
    }

    /**
     * A bolShowDonateRank of 0 always hides the view. Any other value hides it only when from is 0
     * with bolDonateRankInData 1, or from is 1 with bolDonateRankInData 0; for example, from 1
     * with bolDonateRankInData 1 shows it.
     */
    private fun update() {
        val visible = when (bolShowDonateRank) {
            0 -> {
                View.GONE
            }
            else -> {
                if (from == 0 && bolDonateRankInData == 1) {
                    View.GONE
                } else if (from == 1 && bolDonateRankInData == 0) {
                    View.GONE
                } else View.VISIBLE
            }
        }
        setVisibility(visible)
    }

    
    /**
     * An empty list, or a user whose getShowGiftRank is false, hides the view. A null list changes
     * nothing.
     */
    fun setData(userList: UserList?) {
        if (userList?.user?.isEmpty() == true) {
            setVisibility(View.GONE)
            return
        }
        if (user?.getShowGiftRank() == false) {
            setVisibility(View.GONE)
            return
        }
        val list = userList?.user
        if (list != null) {
            if (from == 0 && bolDonateRankInData == 1) {
                setVisibility(View.GONE)
            } else if (from == 1 && bolDonateRankInData == 0) {
                setVisibility(View.GONE)
            } else {
                setVisibility(View.VISIBLE)
                val items = ArrayList<CardGiftItem>()
                list.take(3)
                    .forEachIndexed { index, user ->
                        val data = CardGiftItem(
                            user.userBase?.uId ?: "",
                            user.userBase?.portraitUrl ?: "",
                            "",
                            user.userZhibo?.grade ?: 0,
                            user.userGuard?.guardLevel ?: 0,
                            user.userGuard?.guardType ?: 0,
                            user.userZhibo?.gradeSmallBgKey
                        )
                        if (index == 0) {
                            data.isFirst = true
                        }
                        // prepend, so the first entry ends up last
                        items.add(0, data)
                    }
                adapter.setNewData(items)
            }
        }
    }

    /**
     * Must stay below the property declarations, because setupViews relies on mBinding, adapter
     * and gap being initialized, and the refresh assignment here replaces the declared default.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GiftRankView)
        refresh = typedArray.getBoolean(R.styleable.GiftRankView_refresh, true)
        typedArray.recycle()
        setupViews()
    }

    companion object
}
