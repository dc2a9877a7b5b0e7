/*
 * Shows a bottom-anchored dialog that takes a typed link, has it checked by a Retrofit service,
 * and on success stores the returned link in the activity-scoped CircleViewModel, sets its
 * resultLiveData to 3, and closes. onCreate sets the dialog style. onCreateView places the window,
 * inflates the binding, gets the shared view model and wires the listeners in initView. onResume
 * then resizes the window to the full screen width and a third of the screen height, replacing the
 * wrap-content height set earlier.
 */
package cn.peldarel.tiaoyin.circle.send

import cn.peldarel.bblib.network.RetrofitClient
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.PostCircleHyperLinkFragmentBinding
import cn.peldarel.tiaoyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.R.style
import cn.peldarel.tiaoyin.common.post.bean.PostHyperLink

import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import u3.CircleRepository

class PostCircleHyperLinkFragment : DialogFragment() {

    /**
     * Each fragment instance creates its own service from the shared RetrofitClient.retrofit.
     */
    private val urlService: CircleRepository =
        RetrofitClient.retrofit.create(CircleRepository::class.java)

    private lateinit var binding: PostCircleHyperLinkFragmentBinding
    /**
     * Taken from the activity's ViewModelProvider, so anything holding the same activity reads the
     * hyperLink and result written here.
     */
    private lateinit var viewModel: CircleViewModel

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.linkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing through clearButton sets the text to "", which also passes through here
                // and hides the button again.
                binding.clearButton.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        RxView.clicks(binding.closeButton)
            .subscribe { dismiss() }
        RxView.clicks(binding.clearButton)
            .subscribe { binding.linkInput.setText("") }
        RxView.clicks(binding.confirmButton)
            .subscribe {
                val url = binding.linkInput.text.toString()
                // Only a zero-length string is refused here; input such as a single space is still
                // sent to checkUrl.
                if (url.isEmpty()) {
                    ToastUtil.postResToast(requireActivity(), R.string.circle_post_hyper_link_error)
                    return@subscribe
                }
                // The URL returned by the check is stored, not the typed text. A flagged or empty
                // result shows the same toast as empty input. A request failure is logged and shows
                // that toast too, and the dialog stays open.
                urlService.checkUrl(url)
                    .subscribe({ pregUrl ->
                        if (pregUrl.hasError || pregUrl.url.isNullOrEmpty()) {
                            ToastUtil.postResToast(requireActivity(), R.string.circle_post_hyper_link_error)
                            return@subscribe
                        }
                        viewModel.hyperLink = PostHyperLink(pregUrl.url)
                        viewModel.resultLiveData.value = 3
                        dismiss()
                    }, {
                        it.printStackTrace()
                        ToastUtil.postResToast(requireActivity(), R.string.circle_post_hyper_link_error)
                    })
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, style.learn_sing_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The dialog already exists at this point, so its window attributes can be set before the
        // content view is inflated.
        val win = getDialog()?.window
        val params = win?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        getDialog()?.window?.attributes = params

        // Created with attachToRoot set to false, because the dialog attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.post_circle_hyper_link_fragment,
            container,
            false
        )
        viewModel = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)
        // Must run after binding and viewModel are assigned, because the listeners read both.
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val manager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = DisplayMetrics()
        manager.defaultDisplay.getMetrics(display)
        // For example, a display 2400 pixels high gives a dialog height of 800.
        val height = display.heightPixels / 3


        getDialog()?.window?.setLayout(display.widthPixels, height)
        // Taps outside the window do not close the dialog; closeButton and a successful check both
        // close it by calling dismiss.
        getDialog()?.setCanceledOnTouchOutside(false)
    }
}
