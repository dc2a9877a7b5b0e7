/*
 * Switches a single container among the expand panels according to ExpandVM.mode. All panels are
 * created once in init and then reused. On every mode change the container is cleared, and the
 * panel for that mode is added together with its per-mode refresh. Mode 5 only reloads the emotion
 * list, so the container stays empty, as it does for mode 0 and any unlisted value. ExpandMoreVM
 * is given the same ExpandVM so the "more" panel can act on shared state.
 */
package cn.peldarel.tiaoyin.im.expand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.im.databinding.ExpandMoreLayoutBinding
import cn.peldarel.tiaoyin.im.databinding.ExpandViewBinding
import cn.peldarel.tiaoyin.im.viewmodel.ExpandMoreVM
import cn.peldarel.tiaoyin.im.viewmodel.ExpandVM

class ExpandLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding: ExpandViewBinding
    private lateinit var mEmotionView:ExpandEmotionLayout
    private lateinit var mGifView:ExpandGifLayout
    private lateinit var mGiftView:ExpandGiftLayout
    private lateinit var mMoreBing: ExpandMoreLayoutBinding
    private lateinit var mExpandMoreVM: ExpandMoreVM
    private val viewModel = ViewModelProvider(context as BaseActivity)[ExpandVM::class.java]

    init {
        binding = ExpandViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.vm = viewModel
        // Child views must exist before observeTabs, because the observer dereferences these
        // lateinit fields and would throw UninitializedPropertyAccessException if it ran first.
        initChildViews()
        observeTabs()
    }

    private fun initChildViews() {
        mEmotionView=ExpandEmotionLayout(context)
        mGiftView= ExpandGiftLayout(context)
        mGifView= ExpandGifLayout(context)
        // Inflated without attaching to a parent, so it can be added to the container later when
        // mode becomes 4.
        mMoreBing=ExpandMoreLayoutBinding.inflate(LayoutInflater.from(context),this,false)
        mExpandMoreVM=ViewModelProvider(context as BaseActivity)[ExpandMoreVM::class.java]
        mExpandMoreVM.expandVM = viewModel
        mMoreBing.viewModel=mExpandMoreVM
        // In this panel the gift tabs are always shown without the guard option.
        mGiftView.setShowGuard(false)
    }

    private fun observeTabs() {
        viewModel.mode.observe(context as BaseActivity) {
            // Clearing first ensures each reused panel has no parent when it is added again;
            // adding a view that already has a parent throws IllegalStateException.
            binding.container.removeAllViews()
            when (it) {
                2 -> {
                    // The GIF list is requested before the panel is attached, and its data arrives
                    // asynchronously.
                    mGifView.loadExpressions()
                    binding.container.addView(mGifView)
                }
                1 -> {
                    mEmotionView.reset()
                    binding.container.addView(mEmotionView)
                }
                4 -> {
                    binding.container.addView(mMoreBing.root)
                }
                3 -> {
                    // The gift tabs are refreshed after the panel is attached, on each visit.
                    binding.container.addView(mGiftView)
                    mGiftView.refresh()
                }
                5 -> {
                    // Only the emotion list is reloaded here; since the container was just
                    // cleared, nothing is shown for mode 5.
                    mEmotionView.reload()
                }
            }
        }
    }
}
