/*
 * Shows a list of photo-wall items in a ViewPager and hides the whole image area when the list is
 * empty. attachView must run before refreshData, since it stores the binding, creates the inflater
 * and installs an adapter that reads the shared mData list. Pages are bindings inflated straight
 * into the container, and item data is bound only when a page becomes the primary item.
 */
package cn.peldarel.tiaoyin.profile.widget

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ItemImageBinding
import cn.peldarel.tiaoyin.profile.databinding.LayoutImagesBinding

class ImageWidget {

    private lateinit var mBinding: LayoutImagesBinding
    val mData = mutableListOf<PhotoWallItemData>()
    lateinit var mInflater: LayoutInflater

    fun attachView(binding: LayoutImagesBinding) {
        mBinding = binding
        mInflater = LayoutInflater.from(binding.root.context)
        setup()
    }

    fun refreshData(data: List<PhotoWallItemData>) {
        mData.clear()
        mData.addAll(data)
        if (mData.isEmpty()) {
            mBinding.imageRoot.visibility = View.GONE
        } else {
            mBinding.imageRoot.visibility = View.VISIBLE
        }

        // Needed because getCount reads mData directly, so the pager learns the new size only
        // here.
        mBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun setup() {
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mData.size
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return (obj as ItemImageBinding).root == view
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflating with attach true adds the page to the container, and the returned
                // binding serves as the page key.
                return DataBindingUtil.inflate<ItemImageBinding>(mInflater, R.layout.item_image, container, true)
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView((obj as ItemImageBinding).root)
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
                (obj as ItemImageBinding).setData(mData[position])
            }
        }

    }
}
