/*
 * Shows a bottom-anchored dialog where the user types a link, checks it with CircleApi.getPregUrl
 * and, on success, hands the returned URL to the activity-scoped CircleViewModel. onCreate sets
 * the style, then onCreateView positions the window, inflates the binding, fetches the view model
 * and wires listeners in initView, and onResume finally sizes the window. The view model is the
 * only state shared beyond this dialog: a successful submit writes hyperLink, then uploadProgress,
 * then dismisses.
 */
package cn.peldarel.tianyin.circle.send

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
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.PostCircleHyperLinkFragmentBinding
import cn.peldarel.tianyin.circle.send.viewmodel.CircleViewModel
import cn.peldarel.tiaoyin.common.post.bean.PostHyperLink
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.bblib.network.RetrofitClient
import app.util.ToastUtil

/**
 * Bottom dialog that sends the typed link to CircleApi and, if a URL comes back, stores it in
 * the activity's CircleViewModel.
 */
class PostCircleHyperLinkFragment : DialogFragment() {

    /**
     * Built once per fragment instance from the shared RetrofitClient.
     */
    private val hyperLinkService = RetrofitClient.retrofit.create(CircleApi::class.java)

    private lateinit var binding: PostCircleHyperLinkFragmentBinding
    /**
     * Taken from the activity, so other fragments of the same activity see the hyperLink written
     * here.
     */
    private lateinit var viewModel: CircleViewModel

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.linkInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the clear button hidden while the input is empty and shown as soon as it
                // holds any text.
                binding.clearButton.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        RxView.clicks(binding.cancelButton).subscribe { dismiss() }
        RxView.clicks(binding.clearButton).subscribe { binding.linkInput.setText("") }
        RxView.clicks(binding.submitButton).subscribe {
            val url = binding.linkInput.text.toString()
            // Only a fully empty input is rejected here; a string of spaces is still sent to the
            // server.
            if (url.isEmpty()) {
                ToastUtil.postResToast(requireActivity(), R.string.circle_post_hyper_link_error)
            } else {
                hyperLinkService.getPregUrl(url)
                    .subscribe({
                        // A response with hasError, or with a null or empty url, is treated like a
                        // failure: toast shown and the dialog stays open for another try.
                        if (it.hasError || it.url.isNullOrEmpty()) {
                            ToastUtil.postResToast(requireActivity(), R.string.circle_post_hyper_link_error)
                        } else {
                            viewModel.hyperLink = PostHyperLink(it.url)
                            // hyperLink is assigned first so anything reacting to this
                            // uploadProgress change already finds the link in the view model.
                            viewModel.uploadProgress.value = 3
                            dismiss()
                        }
                    }, {
                        // A network failure is logged and shows the error toast; the dialog stays open.
                        it.printStackTrace()
                        ToastUtil.postResToast(requireActivity(), R.string.circle_post_hyper_link_error)
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply to it.
        setStyle(STYLE_NORMAL, R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Full width and bottom gravity; the WRAP_CONTENT height is replaced later in onResume.
        val param = dialog?.window?.attributes
        param?.width = ViewGroup.LayoutParams.MATCH_PARENT
        param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        param?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = param

        binding = DataBindingUtil.inflate(
            inflater, R.layout.post_circle_hyper_link_fragment, container, false
        )

        // binding must be assigned before initView, which reads it to attach every listener.
        viewModel = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val windowManager =
            requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // A third of the screen height, for example 1920 px tall gives 640 px, with width equal to
        // the full screen width.
        val height = displayMetrics.heightPixels * 1 / 3
        dialog?.window?.setLayout(displayMetrics.widthPixels, height)
        // Taps outside do not close the dialog; only the cancel button or a successful submit
        // does.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
