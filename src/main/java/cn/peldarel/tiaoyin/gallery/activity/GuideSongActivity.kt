/*
 * Fetches a guide card from VoiceService, shows it three times in a stacked card list, then
 * overlays a guide that highlights the audio area of the top card. Control runs onCreate,
 * initData, initView on a successful response, then showGuide after a short delay, because the
 * card views must exist before the guide can find its target. Dismissing the guide clicks the
 * highlighted view and reveals the next button, which finishes this screen and opens song
 * recording. Only the card request subscription is kept for disposal.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.guideview.Component
import cn.peldarel.bblib.view.guideview.GuideBuilder
import cn.peldarel.tiaoyin.common.bean.CardInfo
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.VoiceService
import cn.peldarel.tiaoyin.gallery.databinding.ActivityGuideSongBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.view.RxView
import com.mcxtzhang.layoutmanager.swipecard.CardConfig
import com.mcxtzhang.layoutmanager.swipecard.OverLayCardLayoutManager
import io.reactivex.disposables.Disposable

@Route(path = "/guide/song")
@SuppressLint("CheckResult")
class GuideSongActivity : BaseActivity() {

    lateinit var mBinding:ActivityGuideSongBinding
    /**
     * Built once per activity instance from the shared Retrofit client; guideCardInfo is the only
     * call made on it.
     */
    var mVoiceService :VoiceService = RetrofitClient.retrofit.create(VoiceService::class.java)!!

    /**
     * Set only by a successful response; initView reads it with !!, so it must run after this is
     * set.
     */
    var card: CardInfo? = null
    lateinit var mAdapter: CommonRecyclerViewAdapter<CardInfo>
    /**
     * Kept so onDestroy can drop the request if the screen closes before it answers; the click and
     * router subscriptions are not stored.
     */
    private var mCardInfoDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide_song)
        initData()
    }

    override fun onDestroy() {
        mCardInfoDisposable?.dispose()
        super.onDestroy()
    }

    private fun initData() {
        mCardInfoDisposable = mVoiceService.guideCardInfo().subscribe({
            // An error response shows the user message and stops, leaving the screen with no cards
            // or guide; a failed call is only logged.
            if(it.hasError){
                ToastUtils.showToast(this@GuideSongActivity,it.error.usermsg)
                return@subscribe
            }
            card = it.guideCardInfo
            initView()
        }, {
            Log.e("GuideSongActivity", "guideCardInfo failed", it)
        })

    }

    fun initView(){
        RxView.clicks(mBinding.next).subscribe(){
            // Finishes this screen before starting song recording with true; the router result is
            // ignored.
            finish()
            GalleryRouter.startSongRecord(this@GuideSongActivity,true).subscribe { }
        }
        mBinding.cardStack.layoutManager = OverLayCardLayoutManager()
        // These settings are written on the CardConfig class itself rather than on this layout
        // manager, so three cards show, each offset by 16dp converted to pixels for this screen.
        CardConfig.initConfig(this)
        CardConfig.MAX_SHOW_COUNT = 3
        CardConfig.TRANS_Y_GAP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16f,resources.displayMetrics).toInt()
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter.setMultiTypeDelegate(ViewTypeDelegate<CardInfo>())
        mBinding.cardStack.adapter = mAdapter

        // The same card is added three times to fill the three visible slots, so the stack looks
        // full while holding one card.
        var list = ArrayList<CardInfo>(3)
        for (i in 0 until 3){
            list.add(card!!)
        }
        mAdapter.setNewData(list)
        // Deferred by 50 ms so the stack children exist when showGuide looks them up.
        mBinding.cardStack
            .postDelayed({
                showGuide()
            },50)
    }

    fun showGuide() {
        // the top card of the stack is the last child
        val targetView = mBinding.cardStack.layoutManager!!.getChildAt(2)!!.findViewById<View>(R.id.audio_layout)
        val builder = GuideBuilder()
        builder
            .setTargetView(targetView)
            .setAlpha(200)
            .setDrawline(true)
            .setFullingColorId(R.color.trans_70)
            .setHighTargetGraphStyle(1)
            .setHighTargetPaddingRight(10)
            .setOverlayTarget(false)
            .setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {

            }

            override fun onDismiss() {
                // Passes the user's dismissal on as a click on the highlighted view, then shows
                // the next button so the user can move on.
                targetView!!.performClick()
                mBinding.next.visibility = View.VISIBLE
            }
        })
        builder.addComponent(object :Component{
            override fun getView(inflater: LayoutInflater): View {
                // A fresh hint image is created each time the guide asks for the component view.
                val view = ImageView(inflater.context)
                view.setImageResource(R.drawable.tx_yd_1)
                return view
            }

            override fun getAnchor(): Int {
                return 4
            }

            override fun getFitPosition(): Int {
                return 48
            }

            override fun getXOffset(): Int {
                return 100
            }

            override fun getYOffset(): Int {
                return -20
            }
        })
        val mGuide = builder.createGuide()
        mGuide.setShouldCheckLocInWindow(true)
        mGuide.show(this)
    }
}
