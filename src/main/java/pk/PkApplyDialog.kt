package pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.network.HttpClient
import app.pk.dialog.PkBaseDialog
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.PkApplyLayoutBinding
import io.reactivex.Observable

/**
 * Shows the host a PK request from another room, to accept or reject.
 */
class PkApplyDialog(context: Context) : PkBaseDialog<PkLiveInfo>(context) {

    private val liveService = HttpClient.retrofit.create(LiveService::class.java)
    private lateinit var binding: PkApplyLayoutBinding

    var pkInfo: PkLiveInfo? = null
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.setPkLiveInfo(value)
            }
        }

    override fun setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_apply_layout, null, false)
        binding.setPkLiveInfo(pkInfo)
        contentView = binding.root
        binding.acceptButton.setOnClickListener { reply(liveService.acceptPk(pkInfo?.pkId ?: 0L)) }
        binding.rejectButton.setOnClickListener { reply(liveService.rejectPk(pkInfo?.pkId ?: 0L)) }
    }

    @SuppressLint("CheckResult")
    private fun reply(call: Observable<CommonData>) {
        call.subscribe({
            if (it.hasError) {
                ToastUtil.postTextToast(context, it.error.usermsg)
            }
        }, { it.printStackTrace() })
        dismiss()
    }
}
