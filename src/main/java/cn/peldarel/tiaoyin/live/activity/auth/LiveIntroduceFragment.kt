/*
 * Shows the live-broadcast rules inside LiveBroadcastAuthActivity and allows the start button only
 * after the user agrees. The check button's selected state is the only record of agreement:
 * toggleRulesAgreed flips it, and onAgreeClicked either shows a reminder toast or asks the host
 * activity to remove this fragment. The back button finishes the host activity. The check button's
 * text also carries a clickable coloured span that opens the user protocol.
 */
package cn.peldarel.tiaoyin.live.activity.auth

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.widget.ClickableColorSpan
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveIntroduceBinding

class LiveIntroduceFragment : BaseFragment() {

    private lateinit var binding: FragmentLiveIntroduceBinding

    /**
     * Returns after the toast with no other effect when the rules are not yet selected.
     */
    private fun onAgreeClicked(view: View) {
        if(!binding.checkButton.isSelected) {
            ToastUtil.toastRes(R.string.please_agree_live_rules)
            return
        }

        // tell parent to remove this fragment
        (requireActivity() as LiveBroadcastAuthActivity).removeIntroduceFragment()
    }

    private fun initView() {
        binding.backButton.setOnClickListener(this::onCloseClicked)
        binding.checkButton.setOnClickListener(this::toggleRulesAgreed)
        binding.startButton.setOnClickListener(this::onAgreeClicked)

        val text = getString(R.string.agree_live_rules_2)
        val span = SpannableString(text)
        // The span runs from index 5 to the end of the string. The resource string must be at
        // least 5 characters long, or setSpan throws.
        val startIndex = 5
        val endIndex = text.length
        val what = ClickableColorSpan(
            ContextCompat.getColor(requireContext(), R.color.yellow_fec403),
            false
        ) {
            UserRouter.openUserProtocol(requireContext(), 3)
        }
        span.setSpan(what, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.checkButton.text = span
        // LinkMovementMethod routes taps on the span to its click handler. Without it, the span
        // would be drawn but not clickable.
        binding.checkButton.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_introduce, container, false)
        initView()
        return binding.root
    }

    private fun onCloseClicked(view: View) {
        activity?.finish()
    }

    private fun toggleRulesAgreed(view: View) {
        binding.checkButton.isSelected = !binding.checkButton.isSelected
    }

}
