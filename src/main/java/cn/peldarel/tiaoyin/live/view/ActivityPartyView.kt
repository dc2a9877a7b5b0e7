/*
 * Binds this frame layout, one second after construction, to three view models shared through the
 * hosting activity, and shows two things from them: a looping, auto-scrolling pager of activity
 * banners and a gold-egg banner that opens a dialog. The room view model's activities list feeds
 * the private pager adapter, which turns each item into either a cabin card or a clickable image.
 * Its goldEggList creates one reusable dialog and its callback, and sets which banner images are
 * visible. The context is cast both to FragmentActivity and to BaseActivity, so the host must be
 * both.
 */
package cn.peldarel.tiaoyin.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BBImageView
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.live.ActivityData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.gift.wheel.GoldEggDialog
import cn.peldarel.tiaoyin.gift.wheel.WheelVM
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ActivityPartyListLayoutBinding
import cn.peldarel.tiaoyin.live.databinding.LiveCpBinding
import cn.peldarel.tiaoyin.live.viewmodel.ActivityViewModel
import cn.peldarel.tiaoyin.live.viewmodel.LiveViewModel
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import image.ImageLoader2
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter

class ActivityPartyView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Created on the first non-empty egg list and reused afterwards, so the banner click handler
     * is only subscribed once this exists.
     */
    private var eggDialog: GoldEggDialog? = null
    private lateinit var mViewModel: ActivityViewModel
    private lateinit var mRoomViewModel: RoomViewModel
    private lateinit var mLiveViewModel: LiveViewModel

    /**
     * Starts with no items, so the pager has zero pages until the first activities update replaces
     * the list.
     */
    private val pagerAdapter = ActivityPagerAdapter(context, emptyList())

    init {
        // Set up later so the hosting activity is ready for the view models
        postDelayed({ postInit() }, 1000)
    }

    @SuppressLint("CheckResult")
    private fun init() {
        // All three come from the activity's ViewModelStore, so this view shares instances with
        // the activity and anything else using that store.
        mViewModel = ViewModelProvider(context as FragmentActivity).get(ActivityViewModel::class.java)
        mRoomViewModel = ViewModelProvider(context as FragmentActivity).get(RoomViewModel::class.java)
        mLiveViewModel = ViewModelProvider(context as FragmentActivity).get(LiveViewModel::class.java)
        // Passing true attaches the inflated layout as a child of this frame.
        val binding = ActivityPartyListLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = mViewModel
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.liveViewModel = mLiveViewModel
        mRoomViewModel.activities.observe(context as BaseActivity) {
            // Pages are rebuilt whenever the list of activities changes.
            if (it != pagerAdapter.activities) {
                pagerAdapter.activities = it
                pagerAdapter.notifyDataSetChanged()
                // Starting at 30 times the size lands on list index 0 while staying well away from
                // both ends of the 100-times count; with 4 items the pager opens at position 120
                // of 400.
                binding.viewPager.currentItem = 30 * it.size
                // A single banner stays still; auto scroll starts only with two or more items.
                if (it.size > 1) {
                    binding.viewPager.startAutoScroll(true, 8000, 1000)
                }
            }
        }

        mRoomViewModel.goldEggList.observe(context as BaseActivity) { goldEggList ->
            if(goldEggList != null && !goldEggList.goldEgg.isNullOrEmpty()) {
                // The dialog, its wheel callback and the banner click subscription are set up only
                // on this first pass; later emissions just update the egg list.
                if(eggDialog == null){
                    eggDialog = ARouter.getInstance().build("/gift/gold_egg")
                            .withInt("type", 0)
                            .withObject("liveRoom", mRoomViewModel.liveRoom.value).navigation() as GoldEggDialog?
                    eggDialog?.mListener = object : WheelVM.Callback {
                        override fun onOpenWheel(context: Context, zId: Long) {
                            // Jumping is refused with a toast when the target is the room already
                            // shown or when this client is in live mode.
                            if(zId == mRoomViewModel.liveRoom.value?.zId) {
                                ToastUtil.toastText("\u60a8\u5df2\u5728\u5f53\u524d\u76f4\u64ad\u95f4")
                                return
                            }
                            if(mRoomViewModel.isLiveMode()) {
                                ToastUtil.toastText("\u4e3b\u64ad\u4e0d\u80fd\u53bb\u56f4\u89c2\u54e6")
                                return
                            }
                            mLiveViewModel.jumpToRoom(context, zId)
                        }

                        override fun onCloseWheel() {
                        }

                    }
                    // Each banner click tries to open the dialog.
                    RxView.clicks(binding.bannerImage).subscribe { showEggDialog(it) }
                }
                // Every emission hands the latest list to the same dialog instance.
                eggDialog?.eggList = goldEggList

                if (eggDialog!!.dialog?.isShowing?.not() == true) {
                    binding.bannerImage.visibility = View.VISIBLE
                }

                // The banner and its badges show only while the dialog is not showing; the first
                // egg's bolNew and bolAct, when 1, show the right and left badge respectively.
                if (goldEggList.goldEgg != null && goldEggList.goldEgg.isNotEmpty() && eggDialog?.dialog?.isShowing != true) {
                    binding.bannerImage.visibility = View.VISIBLE
                    binding.rightImage.visibility = if (goldEggList.goldEgg[0].bolNew == 1) View.VISIBLE else View.GONE
                    binding.leftImage.visibility = if (goldEggList.goldEgg[0].bolAct == 1) View.VISIBLE else View.GONE
                } else {
                    binding.bannerImage.visibility = View.GONE
                    binding.rightImage.visibility = View.GONE
                    binding.leftImage.visibility = View.GONE
                }
            } else {
                // A null or empty list hides only the banner; the two badges keep whatever
                // visibility they had.
                binding.bannerImage.visibility = View.GONE
            }
        }
    }

    private fun postInit() {
        init()
    }

    private fun showEggDialog(it: Any) {
        // A click while the dialog is already visible does nothing.
        if (eggDialog!!.dialog?.isShowing != true) {
            eggDialog!!.show((context as BaseActivity).supportFragmentManager, "egg")
            
        }
    }

    /**
     * One list backs the whole inflated page count; each position wraps onto an item by modulo.
     */
    private class ActivityPagerAdapter(val context: Context, var activities: List<ActivityData>): PagerAdapter() {

        var liveViewModel: LiveViewModel? = null
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // With 4 items, position 121 maps to index 1.
            val item = activities[position % activities.size]
            // Type 3 items become a cabin card bound to the item's cp and the signed-in user;
            // clicking it opens that cabin using the current user's id.
            if (item.type == 3) {
                val cpBinding = DataBindingUtil.inflate<LiveCpBinding>(LayoutInflater.from(context), R.layout.live_cp, null, false)
                cpBinding.cabin = item.cp
                cpBinding.user = UserSession.user
                RxView.clicks(cpBinding.root).subscribe {
                    UserRouter.openCpCabin(context, UserSession.user!!.userBase!!.uId, item.cp)
                }
                container.addView(cpBinding.root)
                return cpBinding.root
            }
            val imageView = BBImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            container.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            ImageLoader2.displayWithOptions(item.icon, imageView, asBitmap = false)
            imageView.setOnClickListener {
                // Type 2 opens the gift panel through the live view model, which stays null until
                // init assigns it; every other type opens clickUrl in a web view.
                if (item.type == 2) {
                    liveViewModel?.showGiftPanel(context, true)
                } else {
                    WebViewLauncher.openUrl(context, item.clickUrl)
                }
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Each page object is its view, so removing it reverses the addView done in
            // instantiateItem.
            container.removeView(obj as View)
        }

        // Inflated count so the pager can keep scrolling through the items in a loop
        override fun getCount(): Int {
            return activities.size * 100
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so an equality check
            // against the view is enough.
            return view == obj
        }

        override fun getItemPosition(obj: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page,
            // so a new list never keeps old views.
            return PagerAdapter.POSITION_NONE
        }
    }
}
