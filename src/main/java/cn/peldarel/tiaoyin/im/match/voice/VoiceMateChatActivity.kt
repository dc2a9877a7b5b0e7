/*
 * Runs a voice-match call screen. Its telRoom, waitStatus and msgList fields are handed to
 * VoiceMateChatViewModel, the activity joins the voice channel, and the messages scroll in a
 * looping pager that cannot be dragged. The view model's status LiveData ends the call: status 1
 * leaves the channel, opens the evaluation screen and closes the activity, and status 2 hangs up.
 * onNewIntent re-reads the three fields from the new intent and joins again. A non-zero
 * VoiceStateHolder state is reported to the view model, and the holder is then reset.
 */
package cn.peldarel.tiaoyin.im.match.voice

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import app.binding.setTextGradient
import app.logging.Logger
import app.session.SysDataManager
import app.util.ScreenUtils
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.mate.TelMsgList
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceMateChatBinding
import com.alibaba.android.arouter.launcher.ARouter

class VoiceMateChatActivity : BaseActivity() {

    /**
     * Filled from the waitStatus intent extra and passed to the view model as callMode.
     */
    @JvmField
    var waitStatus: Int = 0

    /**
     * Parsed from the msgList extra; it may be null and is passed straight to addMessages.
     */
    @JvmField
    var msgList: TelMsgList? = null

    /**
     * Required: onCreate and onNewIntent finish the activity when it is still null.
     */
    @JvmField
    var telRoom: TelRoom? = null

    private lateinit var mBinding: ActivityVoiceMateChatBinding
    private lateinit var mViewModel: VoiceMateChatViewModel

    /**
     * Every adapter method reads mViewModel, so onCreate attaches the adapter in setupPager only
     * after assigning it.
     */
    private val pageAdapter = MyPageAdapter()

    private fun observeViewModel() {
        mViewModel.statusLiveData.observe(this, Observer {
            when (it) {
                0 -> {
                    mBinding.telRoom = mViewModel.telRoom
                }
                // Status 1 ends the call: leave the channel, open the evaluation screen if a room
                // is set, refresh system data, then close.
                1 -> {
                    mViewModel.leaveVoiceChannel()
                    mViewModel.telRoom?.let {
                        ImRouter.openVoiceChatEvaluate(this, it)
                    }
                    SysDataManager.fetchSysResume()
                    finish()
                }
                2 -> {
                    mViewModel.hangUp()
                }
            }
        })
        mViewModel.roomLiveData.observe(this, Observer {
            mBinding.telRoom = it
        })
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page; the offscreen
        // limit follows the list size, and the detail area shows only for a non-empty list.
        mViewModel.msgListLiveData.observe(this, Observer {
            pageAdapter.notifyDataSetChanged()
            mBinding.viewPager.setOffscreenPageLimit(it.size)
            mBinding.detailVisible = it.isNotEmpty()
        })

        VoiceStateHolder.statusLiveData.observe(this, Observer {
            // Any non-zero value counts as an error and is reported before the holder is reset.
            if (it != 0) {
                mViewModel.reportError(it)
                VoiceStateHolder.reset()
            }
        })
    }


    private fun setupPager() {
        // Paging is programmatic only: dragging and auto-scroll are off, and the direction and
        // timing values are passed to the pager as given.
        mBinding.viewPager.setDraggable(false)
        mBinding.viewPager.setDirection(1)
        mBinding.viewPager.setAutoScroll(false, 2000, 2000)
        mBinding.viewPager.setAdapter(pageAdapter)
    }

    inner class MyPageAdapter : PagerAdapter() {
        /**
         * Holds views removed by destroyItem so instantiateItem can reuse them before inflating
         * new ones.
         */
        private val recycledViews = HashSet<View>()
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            recycledViews.add(obj)
        }

        override fun getCount(): Int {
            // Several messages are repeated so the pager keeps looping through them
            return if (mViewModel.msgList.isEmpty()) {
                0
            } else if (mViewModel.msgList.size == 1) {
                // A single message gets one page and does not loop.
                1
            } else {
                // With 3 messages the pager reports 900 pages, and instantiateItem maps page 7 to
                // message 7 % 3 = 1.
                mViewModel.msgList.size * 300
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                if (recycledViews.isEmpty()) layoutInflater.inflate(
                    R.layout.include_voice_norice_text,
                    container,
                    false
                )
                else recycledViews.elementAt(0).also {
                    // The reused view leaves the set first so it cannot be handed out twice.
                    recycledViews.remove(it)
                }

            val tv = view.findViewById<TextView>(R.id.text)!!
            // The modulo maps repeated page positions back onto the real list.
            val msg = mViewModel.msgList[position % mViewModel.msgList.size]
            tv.text = msg.content
            setTextGradient(tv,
                ContextCompat.getColor(this@VoiceMateChatActivity, R.color.voice_mate_chat_tip_start_color),
                ContextCompat.getColor(this@VoiceMateChatActivity, R.color.voice_mate_chat_tip_end_color)
            )
            container.addView(view)
            return view
        }

        override fun getItemPosition(obj: Any): Int {
            // Treating every page as gone makes notifyDataSetChanged recreate them, so changed
            // message text is shown.
            return POSITION_NONE
        }


        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page's key object is its view.
            return view === obj
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a room the screen closes before the layout is inflated or the channel joined.
        if (telRoom == null) {
            finish()
            return
        }
        Logger.error("get Room: ${telRoom!!.roomId}")
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_voice_mate_chat)
        // Top padding equal to the status bar height keeps content below the status bar.
        mBinding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        mViewModel = ViewModelProvider(this).get(VoiceMateChatViewModel::class.java)
        mViewModel.telRoom = telRoom
        mViewModel.callMode = waitStatus
        // View model state is set before binding and observing, and the channel is joined only
        // after the observers are attached.
        mViewModel.addMessages(msgList)
        mBinding.viewModel = mViewModel
        observeViewModel()
        mViewModel.joinVoiceChannel(this)
        setupPager()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the activity's own, since field injection reads the activity's
        // intent extras.
        setIntent(intent)
        // Injection overwrites telRoom, waitStatus and msgList from the new intent's extras.
        ARouter.getInstance()
            .inject(this)

        if (telRoom == null) {
            finish()
            return
        }

        Logger.error("onNewIntent get Room: ${telRoom!!.roomId}")
        // The binding, observers and pager from onCreate are kept; only the view model's room,
        // mode and messages are updated before joining again.
        mViewModel.telRoom = telRoom
        mViewModel.callMode = waitStatus
        mViewModel.addMessages(msgList)
        mViewModel.joinVoiceChannel(this)
    }

    override fun onBack() {
        // Back presses go to the view model's confirmExit instead of closing directly.
        mViewModel.confirmExit(this)
    }
}
