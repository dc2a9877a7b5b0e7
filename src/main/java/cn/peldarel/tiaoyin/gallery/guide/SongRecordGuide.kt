/*
 * Shows a one-step overlay that highlights the given record view and places an image hint beside
 * it. The builder is configured first, then one image component is added, and only then is the
 * guide created and shown on the activity. The highlight padding and the hint's vertical offset
 * both come from dimension resources in pixels.
 */
package cn.peldarel.tiaoyin.gallery.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.guideview.Component
import cn.peldarel.bblib.view.guideview.GuideBuilder
import cn.peldarel.tiaoyin.gallery.R

object SongRecordGuide {

    fun showGuide(activity: BaseActivity, record: View) {
        val builder = GuideBuilder()
        builder.setTargetView(record)
                .setAlpha(200)
                .setDrawline(true)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(activity.resources.getDimensionPixelSize(R.dimen.default_gap_20))
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
                .setFullingColorId(R.color.trans_70)
        // Both callbacks are empty, so showing or dismissing the guide triggers nothing here.
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener{
            override fun onDismiss() {

            }

            override fun onShown() {

            }

        })
        builder.addComponent(object :Component{
            override fun getAnchor(): Int {
                return 2
            }

            override fun getFitPosition(): Int {
                return 32
            }

            override fun getXOffset(): Int {
                return 0
            }

            override fun getYOffset(): Int {
                // The offset is read from the activity's resources each time the builder asks for
                // it.
                return activity.resources.getDimensionPixelSize(R.dimen.default_gap_10)
            }

            override fun getView(inflater: LayoutInflater): View {
                // The hint is a bare ImageView built from the inflater's context, so no layout is
                // inflated for it.
                val imgView = ImageView(inflater.context)
                imgView.setImageResource(R.drawable.tx_yd_2)
                return imgView
            }
        })
        val guide = builder.createGuide()//创建
        // The window-location check is turned on after creation and before show(), which is the
        // only point where this code sets it.
        guide.setShouldCheckLocInWindow(true)
        guide.show(activity)//显示引导层

    }

}
