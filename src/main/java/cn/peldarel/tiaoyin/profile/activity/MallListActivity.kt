package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.util.ScreenUtils
import app.util.ToastUtil
import app.session.UserSession
import cf.b
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.MallList
import cn.peldarel.tiaoyin.common.bean.MallListData
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityMallListBinding
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

/**
 * Mall list under a collapsing app bar, with pull-to-refresh, a pack shortcut and a recharge
 * entry.
 */
@SuppressLint("CheckResult")
class MallListActivity : BaseActivity() {

    lateinit var binding: ActivityMallListBinding

    private val mallService = HttpClient.retrofit.create(UserService::class.java)
    private var mallItems = ArrayList<MallList>()
    /**
     * The adapter starts on mallItems; setNewData swaps in each loaded list.
     */
    private var adapter = CommonRecyclerViewAdapter<MallList>(mallItems)

    /**
     * A plain field so the generated autowired class can write it from the "jumpLast" extra.
     */
    @JvmField
    var jumpLast = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_list)

        initImmersionBar()

        bindListeners()

        initRecyclerView()
        // isFirst is true only here, so the jump to the bottom happens once; refreshes use the
        // default false.
        loadMallList(true)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this).reset().init()
        // The status bar height is added as top padding so toolbar content sits below the status
        // bar.
        val margin = ScreenUtils.getStatusBarHeight(this)
        binding.toolbar.setPadding(0, margin, 0, 0)
        binding.toolbarLayout.setPadding(0, margin, 0, 0)
    }

    private fun onUserChanged(data: User) {
        binding.user = data
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onCloseClicked() {
        finish()
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val absOffset = Math.abs(offset)
        val threshold = resources.getDimension(R.dimen.default_gap_88)
        Log.e("MallListActivity", "offset = $absOffset     toolbarHeight = $threshold")
        // Example: offset 150 + status bar 60 + gap 20 = 230 px. Against a 176 px threshold, the
        // toolbar is shown.
        if (absOffset + ScreenUtils.getStatusBarHeight(this) + resources.getDimension(R.dimen.default_gap_10) > threshold) {
            binding.toolbar.visibility = View.VISIBLE
        } else {
            binding.toolbar.visibility = View.INVISIBLE
        }

        // offset is 0 only when the app bar is fully expanded. Pull-to-refresh is off while it is
        // collapsed.
        binding.refreshLayout.isEnabled = offset >= 0
    }

    private fun onNavigateClicked() {
        UserRouter.openPack(this)
    }

    private fun showRechargeDialog(it: Any) {
        // If the route yields no DialogFragment, nothing is shown.
        val dialog =
                ARouter.getInstance().build("/live/recharge").navigation()
                        as DialogFragment?
        dialog?.show(supportFragmentManager, "recharge")
    }

    private fun onRefresh(it: Any?) {
        loadMallList()
    }

    fun bindListeners() {
        UserSession.userLive.observe(this) { onUserChanged(it) }
        binding.backButton.b().subscribe {
            onBackClicked()
        }
        binding.back1Button.b().subscribe {
            onCloseClicked()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onOffsetChanged(
                    appBarLayout,
                    offset
            )
        })
        binding.packButton.b().subscribe {
            onNavigateClicked()
        }
        binding.coinLayout.b().subscribe {
            showRechargeDialog(it)
        }
        binding.refreshLayout.C { onRefresh(it) }
    }

    fun loadMallList(isFirst: Boolean = false) {
        mallService.getMallList()
                .subscribe(
                        { onMallListLoaded(isFirst, it) },
                        { onMallListError(it) }
                )
    }

    private fun onMallListError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onMallListLoaded(isFirst: Boolean, it: MallListData) {
        // On an error response, only the server's user message is toasted and the list keeps its
        // old items.
        if (it.hasError) {
            ToastUtil.toast(it.error.usermsg)
        } else {
            adapter.setNewData(it.list)
            adapter.notifyDataSetChanged()
            binding.refreshLayout.setRefreshing(false)
            if (jumpLast && isFirst) {
                binding.recyclerView.scrollToBottom()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        val typeDelegate = ViewTypeDelegate<MallList>()
        typeDelegate.registerClassType(MallList::class.java, R.layout.item_mall)
        adapter.setMultiTypeDelegate(typeDelegate)
    }
}
