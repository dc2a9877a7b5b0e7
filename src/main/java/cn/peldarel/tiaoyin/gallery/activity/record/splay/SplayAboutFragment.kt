/*
 * Shows the about screen and, when its close button is clicked, hands control back to the host
 * activity by calling its onNext.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SplayAboutFragmentBinding
import com.jakewharton.rxbinding3.view.clicks

class SplayAboutFragment : BaseFragment() {
    private lateinit var mBinding: SplayAboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.splay_about_fragment, container, false)
        // The host activity must be a SplayRecordActivity, because the click handler casts to it
        // before calling onNext.
        mBinding.closeButton.clicks()
            .subscribe { (activity as SplayRecordActivity).onNext() }

        return mBinding.root
    }
}
