/*
 * Shows a gift animation for a LiveMsg and, when the message text is tapped, asks the server to
 * send a free gift for the current room before closing. newInstance stores the message as JSON in
 * the arguments, onCreate parses it back, and onCreateView binds it and starts the animation. The
 * gift is looked up by giftId in GiftManager; an SVGA animation is played, or the gift's picture
 * is shown if parsing fails. Dismissing the dialog finishes the hosting activity and then calls
 * the forwarded dismiss listener.
 */
package cn.peldarel.tiaoyin.live.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.gift.decodeFromURLWithCache
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.gift.GiftManager
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.LiveNewUserGiftDialogBinding
import cn.peldarel.tiaoyin.live.viewmodel.RoomViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.context.AppContext
import image.ImageLoader2
import app.network.HttpClient
import app.util.GsonUtils
import app.util.ToastUtil

class LiveNewUserGiftDialog : DialogFragment() {
    private lateinit var binding: LiveNewUserGiftDialogBinding
    /**
     * Receives true as soon as the send request is started, not after the server answers, so it
     * carries no result of the request.
     */
    var callback: Consumer<Boolean>? = null
    private var liveMsg: LiveMsg? = null
    private val service: LiveRoomApi = HttpClient.retrofit.create(LiveRoomApi::class.java)
    /**
     * Called after the activity is finished in the dismiss listener set in onStart.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    companion object {
        fun newInstance(msg: LiveMsg): LiveNewUserGiftDialog {
            val dialog = LiveNewUserGiftDialog()
            // liveMsg is kept in arguments as JSON, so a dialog the system recreates still has it.
            dialog.arguments = Bundle().apply { putString("liveMsg", GsonUtils.toJson(msg)) }
            return dialog
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        val parser = SVGAParser(requireActivity())
        // If no gift matches giftId, nothing is loaded into the animation view, but the click
        // handling below is still set up.
        val gift = GiftManager.instance.findGift(liveMsg!!.giftId)
        if (gift != null) {
            parser.decodeFromURLWithCache(gift, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    drawable.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.giftAnimation.setImageDrawable(drawable)
                    binding.giftAnimation.startAnimation()
                }

                override fun onError() {
                    ImageLoader2.display(gift.gPicUrl, binding.giftAnimation)
                }
            }

            )
        }



        // Each click on messageText runs onConfirmClick; the emitted click value is not used.
        RxView.clicks(binding.messageText).subscribe { onConfirmClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
        // The dialog must be built with newInstance, since requireArguments throws when no
        // arguments were set.
        liveMsg = GsonUtils.fromJson(requireArguments().getString("liveMsg", ""), LiveMsg::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_new_user_gift_dialog,
            container,
            false
        )
        // The message is set on the binding before initView so the layout can show its fields.
        binding.liveMsg = liveMsg
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        val width =
            resources.getDimensionPixelOffset(R.dimen.default_gap_460)
        val height =
            resources.getDimensionPixelOffset(R.dimen.default_gap_520)

        dialog?.window?.setLayout(width, height)
        // The lambda's own parameter is unused; the fragment's current dialog is what gets passed
        // to the forwarded listener.
        dialog?.setOnDismissListener { dialog: DialogInterface? ->
            activity?.finish()
            onDismissListener?.onDismiss(this.dialog)
        }
    }

    private fun onConfirmClick(o: Any) {
        val viewModel =
            ViewModelProvider(requireActivity())[RoomViewModel::class.java]
        // Uses the zId of the room in the activity-scoped RoomViewModel, falling back to 0L when
        // no room is loaded.
        val l = viewModel.liveRoom.value?.zId ?: 0L
        // The request runs asynchronously: a response flagged hasError shows the server's user
        // message as a toast, and a failed call is only printed.
        service.sendFreeGift(l).subscribe({ response: CommonData ->
            if (response.hasError) {
                ToastUtil.postTextToast(AppContext.application, response.error.usermsg)
            }
        }) { obj: Throwable -> obj.printStackTrace() }


        // callback and dismiss run immediately, without waiting for the response.
        callback?.accept(true)

        dismiss()
    }
}
