package cn.peldarel.tiaoyin.gallery.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.MaskApi

/**
 * One mask PK card (item_whisper_mask_pk, item_whisper_mask): votes for one of its two voices,
 * opens the PK detail or a voice, and asks the host for the next card.
 */
class WhisperMaskItemViewModel(
    private val binding: ViewDataBinding,
    private val item: MaskPkInfo,
    private val listener: OnChildClickListener
) : ViewModel() {

    private val service = HttpClient.retrofit.create(MaskApi::class.java)

    interface OnChildClickListener {
        fun onChildClick(event: WhisperMaskChildClickEvent, maskPkInfo: MaskPkInfo)

        fun onSexSelected(sex: Int) {}
    }

    /** side 1 votes for the first voice (whisper), 2 for the second (yWhisper). */
    fun vote(side: Int) {
        vote(binding.root.context, item, if (side == 1) item.whisper else item.yWhisper, side)
    }

    /** A card can be voted on once, and only while canVote is set. */
    @SuppressLint("CheckResult")
    fun vote(context: Context, info: MaskPkInfo, whisper: WhisperData, side: Int) {
        if (info.myVote != 0 || !info.canVote.get()) {
            return
        }
        service.voteMask(info.pkId, whisper.wId).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            info.myVote = side
            if (side == 1) info.voteNum++ else info.yVoteNum++
            binding.invalidateAll()
        }, { it.printStackTrace() })
    }

    fun showDetail(context: Context) {
        SongRouter.showProp(context, item.pkId)
    }

    fun onUncoverCardClick(context: Context) {
        SongRouter.showMaskPk(context, item.pkId) { isShow, _ ->
            item.isShow = isShow == true
            item.bolUncoverCard = 0
            binding.invalidateAll()
        }
    }

    fun refresh() {
        listener.onChildClick(WhisperMaskChildClickEvent.NEXT, item)
    }

    fun openWhisper(context: Context, info: MaskPkInfo, whisper: WhisperData?, side: Int) {
        whisper ?: return
        WhisperRouter.openWhisperDetail(context, whisper, from = info.eventFrom ?: "")
    }
}
